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
 * Category menu for the reproductive system: a grid of icons where each tap opens one organ screen
 * or closes this one.
 */
public class Reproductive extends Activity {
	/**
	 * The four name arrays and mIconIds are indexed by the same grid position, so all must keep
	 * five entries in the same order, with exit last.
	 */
	static final String[] AnaNames = new String[] { "male organ",
		"female organ sagittal section", "female organ anterior view", "breast", "exit"}; 
	
   static final String[] AnaNamesFR = new String[] { "organe mâle",
		"section sagittale organe féminin", "organe féminin antérieure", "poitrine", "sortie"};
   static final String[] AnaNamesES = new String[] { "órgano masculino",
	   "corte sagital órgano femenino", "anterior órgano femenino", "pecho", "salida"};
   static final String[] AnaNamesDE = new String[] { "männliche Organ",
	   "weibliche Organ Sagittalschnitt", "weibliche Organ anterioren", "Brust", "Ausgang"};
   int LangChoice = 0;
   boolean HalfColorMode = true;
	GridView grid_main;
	TextView infoName;
	private Integer[] mIconIds = {
		R.drawable.male_rep_s,
		R.drawable.female_rep_s,
		R.drawable.female_rep_posterior_s,
		R.drawable.breast,
		R.drawable.exit_long
		};   

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
		
    	// remove title bar to use full screen
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	// set full screen
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	
		super.onCreate(savedInstanceState);
        // Must stay after requestWindowFeature above, because a window feature cannot be requested
        // once content has been set.
        setContentView(R.layout.catmain);
        
		//get langauge choice and mode
		Intent intent = getIntent();
		// 0 selects English, 1 French, 2 Spanish and 3 German; any other value falls back to
		// English, both here and in the grid labels.
		LangChoice = intent.getIntExtra("languageChoice", 0); 
		// Defaults to true when the extra is absent; this screen only forwards it to the organ
		// screen.
		HalfColorMode = intent.getBooleanExtra("halfcolor", true);
		
		// create gridview to display main menu categories
		grid_main = (GridView) findViewById(R.id.MainView);
        grid_main.setAdapter(new ImageAdapter(this));
        
        // set title name according to language selection
        infoName = (TextView) findViewById(R.id.aname);
        if (LangChoice == 0)
        	infoName.setText("Reproductive systems");
        else if (LangChoice == 1)
        	infoName.setText("système reproductif");
        else if (LangChoice == 2)
        	infoName.setText("sistemas reproductivos");
        else if (LangChoice == 3)
        	infoName.setText("Fortpflanzungssystem");
        else
        	infoName.setText("Reproductive systems");
    	
        // set up listener for the menu items
        grid_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		public void onItemClick(AdapterView<?> parent,
    			View v, int position, long id) {
    			Intent intent;
    			// clicked items between 0 and 3 map to organ categories 9 to 12
    			if (position < 4) {
    				position += 9;
    				intent = new Intent(Reproductive.this,
    					InteractiveOrgan.class);
    			} else if (position == 4)  {
    				// The exit tile returns before any extras are set, so nothing is started.
    				Reproductive.this.finish();
    				return;
    			} else {
    				intent = new Intent(Reproductive.this,
    				InteractiveOrgan.class);
    			}
    			// Sends the shifted value, so the organ screen receives 9 to 12 rather than the
    			// grid position.
    			intent.putExtra("category", position);
    			intent.putExtra("languageChoice", Reproductive.this.LangChoice);
    			intent.putExtra("halfcolor", Reproductive.this.HalfColorMode);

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
	 * Items carry no data; the click listener works from the position alone.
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
			// position indexes the language array directly, so each array must be at least as long
			// as mIconIds.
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
