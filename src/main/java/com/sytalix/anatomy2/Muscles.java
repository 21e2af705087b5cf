/*
 * Shows a full-screen grid of thirteen captioned muscle thumbnails and opens a viewer screen for
 * whichever tile is tapped. onCreate reads the language index and half-color flag from the
 * launching intent before the adapter and click listener are attached, so both see the final
 * values. Each tile's caption comes from one of four parallel name arrays and its image from
 * mIconIds, all indexed by grid position, so the five arrays must keep the same length and order.
 * The tapped position is passed on as the "category" extra, together with the language and
 * half-color settings.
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

public class Muscles extends Activity {
	
	/**
	 * Language index: 1 French, 2 Spanish, 3 German. Any other value gives English tile captions,
	 * but the heading falls to the French text.
	 */
	int LangChoice = 0; // = 0 english
	boolean HalfColorMode = true;
	/**
	 * One caption per grid position; "video" and "exit" must stay at positions 11 and 12 because
	 * the click listener dispatches on those numbers.
	 */
	static final String[] AnaNames=new String[] {"overview", "head", "head deep", "neck deep", "torso", "torso de.", "leg", "hip deep", "foot", "arm", "lower arm", "video", "exit"};
	static final String[] AnaNamesFR=new String[] {"vue d'ensemble", "tête", "tête profond","cou profond", "torse", "torse profond", "jambe", "hanche profond", "pied", "bras", "baisser bras", "vidéo", "sortie"};
	static final String[] AnaNamesES=new String[] {"visión general", "cabeza", "cabeza profunda", "cuello profundo", "torso", "torso profundo", "pierna", "cadera profunda", "pie", "brazo", "brazo inferior","vídeo","salida"};
	static final String[] AnaNamesDE=new String[] {"Überblick", "Kopf", "Kopf tief","Hals tief", "Torso", "Oberkörper tief", "Bein", "Hüfte tief", "Fuß", "Arm", "Unterarm", "video", "Ausgang"};
	
    GridView grid_main;
    TextView infoName;
    
    public void onCreate(Bundle savedInstanceState) {
    	// The window feature and fullscreen flag are set before super.onCreate and setContentView,
    	// because window features must be requested before content is added.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catmain);
        Intent myIntent = getIntent();
        // The defaults of 0 and true apply when the caller leaves an extra out.
        LangChoice = myIntent.getIntExtra("languageChoice", 0);   	
    	HalfColorMode = myIntent.getBooleanExtra("halfcolor", true);
    	
    	grid_main=(GridView) findViewById(R.id.MainView);
        // The adapter reads LangChoice only later, in getView, so it picks up the value set just
        // above.
        grid_main.setAdapter(new ImageAdapter(this));
        infoName=  (TextView) findViewById(R.id.aname);
        if(LangChoice==0)
        {
        	infoName.setText("Muscles (rotational views)");
        }
        else if(LangChoice==1)
        {
        	infoName.setText("Muscles (vue de rotation)");
        }
        else if(LangChoice==2)
        {
        	infoName.setText("Músculos (vistas de rotación)");
        }
        else if(LangChoice==3)
        {
        	infoName.setText("Muskeln (Rotations Ansichten)");
        }
        else
        {
        	infoName.setText("Muscles (vue de rotation)");
        }

    	// Position 0 opens the full rotational view, 1 to 10 the per-region rotational viewer, 11
    	// the video player, and 12 closes this screen. For example, tapping "foot" at position 8
    	// starts InteractiveMusclesRot with category 8.
    	grid_main.setOnItemClickListener(new OnItemClickListener() { 
    	   	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
    		{
    		Intent myIntent;
    		if(position == 0)
    		{
    			myIntent = new Intent(Muscles.this, InteractiveMusFullRot.class);
  		      	
    		}
    		else if(position < 11) {
    			myIntent = new Intent(Muscles.this, InteractiveMusclesRot.class);
  		      	
    		}
    		else if(position == 11)
			{
    			myIntent = new Intent(Muscles.this, myVideoView.class);
			
    		}
    		else if(position == 12)
    		 {
    			 // Returning here skips the extras and startActivity below, since no intent was
    			 // built.
    			 finish();
    			 return;
    			
    		 }
    		else
    		{
    			myIntent = new Intent(Muscles.this, InteractiveMusclesRot.class);

    		}
    			// Every target gets the same four extras, including the video name, whichever
    			// activity it is.
    			myIntent.putExtra("category", position);
    			myIntent.putExtra("languageChoice", LangChoice);
    			myIntent.putExtra("halfcolor", HalfColorMode);
    			myIntent.putExtra("video name", "muscleintropart1hd");
    		 	startActivity(myIntent);
    	
    		}
    	});
    }
    /**
     * Non-static inner class, so getView can reach the activity's getLayoutInflater, LangChoice
     * and name arrays. getItem and getItemId return placeholders because the click listener uses
     * only the position.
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
	     * Inflates a fresh tile on every call and ignores convertView, so tiles are never
	     * recycled.
	     */
	    public View getView(int position, View convertView, ViewGroup parent) {
	         LayoutInflater inflater = getLayoutInflater();
	         View v = inflater.inflate(R.layout.icon, null);
	         TextView tv = (TextView) v.findViewById(R.id.icon_text);
	         ImageView iv = (ImageView) v.findViewById(R.id.icon_image);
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
	     * One thumbnail per position. Its length sets getCount, so a caption array shorter than
	     * this one would throw on the missing index.
	     */
	    private Integer[] mIconIds = {
	            R.drawable.muscles_an,
	            R.drawable.muscle_face_front_s, 
	            R.drawable.muscle_face_deep_s,
	 	 		R.drawable.muscle_neck_s,
	            R.drawable.muscles_torso_front_s,
	            R.drawable.muscles_torso_deep_s,
	            R.drawable.muscles_le,
	            R.drawable.hip_front_s,
	            R.drawable.muscles_fo,
	            R.drawable.muscles_arm,
	 	 		R.drawable.muscles_ha,
	 	 		R.drawable.videoicon,
	 	 		R.drawable.exit_long
	 	 		};
}
