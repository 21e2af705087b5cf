/*
 * Shows a full-screen grid of ten captioned nervous-system thumbnails and opens a viewer, the
 * video player or nothing, depending on the tapped tile. onCreate takes the language index and
 * half-color flag from the launching intent, then attaches the adapter and click listener that
 * read them. Captions and images come from parallel arrays indexed by grid position. The tapped
 * position is passed as "category" along with the language, half-color and video name extras.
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

public class Nervous extends Activity {
	
	/**
	 * Language index: 1 French, 2 Spanish, 3 German. Any other value gives English captions and
	 * heading.
	 */
	int LangChoice = 0; // = 0 english
	boolean HalfColorMode = true;
    /**
     * Caption per grid position; "video" must stay at 8 and "exit" at 9 to match the click
     * listener's dispatch.
     */
    static final String[] AnaNames=new String[] {"overview", "brain la.", "brain an.", "brain po.", "brain su.", "brain base", "brain cross section", "central nervous system", "video", "exit"};
    
    static final String[] AnaNamesFR=new String[] {"vue d'ensemble", "cerveau latéral", "cerveau an.", "cerveau po.", "cerveau su.", "cerveau base", "Coupe du cerveau", "système nerveux central", "vidéo", "sortie"};
    
    static final String[] AnaNamesES=new String[] {"visión general", "lateral cerebro", "anterior cerebro", "posterior cerebro", "superior cerebro", "la base del cerebro", "sección transversal del cerebro", "sistema nervioso central", "vídeo", "salida"};
    
    static final String[] AnaNamesDE=new String[] {"Überblick", "Gehirn lateralen", "Gehirn anterioren", "Gehirn posterior", "Gehirn überlegen", "Hirnbasis", "Hirnquerschnitt", "Zentralnervensystem", "video", "Ausgang"};
    
    GridView grid_main;
    TextView infoName;
    
    public void onCreate(Bundle savedInstanceState) {
    	// Window feature and fullscreen flag are set before super.onCreate and setContentView,
    	// since window features must precede content.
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
        // The adapter reads LangChoice in getView, after the value above is already in place.
        grid_main.setAdapter(new ImageAdapter(this));
        infoName=  (TextView) findViewById(R.id.aname);
        if(LangChoice==0)
        {
        	infoName.setText("Nervous System");
        }
        else if(LangChoice==1)
        {
        	infoName.setText("système nerveux");
        }
        else if(LangChoice==2)
        {
        	infoName.setText("sistema nervioso");
        }
        else if(LangChoice==3)
        {
        	infoName.setText("Nervensystem");
        }
        else
        {
        	infoName.setText("Nervous System");
        }
    	
    	grid_main.setOnItemClickListener(new OnItemClickListener() { 
    	   	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
    		{
    		Intent myIntent;
    		// Positions 0 to 7 open InteractiveNervous; for example, "brain base" at 5 gives
    		// category 5. Position 8 opens myVideoView and 9 closes this screen.
    		if(position < 8)
    		 {
    			 myIntent = new Intent(Nervous.this, InteractiveNervous.class);
  	
    		 }
    		else if(position == 8)
    		{
    			 myIntent = new Intent(Nervous.this, myVideoView.class);
    		}
    		else if(position == 9)
    		{
    			// Return skips the extras and startActivity, as this branch builds no intent.
    			finish();
    			return;
    			
    		}
    		else{
    			 myIntent = new Intent(Nervous.this, InteractiveNervous.class);

    		}
    			// The same extras go to every target, so the viewer also receives the video name
    			// and the player also receives a category.
    			myIntent.putExtra("category", position);
    			myIntent.putExtra("languageChoice", LangChoice);
    			myIntent.putExtra("halfcolor", HalfColorMode);
    			myIntent.putExtra("video name", "reflexactionhd");
    		 	startActivity(myIntent);
    	
    		}
    	});
    }
    /**
     * Non-static inner class, so getView can use the activity's inflater, LangChoice and name
     * arrays. getItem and getItemId return placeholders; only the position matters to the
     * listener.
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
	     * A new tile view is inflated per call; convertView is not reused.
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
	     * One thumbnail per position. Its length sets getCount, so each caption array must have at
	     * least as many entries.
	     */
	    private Integer[] mIconIds = {
	            R.drawable.nervous_system_s,
	            R.drawable.brain_la_s, 
	            R.drawable.brain_an_s,
	            R.drawable.brain_po_s,
	            R.drawable.brain_superior_s,
	            R.drawable.brain_base_s,
	            R.drawable.brain_cross_s,
	            R.drawable.central_nervous_s,
	 	 		R.drawable.videoicon,
	 	 		R.drawable.exit_long
	 	 		};
}
