/*
 * Shows a full-screen grid of respiratory topics plus an exit tile, with labels in one of four
 * languages, and opens the chosen topic in InteractiveOrgan. onCreate reads the language and
 * color-mode extras into fields that both the title and the inner adapter read, then forwards them
 * unchanged with each launch. The adapter builds each tile from the name arrays and mIconIds by
 * grid position, so all five arrays must keep the same length and order.
 */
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

public class Respiratory extends Activity {
	/**
	 * Indexed by grid position; the last entry is the exit tile, whose position 2 the click
	 * listener treats as finish rather than a topic.
	 */
	static final String[] AnaNames = new String[] { "resp system",
		"lung",  "exit"}; 
		
	static final String[] AnaNamesFR = new String[] { "système respiratoire",
		"poumon", "sortie"};
	static final String[] AnaNamesES = new String[] { "sistema respiratorio",
		"pulmón", "salida"};
	static final String[] AnaNamesDE = new String[] { "Atmungssystem",
		"Lunge", "Ausgang"};
	/**
	 * 0 is English, 1 French, 2 Spanish, 3 German; any other value falls back to the English
	 * strings, both in the title and in the tiles.
	 */
	int LangChoice = 0;
	/**
	 * Not used for drawing on this screen; it is only handed on to InteractiveOrgan.
	 */
	boolean HalfColorMode = true;
	GridView grid_main;
	
	TextView infoName;
	/**
	 * getCount returns this array's length, so a tile added here needs a matching entry in every
	 * name array or getView throws ArrayIndexOutOfBoundsException for that position.
	 */
	private Integer[] mIconIds = {
		R.drawable.respiratory_system_s,
		R.drawable.lung_s,
        R.drawable.exit_long
		};   
		    
	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	// remove title bar
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	// set full screen
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
        // The no-title request above must come before this call, because Android accepts window
        // features only before content is set.
        setContentView(R.layout.catmain);
        
    	//get langauge choice
		Intent intent = getIntent();
		// Defaults to 0, English, when the caller sets no extra; the true default below does the
		// same for color mode.
		LangChoice = intent.getIntExtra("languageChoice", 0); 
		HalfColorMode = intent.getBooleanExtra("halfcolor", true);		
        
		grid_main = (GridView) findViewById(R.id.MainView);
        // getView runs at layout time, after onCreate has stored LangChoice, so tiles are labeled
        // in the chosen language.
        grid_main.setAdapter(new ImageAdapter(this));
        infoName = (TextView) findViewById(R.id.aname);
        if (LangChoice == 0)
        	infoName.setText("Respiratory System");
        else if (LangChoice == 1)
        	infoName.setText("système respiratoire");
        else if (LangChoice == 2)
        	infoName.setText("sistema respiratorio");
        else if (LangChoice == 3)
        	infoName.setText("Atmungssystem");
        else
        	infoName.setText("Respiratory System");
    	
    	grid_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		public void onItemClick(AdapterView<?> parent,
    			View v, int position, long id) {
    			Intent intent;
    			// For example, tapping the lung tile (position 1) starts InteractiveOrgan with
    			// category 1.
    			if (position == 0 || position == 1) {
    				intent = new Intent(Respiratory.this,
    					InteractiveOrgan.class);
    			} else if (position == 2)  {
    				// Closes this menu and returns to whichever activity started it; the return
    				// skips building and sending an intent.
    				Respiratory.this.finish();
    				return;
    			} else {
    				intent = new Intent(Respiratory.this,
    				InteractiveOrgan.class);
    			}
    			// No offset is added here, so the category is 0
    			// or 1, the raw grid position.
    			intent.putExtra("category", position);
    			// Forwarding both settings lets the next screen keep the same language and color
    			// mode.
    			intent.putExtra("languageChoice", Respiratory.this.LangChoice);
    			intent.putExtra("halfcolor", Respiratory.this.HalfColorMode);

    			startActivity(intent);
    			}
    		});		    		
    }
	
	/**
	 * Non-static inner class, so it reads the outer activity's arrays and LangChoice directly.
	 */
	public class ImageAdapter extends BaseAdapter {
		// This is the Adaptor yu use to display your content
		Context mContext;
		public ImageAdapter(Context c) {
			mContext = c;}
		public int getCount() {
			// getCount defines the number of items
			// which are to be displayed
			return mIconIds.length;
		}
		/**
		 * The click listener works only from position, so item objects and ids are never needed.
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
			// A recycled tile is reused as it is, and its text and image are overwritten below, so
			// no stale label survives.
			if (convertView == null) {
				// if it's not recycled, initialize some attributes
				LayoutInflater li = getLayoutInflater();
				v = li.inflate(R.layout.icon, null);
			} else {
				v = convertView;
			}
				TextView tv = (TextView) v.findViewById(R.id.icon_text); 
				ImageView iv = (ImageView) v.findViewById(R.id.icon_image); 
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
