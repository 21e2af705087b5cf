package com.sytalix.anatomy2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Category menu for smell and taste; every tile except exit opens the sense screen.
 */
public class SmellTaste extends Activity {
	// this activity is used by smell and taste
	static final String[] AnaNames = new String[] { "mouth", "nasal", "nose",
			"teeth", "molar tooth", "exit" };

	static final String[] AnaNamesFR = new String[] { "bouche", "nasale",
			"nez", "dents", "dent molaire", "sortie" };
	static final String[] AnaNamesES = new String[] { "boca",
		"nasal", "nariz", "dientes", "diente molar", "salida" };
	static final String[] AnaNamesDE = new String[] { "Mund",
		"nasal", "Nase", "Gebiss", "Backenzahn", "Ausgang" };
	
	int LangChoice = 0;
	boolean HalfColorMode = true;

	GridView grid_main;
	TextView infoName;
	
	private Integer[] mIconIds = { R.drawable.mouth_s, R.drawable.nasal_s,
			R.drawable.nose_s, R.drawable.teeth_s, R.drawable.molar_tooth_s,
			R.drawable.exit_long };

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// set full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		// Must stay after requestWindowFeature, because a window feature cannot be requested once
		// content has been set.
		setContentView(R.layout.catmain);
		
		//get langauge choice
		Intent intent = getIntent();
		// 0 selects English, 1 French, 2 Spanish and 3 German; any other value falls back to
		// English.
		LangChoice = intent.getIntExtra("languageChoice", 0);
		// Defaults to true when the extra is absent; this screen only forwards it.
		HalfColorMode = intent.getBooleanExtra("halfcolor", true);
					
		grid_main = (GridView) findViewById(R.id.MainView);
		grid_main.setAdapter(new ImageAdapter(this));
		
        // set title name according to language selection
        infoName = (TextView) findViewById(R.id.aname);
        if (LangChoice == 0)
        	infoName.setText("Smell and Taste");
        else if (LangChoice == 1)
        	infoName.setText("L'odorat et le goût");
        else if (LangChoice == 2)
        	infoName.setText("Olor y Sabor");
        else if (LangChoice == 3)
        	infoName.setText("Geruch und Geschmack");
        else
        	infoName.setText("Smell and Taste");
		
		// set up listener for the menu items
		grid_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				Intent intent;
				// clicked items between 0 and 4 map to sense categories 20 to 24
				if (position < 5) {
					intent = new Intent(SmellTaste.this,
							InteractiveSense.class);
				} else if (position == 5) {
					// Exit returns before the extras are set, so no sense screen is started.
					SmellTaste.this.finish();
					return;
				} else {
					intent = new Intent(SmellTaste.this,
							InteractiveSense.class);
				}
				// The offset is applied here rather than in the branch, so tile 0 sends 20 and
				// tile 4 sends 24.
				intent.putExtra("category", position+20);
				intent.putExtra("languageChoice", SmellTaste.this.LangChoice);
				intent.putExtra("halfcolor", SmellTaste.this.HalfColorMode);

				startActivity(intent);
			}
		});
	}

	public class ImageAdapter extends BaseAdapter {
		// This is the Adaptor yu use to display your content
		Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			// getCount defines the number of items
			// which are to be displayed
			return mIconIds.length;
		}

		/**
		 * The click listener relies only on the position, so items carry no data.
		 */
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		// create a new View for each item referenced by the Adapter
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			if (convertView == null) {
				// if it's not recycled, initialize some attributes
				LayoutInflater li = getLayoutInflater();
				v = li.inflate(R.layout.icon, null);
			} else {
				v = convertView;
			}
				TextView tv = (TextView) v.findViewById(R.id.icon_text);
				ImageView iv = (ImageView) v.findViewById(R.id.icon_image);
				// position indexes the label array directly, so each language array must be as
				// long as mIconIds.
				if (LangChoice == 0)
					tv.setText(AnaNames[position]);
				else if (LangChoice == 1)
				    tv.setText(AnaNamesFR[position]);
				else if (LangChoice == 2)
				    tv.setText(AnaNamesES[position]);
				else if (LangChoice == 3)
					tv.setText(AnaNamesDE[position]);
				else  
					tv.setText(AnaNames[position]);
				iv.setImageResource(mIconIds[position]);
			return v;
		}

		public static final int ACTIVITY_CREATE = 10;
	}
}
