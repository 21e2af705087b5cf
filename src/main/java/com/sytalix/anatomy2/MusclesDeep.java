/*
 * Shows a full-screen grid of eight captioned thumbnails for additional single muscle views and
 * opens InteractiveMusclesDeep for the tapped tile. onCreate takes the language index and
 * half-color flag from the launching intent, and the adapter and listener then read them. Captions
 * and images come from parallel arrays indexed by grid position. Besides the position as
 * "category", a title extra is taken from a caption array.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

public class MusclesDeep extends Activity {
	
	/**
	 * Language index: 1 French, 2 Spanish, 3 German. Any other value gives English captions and
	 * heading.
	 */
	int LangChoice = 0; // = 0 english
	boolean HalfColorMode = true;
	/**
	 * Caption per grid position; "exit" must stay at position 7, where the click listener finishes
	 * the activity.
	 */
	static final String[] AnaNames=new String[] {"neck angle", "neck inferior",  "serratus posterior", "spine deep", "leg deep", "foot inferior & superior", "eye muscles", "exit"};
	static final String[] AnaNamesFR=new String[] {"cou angle", "cou inférieur", "dentelé postérieur","vertébrale profonde", "jambe profonde", "pied inférieur & supérieur", "oeil muscles", "sortie"};
	static final String[] AnaNamesES=new String[] {"ángulo del cuello", "cuello inferior", "serrato posterior", "columna vertebral profunda", "profunda de la pierna", "pie inferior y superior", "músculos oculares", "salida"};
	static final String[] AnaNamesDE=new String[] {"Hals Winkel", "Hals inferior", "serratus posterior", "Wirbelsäule tief", "Bein tief", "Fuß inferior und überlegen","Augenmuskeln", "Ausgang"};
	
    GridView grid_main;
    TextView infoName;
    
    public void onCreate(Bundle savedInstanceState) {
    	// Window feature and fullscreen flag come before super.onCreate and setContentView, as
    	// window features must be requested before content exists.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catmain);
        Intent myIntent = getIntent();
        // Missing extras default to English and half-color on.
        LangChoice = myIntent.getIntExtra("languageChoice", 0);   	
    	HalfColorMode = myIntent.getBooleanExtra("halfcolor", true);
    	
    	grid_main=(GridView) findViewById(R.id.MainView);
        grid_main.setAdapter(new ImageAdapter(this));
        infoName=  (TextView) findViewById(R.id.aname);
        if(LangChoice==0)
        {
        	infoName.setText("Muscles (ad. single views)");
        }
        else if(LangChoice==1)
        {
        	infoName.setText("Muscles (autres vues)");
        }
        else if(LangChoice==2)
        {
        	infoName.setText("Músculos (visitas únicas)");
        }
        else if(LangChoice==3)
        {
        	infoName.setText("Muskeln (Einzel Ansichten)");
        }
        else
        {
        	infoName.setText("Muscles (ad. single views)");
        }

    	grid_main.setOnItemClickListener(new OnItemClickListener() { 
    	   	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
    		{
    		Intent myIntent;
    		String mtitle;
    		// Positions 0 to 6 open InteractiveMusclesDeep with the position as category. For
    		// example, "eye muscles" at 6 gives category 6. Position 7 closes this screen.
    		if(position < 7)
    		 {
    			 myIntent = new Intent(MusclesDeep.this, InteractiveMusclesDeep.class);
  		      	
    		 }
    		else if(position == 7)
    		{
    			// Return skips the extras and startActivity, since no intent exists for this
    			// branch.
    			finish();
    			return;
    			
    		}
    		else{
    			 myIntent = new Intent(MusclesDeep.this, InteractiveMusclesDeep.class);

    		}
    			myIntent.putExtra("category", position);
    			myIntent.putExtra("languageChoice", LangChoice);
    			myIntent.putExtra("halfcolor", HalfColorMode);
    			// The title is the English caption when LangChoice is 0 and the French caption for
    			// every other index, including Spanish and German.
    			if(LangChoice == 0)
    			{
    				mtitle = AnaNames[position];
    			}
    			else{
    				mtitle = AnaNamesFR[position];
    			}
    			myIntent.putExtra("title", mtitle);
    		 	startActivity(myIntent);
    	
    		}
    	});
    }
    /**
     * Non-static inner class, so getView can use the activity's inflater, LangChoice and name
     * arrays. getItem and getItemId return placeholders; only the position is used downstream.
     */
    public class ImageAdapter extends BaseAdapter {
	    public static final int ACTIVITY_CREATE = 10; 
	    Context mContext;
//Setting the context

	    public ImageAdapter(Context c) {
	         mContext = c;
	    }

	    public int getCount() {
	         return mIconIds.length;
	    }

	    public Object getItem(int position) {
	         return null;
	    }

	    public long getItemId(int position) {
	         return 0;
	    }

	    /**
	     * A new tile is inflated for each call; convertView is not reused.
	     */
	    public View getView(int position, View convertView, ViewGroup parent) {
	         LayoutInflater inflater = getLayoutInflater();
	         View v = inflater.inflate(R.layout.icon, null);
	         TextView tv = (TextView) v.findViewById(R.id.icon_text);
	         ImageView iv = (ImageView) v.findViewById(R.id.icon_image);
	         // Same language mapping as the heading: 0 English, 1 French, 2 Spanish, 3 German,
	         // otherwise English.
	         if(LangChoice == 0)
	         {
	        	 tv.setText(AnaNames[position]);
	         }
	         else if(LangChoice == 1)
	         {
	        	 tv.setText(AnaNamesFR[position]);
	         }
	         else if(LangChoice == 2)
	         {
	        	 tv.setText(AnaNamesES[position]);
	         }
	         else if(LangChoice == 3)
	         {
	        	 tv.setText(AnaNamesDE[position]);
	         }
	         else
	         {
	        	 tv.setText(AnaNames[position]);
	         }
	         iv.setImageResource(mIconIds[position]); //display thumbnails
	         return v;
	    }
	    }

	    /**
	     * One thumbnail per position; its length drives getCount, so every caption array needs at
	     * least as many entries.
	     */
	    private Integer[] mIconIds = {
	            R.drawable.muscles_neck_deep_s,
	            R.drawable.muscle_neck_inferior_s, 
	            R.drawable.muscle_serratus_posterior_s,
	            R.drawable.muscles_spine_deep_s,
	            R.drawable.muscle_lowerlegd_s,
	            R.drawable.muscles_foot_s,
	            R.drawable.eye_muscle_s,
	 	 		R.drawable.exit_long
	 	 		};
}
