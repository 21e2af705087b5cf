/*
 * Presents a full-screen grid of thirteen circulation topics with localized labels. Eleven of them
 * open InteractiveCirculation, one plays a video and one exits. onCreate reads the language index
 * and color flag from the launching intent into fields that the inner ImageAdapter reads for each
 * cell, then sets a localized title. The grid position is forwarded unchanged as the category, so
 * the order of entries here fixes which view each number selects.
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

public class Circulation extends Activity {
	GridView grid_main;
	TextView infoName;
	/**
	 * Language index: 0 is English, 1 French, 2 Spanish and 3 German, with English for any other
	 * value.
	 */
	int LangChoice=0;
	boolean HalfColorMode=true;
	
	/**
	 * These arrays run parallel to mIconIds, with 13 entries each. Index 11 must stay the video
	 * cell and index 12 the exit cell, to match the click handler.
	 */
	static final String[] AnaNames = new String[] {
		"principal veins and arteries", "upper body", "upper body lateral", "head lateral",
		"head posterior","heart anterior view", "heart posterior view","internal heart anatomy", "leg an.", "leg po.", "lower leg","video", "exit"
};
	
	static final String[] AnaNamesFR = new String[] {
		"vue d'ensemble", "corps supérieur", "corps supérieur latéral", "tête latéral",
		"tête postérieure", "cœur antérieur","cœur postérieure", "coeur interne",
		"jambe antérieur", "jambe postérieure", "branche inférieure", "vidéo", "sortie"
};
	
	static final String[] AnaNamesES = new String[] {
		"visión general", "superior del cuerpo", "lateral superior del cuerpo", "lateral cabeza",
		"posterior cabeza", "anterior del corazón","posterior del corazón", "corazón interno",
		"anterior de la pierna", "pierna posterior", "inferior de la pierna", "vídeo","salida"
};
	
	static final String[] AnaNamesDE = new String[] {
		"Überblick", "Oberkörper", "Oberkörper seitlichen", "Kopf seitlichen",
		"Kopf hintere", "herzens anterioren","herzens posterior", "interne herzens",
		"Bein anterioren", "Bein posterior", "untere Bein", "video","Ausgang"
};
	
 	private Integer[] mIconIds = {
			R.drawable.artery_s,R.drawable.circulation_upper_s, R.drawable.circulation_upper_la_s, R.drawable.circu_head_la_s,
			R.drawable.circu_head_po_s,R.drawable.heart_external_s, R.drawable.heart_po_s,R.drawable.heart_internal_s, R.drawable.circu_upperleg_an_s,
			R.drawable.circu_upperleg_po_s, R.drawable.circ_leg_s,R.drawable.videoicon,R.drawable.exit_long
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Features are requested before setContentView, because the window rejects feature
		// requests once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		super.onCreate(savedInstanceState);
		// This screen uses the mainlargegap layout, so the grid is looked up as MainLAView instead
		// of MainView.
		setContentView(R.layout.mainlargegap);
		//get language info from main calling activity
        Intent i = getIntent();
        // When the caller sent no extras, the defaults are English and half-color on.
        LangChoice = i.getIntExtra("languageChoice", 0);
        HalfColorMode = i.getBooleanExtra("halfcolor", true);
        
        grid_main = (GridView)findViewById(R.id.MainLAView);
        grid_main.setAdapter(new ImageAdapter(this)); 
		
        infoName = (TextView)findViewById(R.id.aname);    
        if(LangChoice == 0) {			
        	infoName.setText("Circulation");
      	}
      	else if(LangChoice == 1) {
      		infoName.setText("circulatoire");
      	}
      	else if(LangChoice == 2) {
      		infoName.setText("circulación");
      	}
      	else if(LangChoice == 3) {
      		infoName.setText("blutkreislauf");
      	}
      	else {
      		infoName.setText("Circulation");
      	}
        
        
        grid_main.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, 
                         int position, long id) {
            	Intent i;
            	// Positions 0–10 open InteractiveCirculation with category equal to position. For
            	// example, heart anterior view (5) sends category 5. Position 11 opens the video
            	// player and 12 closes the screen.
            	if(position<11)
            		i = new Intent(Circulation.this, InteractiveCirculation.class);
			else if(position==11)
				i = new Intent(Circulation.this, myVideoView.class);
			else           	 if(position==12) {
				finish();
				return;
		}
            	else            		
            		i = new Intent(Circulation.this, InteractiveCirculation.class);
            	
            	i.putExtra("category", position);     
                i.putExtra("languageChoice", LangChoice);
                i.putExtra("halfcolor", HalfColorMode);
                // The video name is attached to every intent, including the ones that go to
                // InteractiveCirculation.
                i.putExtra("video name", "cardiaccyclehd");
                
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
	    /**
	     * Taps are handled by position alone, so the item and id methods return placeholders.
	     */
	    public Object getItem(int position) {return null;}
	    public long getItemId(int position) {return 0;}

	    public View getView(int position, View convertView, ViewGroup parent) {
	    	// A fresh cell view is inflated on every call without using convertView. Its label is
	    	// then picked by language and its image by position.
	    	View v = getLayoutInflater().inflate(R.layout.icon, null);
	        TextView tv = (TextView)v.findViewById(R.id.icon_text);
	        ImageView iv = (ImageView)v.findViewById(R.id.icon_image);
	        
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
	      
	       return v;
	    }
	 }
}
