/*
 * Presents a full-screen grid of fourteen skeleton topics with localized labels. A tap goes to one
 * of three bone viewers, a video player, or exit, depending on position. onCreate reads the
 * language index and color flag from the launching intent into fields that the inner ImageAdapter
 * reads for each cell, then sets a localized title. The grid position is passed as the category
 * with no offset, so the order of entries here must match what the target screens expect for each
 * number.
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

public class Bones extends Activity {
	
	GridView grid_main;
	TextView infoName;
	/**
	 * Language index from the intent: 0 is English, 1 French, 2 Spanish and 3 German. Anything
	 * else shows English.
	 */
	int LangChoice=0;
	boolean HalfColorMode=true;
	
	/**
	 * These name arrays run parallel to mIconIds, with 14 entries each. The click handler depends
	 * on index 12 being the video cell and index 13 the exit cell.
	 */
	static final String[] AnaNames = new String[] {
		"overview", "skull", "skull internal", "skull inferior","spine","rib bones","pelvis",
		"hand", "foot", "knee","shoulder","ankle","video","exit"
};	
	static final String[] AnaNamesFR = new String[] {
		"vue d'ensemble", "crâne", "crâne interne", "crâne inférieur","colonne vertébrale","cage thoracique","pelvis os",
		"main os", "pied os", "genou","épaule","cheville","vidéo","sortie"
};
	
	static final String[] AnaNamesES = new String[] {
		"visión general", "cráneo", "cráneo interna", "cráneo inferior","columna vertebral","costilla","pelvis",
		"mano", "pie", "rodilla","hombro","tobillo","vídeo","salida"
};
	
	static final String[] AnaNamesDE = new String[] {
		"Überblick", "Schädel", "Schädel intern", "Schädel unterlegen","Wirbelsäule","Rippe","Becken",
		"hand", "Fuß", "Knie","Schulter","Knöchel","video","Ausgang"
};

 	private Integer[] mIconIds = {
			R.drawable.skeleton_whole_an,R.drawable.skull_an, R.drawable.skull_internal_s, R.drawable.skull_in_s,
			R.drawable.spine_s,R.drawable.rib_s,R.drawable.pelvis_bone_s,R.drawable.hand_bone_s, R.drawable.foot_bone_s,
			R.drawable.knee_icon, R.drawable.shoulder_icon,R.drawable.ankle_icon,R.drawable.videoicon,R.drawable.exit_long
	};
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, which is why fullscreen and
		// no-title are set first.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.catmain);
		//get language info from main calling activity
        Intent i = getIntent();
        // Missing extras default to English with half-color mode on.
        LangChoice = i.getIntExtra("languageChoice", 0);
        HalfColorMode = i.getBooleanExtra("halfcolor", true);
        
        grid_main = (GridView)findViewById(R.id.MainView);
        grid_main.setAdapter(new ImageAdapter(this)); 
		
        infoName = (TextView)findViewById(R.id.aname);
        if(LangChoice == 0) {			
        	infoName.setText("Visual Anatomy - Bones");
      	}
      	else if(LangChoice == 1) {
      		infoName.setText("Visual Anatomy - Os");
      	}
      	else if(LangChoice == 2) {
      		infoName.setText("Visual Anatomy - esqueleto");
      	}
      	else if(LangChoice == 3) {
      		infoName.setText("Visual Anatomy - skelett");
      	}
      	else {
      		infoName.setText("Visual Anatomy - Bones");
      	}
        
        grid_main.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, 
                         int position, long id) {
            	Intent i;
            	// Dispatch by position works like this. Positions 0–2 open InteractiveBoneFullRot,
            	// and 3, 5, 6, 9 and 10 open InteractiveBoneRot. The remaining 4, 7, 8 and 11 fall
            	// through to InteractiveBone, 12 plays the video and 13 closes the screen. For
            	// example, knee (9) matches the second test before position<12 is checked.
            	if(position<3)         		
                	i = new Intent(Bones.this, InteractiveBoneFullRot.class);            	
            	else if(position==3||position==5||position==6||position==9||position==10)
            		i = new Intent(Bones.this, InteractiveBoneRot.class);            		
			else if(position<12)
				i = new Intent(Bones.this, InteractiveBone.class);            		
			else if(position==12) {
                	i = new Intent(Bones.this, myVideoView.class);            		
			}
			else if(position==13) {
				finish();
				return;
		}
            	else            		           	
            		i = new Intent(Bones.this, InteractiveBone.class);
            	
            	// The same set of extras goes to every target, so the bone viewers also receive
            	// the video name.
            	i.putExtra("category", position);     
                i.putExtra("languageChoice", LangChoice);
                i.putExtra("halfcolor", HalfColorMode);
                i.putExtra("video name", "jointintrohd");
                
                startActivity(i);
            }
        });
	}
	
	public class ImageAdapter extends BaseAdapter {
		
		public static final int ACTIVITY_CREATE = 10;
		Context mContext;
		
		public ImageAdapter(Context context) {
	    	mContext = context;} 
		/**
		 * The click handler uses only the position argument, so getItem and getItemId return
		 * placeholders.
		 */
		public int getCount() {return mIconIds.length;}
	    public Object getItem(int position) {return null;}
	    public long getItemId(int position) {return 0;}

		public View getView(int position, View convertView, ViewGroup parent) {			
			// A new cell view is inflated on every call and convertView is ignored. The label is
			// then chosen by language and the image by position.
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
