/*
 * Shows a full-screen grid of nine body-region icons plus an exit icon, each labelled in the
 * language chosen by the calling activity. onCreate copies the language index and color flag from
 * the launching intent into fields, and the inner ImageAdapter reads those fields when it draws
 * each cell. A tap on a region opens InteractiveOrgan with the grid position shifted by 33 as its
 * category, and passes the language and color flag on unchanged. The exit cell closes this screen.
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

public class Body extends Activity {
	GridView grid_main;
	TextView infoName;
	/**
	 * Language index: 0 is English, 1 French, 2 Spanish and 3 German. Any other value falls back
	 * to English for both the title and the cell labels.
	 */
	int LangChoice=0;
	boolean HalfColorMode=true;
	
	 /**
	  * The four name arrays and mIconIds are parallel and indexed by grid position, with 10
	  * entries each. Their order and length must stay in step, or a cell shows the wrong label or
	  * getView indexes past the end.
	  */
	 static final String[] AnaNames = new String[] {
			"head", "neck", "thorax", "abdomen","shoulder","elbow",
			"wrist", "knee", "foot","exit"
	 };
	 static final String[] AnaNamesFR = new String[] {
			"tête", "cou", "thorax", "abdomen","épaule","coude",
			"poignet", "genou", "pied","sortie"
	 };
	 static final String[] AnaNamesES = new String[] {
			"cabeza", "cuello", "tórax", "abdomen","hombro","codo",
			"mano", "rodilla", "pie","salida"
	 };
	 static final String[] AnaNamesDE = new String[] {
			"Kopf", "Hals", "Thorax", "Bauch","Schulter","Ellbogen",
			"Handgelenk", "Knie", "Fuß","Ausgang"
	 };
 	 
	private Integer[] mIconIds = {
			R.drawable.surf_head_icon,R.drawable.surf_neck_icon, R.drawable.surf_thorax_icon, R.drawable.surf_abdomen_icon,
			R.drawable.surf_shoulder_icon,R.drawable.surf_elbow_icon,R.drawable.surf_wrist_icon, R.drawable.surf_knee_icon,
			R.drawable.surf_foot_icon, R.drawable.exit_long
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before setContentView adds content, so the title
		// removal and the fullscreen flag come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.catmain);
		//get language info from main calling activity
        Intent i = getIntent();
        // If the caller sent no extras, the screen uses English with half-color mode on.
        LangChoice = i.getIntExtra("languageChoice", 0);
        HalfColorMode = i.getBooleanExtra("halfcolor", true);
		
        grid_main = (GridView)findViewById(R.id.MainView);
        grid_main.setAdapter(new ImageAdapter(this)); 
		
        infoName = (TextView)findViewById(R.id.aname);    
        if(LangChoice == 0) {			
        	infoName.setText("Visual Anatomy - Body & Surface");
      	}
      	else if(LangChoice == 1) {
      		infoName.setText("Visual Anatomy - Corps & Surface");
      	}
      	else if(LangChoice == 2) {
      		infoName.setText("Visual Anatomy - cuerpo & superficie");
      	}
      	else if(LangChoice == 3) {
      		infoName.setText("Visual Anatomy - Körper & Oberfläche");      	}
      	else {
      		infoName.setText("Visual Anatomy - Body & Surface");
      	}
        
        
        grid_main.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, 
                         int position, long id) {
            	Intent i;
            	if(position<9)
            		i = new Intent(Body.this, InteractiveOrgan.class);
			else if(position==9) {
				// The exit cell returns before any intent is built, so nothing is started.
				finish();
				return;
		        } 
            	else             	
                	i = new Intent(Body.this, InteractiveOrgan.class);
            	
            	// The offset maps positions 0–8 to categories 33–41 for InteractiveOrgan. For
            	// example, head (0) becomes 33 and foot (8) becomes 41.
            	i.putExtra("category", position + 33);     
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
		/**
		 * The cell count comes from the icon array, so every name array must be at least this
		 * long.
		 */
		public int getCount() {return mIconIds.length;}
	    public Object getItem(int position) {return null;}
	    public long getItemId(int position) {return 0;}

	    // inflate an icon with its localized label for each grid item
	    public View getView(int position, View convertView, ViewGroup parent) {	   
	    // A recycled cell is reused when the grid offers one, and a new one is inflated only when
	    // none is offered. The label and image are overwritten in both cases, so old content never
	    // shows through.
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
