/*
 * Shows a full-screen grid with two digestive-organ entries and an exit entry, labelled in the
 * caller's language. onCreate reads the language index and color flag from the launching intent
 * into fields that the inner ImageAdapter uses to label cells, then sets a localized title. Either
 * organ opens InteractiveOrgan with category 20 plus the position, and the language and color flag
 * are forwarded. Exit closes the screen.
 */
package com.sytalix.anatomy2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

public class Digestive extends Activity {
	GridView grid_main;
	TextView infoName;
	/**
	 * Language index: 0 is English, 1 French, 2 Spanish and 3 German. Other values fall back to
	 * English.
	 */
	int LangChoice=0;
	boolean HalfColorMode=true;
	
	 /**
	  * The label arrays and mIconIds are parallel, with 3 entries each. Index 2 has to remain the
	  * exit cell, because the click handler closes the screen there.
	  */
	 static final String[] AnaNames = new String[] {
			"digestive system", "liver", "exit"
	 };
	 static final String[] AnaNamesFR = new String[] {
			"système digestif", "foie", "sortie"
	 };
	 static final String[] AnaNamesES = new String[] {
			"sistema digestivo", "hígado", "salida"
	 };
	 static final String[] AnaNamesDE = new String[] {
			"Verdauungssystem", "Leber", "Ausgang"
	 };
 	 
 	private Integer[] mIconIds = {
			R.drawable.digestive_system_s,R.drawable.liver_s, R.drawable.exit_long
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features are requested before setContentView, which the window requires, so
		// fullscreen comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.catmain);
		//get language info from main calling activity
        Intent i = getIntent();
        // Without extras the screen uses English and half-color mode on.
        LangChoice = i.getIntExtra("languageChoice", 0);
        HalfColorMode = i.getBooleanExtra("halfcolor", true);
		
        grid_main = (GridView)findViewById(R.id.MainView);
        grid_main.setAdapter(new ImageAdapter(this)); 
		
        infoName = (TextView)findViewById(R.id.aname);    
        if(LangChoice == 0) {			
        	infoName.setText("Digestive system");
      	}
      	else if(LangChoice == 1) {
      		infoName.setText("système digestif");
      	}
      	else if(LangChoice == 2) {
      		infoName.setText("sistema digestivo");
      	}
      	else if(LangChoice == 3) {
      		infoName.setText("Verdauungssystem");
      	}
      	else {
      		infoName.setText("Digestive system");
      	}
        
        
        grid_main.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, 
                         int position, long id) {
            	Intent i;
            	if(position==0 || position==1)
			i = new Intent(Digestive.this, InteractiveOrgan.class);
		else if(position==2) {
            		// For the exit cell, finish and return skip the intent code below, so nothing
            		// is launched.
            		finish();
			return;
            	} 
            	else            	
            		i = new Intent(Digestive.this, InteractiveOrgan.class);
            	
            	// Adding 20 maps digestive system (0) to category 20 and liver (1) to 21 in
            	// InteractiveOrgan. The offset keeps these numbers apart from the other menus that
            	// launch the same screen.
            	i.putExtra("category", position+ 20);     
                i.putExtra("languageChoice", LangChoice);
                i.putExtra("halfcolor", HalfColorMode);
                startActivity(i);
            }
        });
	}
	
	public class ImageAdapter extends BaseAdapter {
			
		public static final int ACTIVITY_CREATE = 10;
		Context mContext;
		
		public ImageAdapter(Context context) {
	    	mContext = context;} 
		public int getCount() {return mIconIds.length;}
	    public Object getItem(int position) {return null;}
	    public long getItemId(int position) {return 0;}

	    public View getView(int position, View convertView, ViewGroup parent) {

	    	// A recycled view is reused when the grid supplies one, and a layout is inflated only
	    	// otherwise. Both label and image are then reset, so a reused cell never keeps its
	    	// earlier content.
	    	if (convertView == null) {
	    		convertView = getLayoutInflater().inflate(R.layout.icon, null);
	    	}
	            TextView tv = (TextView)convertView.findViewById(R.id.icon_text);
	            ImageView iv = (ImageView)convertView.findViewById(R.id.icon_image);
	            
	            if(LangChoice == 0) {			
					tv.setText(AnaNames[position]);
		      	}
		      	else if(LangChoice == 1) {
		      		tv.setText(AnaNamesFR[position]);
		      	}
		      	else if(LangChoice == 2) {
		      		tv.setText(AnaNamesES[position]);
		      	}
		      	else if(LangChoice == 3) {
		      		tv.setText(AnaNamesDE[position]);
		      	}
		      	else {
		      		tv.setText(AnaNames[position]);
		      	}	       
		       iv.setImageResource(mIconIds[position]);	       
	       
	       return convertView;
	    }
	 }
}
