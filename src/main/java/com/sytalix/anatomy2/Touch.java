/*
 * Shows a three-cell submenu with two body-part entries and an exit cell, labelled in a language
 * chosen by the caller. onCreate reads the caller's language index and half-color flag from intent
 * extras and keeps them in fields. The inner grid adapter reads those fields when it builds each
 * cell. The click listener forwards them to InteractiveSense, with the tapped position as the
 * category. Tapping the last cell closes the screen and returns to whatever started it.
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
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

public class Touch extends Activity  {
	   	
	    GridView grid_main;
	    TextView infoName;
	    /**
	     * Language index shared by the title, the adapter and the click listener: 0 English, 1
	     * French, 2 Spanish, 3 German. Any other value falls back to the English text.
	     */
	    int LangChoice=0;
	    
	    //adding English,fr,spanish,german in that order
	    static final String[] AnaNames = new String[] {
    	   	"finger", "hand", "exit"
    	    
	    };
	    /**
	     * Each name array is indexed by grid position and must keep the same length and order as
	     * mIconIds, because getView reads both with the same position.
	     */
	    static final String[] AnaNamesFR = new String[] {
	    	   "doigt", "main", "exit"
	    	    
		    };
	    static final String[] AnaNamesES = new String[] {
	    	   "dedo", "mano", "salida"
	    	    
		    };
	    static final String[] AnaNamesDE= new String[] {
	    	   "Finger", "Hand", "Ausgang"
	    	    
		    };
	    
		/**
		 * This screen draws nothing differently for this flag; it is only passed on to
		 * InteractiveSense.
		 */
		boolean HalfColorMode=true;
		
		
	//icons for the grid items
	    private Integer[] mIconIds = {
	    		R.drawable.finger_s, 
	    		R.drawable.hand_s, 
	    		R.drawable.exit_long
	    };
	    
        @Override
        public void onCreate(Bundle savedInstanceState) {
        	// Window features must be requested before setContentView adds content, so this call
        	// and the fullscreen flag come before the layout is set.
        	requestWindowFeature(Window.FEATURE_NO_TITLE);//screen mode
       
         	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
       			WindowManager.LayoutParams.FLAG_FULLSCREEN);//full screen
            super.onCreate(savedInstanceState);
           
            setContentView(R.layout.catmain);
            
      	     //get language and color mode from previous activity
            Intent i = getIntent(); 
       		// If the extras are missing, the screen uses English and half-color on, matching the
       		// field defaults.
       		LangChoice=i.getIntExtra("languageChoice", 0);
       		HalfColorMode=i.getBooleanExtra("halfcolor", true);

              grid_main=(GridView) findViewById(R.id.MainView);
              
              // The adapter reads LangChoice whenever it builds a cell, so the language must
              // already be set above before the grid first lays out.
              grid_main.setAdapter(new ImageAdapter(this));
            
             
              infoName=(TextView) findViewById(R.id.aname);
              
              // Only the title is localized here; every cell label, the exit cell included, comes
              // from the name arrays.
              if (LangChoice==0)
              	infoName.setText("Touch");

       		else if (LangChoice==1)
       			infoName.setText("touchez");
       	
       		else if (LangChoice==2)
       			infoName.setText("tocar");
       		else if (LangChoice==3)
       			infoName.setText("berühren");
       		else
       			infoName.setText("Touch");
       		
              
               
              // The tapped position is sent as the category, so InteractiveSense gets 0 for the
              // finger cell or 1 for the hand cell. The main menu sends 12 or 14 to the same
              // activity.
              grid_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                
              	@Override
                  public void onItemClick(AdapterView<?> ad, View view, int position, long id) {
              		
              		Intent intent;
              		if(position<2)
                        intent=new Intent(Touch.this,InteractiveSense.class);
              		
              		else if (position==2 ){
                        // The exit cell returns before any intent is built, so the extras below
                        // are only added when an intent exists.
                        finish();return;
              		}
              		else 
                         intent=new Intent(Touch.this,InteractiveSense.class);

              		//overwrite category message
              		intent.putExtra("category", position);
              		intent.putExtra("languageChoice", LangChoice);
              		intent.putExtra("halfcolor", HalfColorMode);
                    startActivity(intent); 
       
              		
                  }
              });
            
        }
        
        
        /**
         * Feeds the grid from the outer arrays. getItem and getItemId return placeholders, so the
         * click listener works from the position alone.
         */
        public class ImageAdapter extends BaseAdapter
        {
            public static final int ACTIVITY_CREATE = 10;
            Context mContext;

            public ImageAdapter(Context c)
            {
               mContext = c;
            }
            
            /**
             * Three cells, one per icon; each name array needs at least this many entries.
             */
            public int getCount(){return mIconIds.length;}
            
            @Override
            public Object getItem(int position){ return null; }
            
            @Override
            public long getItemId(int position){ return 0; }
            
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                View v = convertView;
     
                if (v == null)
                {
                	// Only a missing view is inflated; the label and icon below are set on every call.
                	v = getLayoutInflater().inflate(R.layout.icon, null);
                }
                  
                    TextView tv = (TextView) v.findViewById(R.id.icon_text);
                    ImageView iv = (ImageView) v.findViewById(R.id.icon_image);
                    
             		//adding English,fr,spanish,German in that order
                    
                    if (LangChoice==0)
                    	tv.setText(AnaNames[position]); //set English
                 
             		else if (LangChoice==1)
                    	tv.setText(AnaNamesFR[position]); //set french
                     	
             		else if (LangChoice==2)
                    	tv.setText(AnaNamesES[position]); //set spanish
                 		 		                  	
             		else if (LangChoice==3)
                    	tv.setText(AnaNamesDE[position]); //set german
             		
             		else
                    	tv.setText(AnaNames[position]); //set English
                    
                    // Example: position 1 with LangChoice 2 gives the label "mano" over the hand_s
                    // icon.
                    iv.setImageResource(mIconIds[position]);
                    
                   
                   
     
                return v;
            }
      }
        

        
       
    }
