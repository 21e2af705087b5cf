/*
 * Runs the app's main menu, a grid of twenty entries. Its labels follow a stored language, and its
 * icons and layout follow the screen size. onCreate loads the saved settings from one preferences
 * file and counts the launch, then InitializeUI builds the layout, the grid and three header
 * buttons. A grid tap maps its position to a screen and passes the position, language and
 * half-color flag as extras. The settings and language screens report back through
 * onActivityResult, which saves the new values and, for a language change, rebuilds the UI.
 * Leaving through the exit cell or the Back key may first show a localized rating prompt, as long
 * as the user has not yet agreed to rate.
 */
package com.sytalix.anatomy2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class VisualAnatomy extends Activity  {
    /**
     * Name of the preferences file behind every saved value here: GrayDownExp, VARating, Count,
     * Language and HalfColor.
     */
    public static final String PREFS_NAME = "AnatomyFile";
    /**
     * Launch counter that onCreate keeps in the range 0 to 7. The rating prompt appears only when
     * it is above 3.
     */
    int AppCount;
    GridView grid_main;
    /**
     * Becomes true once the gray entry has been opened, or when a settings or download result says
     * so. It is sent to the chapter list as DowloadMode.
     */
    boolean GrayDownloaded=false;
    /**
     * Both size flags are computed from the shorter screen side in InitializeUI before the adapter
     * is attached. The adapter reads them for every cell.
     */
    boolean SmallScreen=false;
     
    /**
     * True once the user has tapped Yes on the rating prompt. While true, neither the exit cell
     * nor the Back key shows the prompt.
     */
    boolean Rating=false;
    boolean largescreen=false;
    boolean HalfColorMode=false;
    
  
    /**
     * Language index: 0 English, 1 French, 2 Spanish, 3 German. Other values fall back to English
     * text and the English button icon.
     */
    int LangChoice=0;
     //adding English,fr,spanish,German,in that order
     static final String[] AnaNames = new String[] {
	    	   "organ 3D", "muscles", "mu. ad.", "skeleton", "circulation", "resp","digestive",
	    	    
	    	    "urinary", "nervous","reprod.", "body","hand","ear","nasal","eye", "gray","endocrine","search","quiz", "exit"
	    	    
	    };
    
 //English names used on small screens
    static final String[] AnaNames_small = new String[] {
 	   "organ 3D", "muscles", "mu. ad.", "skeleton", "circul", "resp","digestive",
 	    
 	    "urinary", "nervous","reprod.", "body","hand","ear","nasal","eye", "gray","endocrine","search","quiz", "exit"
 	    
 };
     
     
        /**
         * All five label arrays and both icon arrays are indexed by grid position, so a new entry
         * must go in at the same index in each. The position numbers in the click listener depend
         * on this order too.
         */
        static final String[] AnaNamesFR = new String[] {
 	    	   "organe 3D", "muscle", "mu. ad.", "os", "circulatoire", "respiratoire","digestif",
 	    	    
 	    	    "urinaire", "nerveux","reproducteur", "corps","main","oreille","nasale","œil", "gray","endocrinien","search","quiz", "sortie"
 	    	    
 	    };
    
    static final String[] AnaNamesES = new String[] {
 	    	   "órgano 3D", "músculo", "mu. ad.", "esqueleto", "circulación", "respiratorio","digestivo",
 	    	    
 	    	    "urinario", "nervioso","reproducción", "cuerpo","mano","oído","nasal","ojo", "gray","endocrino","búsqueda","examen", "salida"
 	    	    
 	    };
    
    
     static final String[] AnaNamesDE = new String[] {
 	    	   "organ 3D", "muskel", "mu. ad.", "skelett", "blutkreislauf", "atmung","verdauungs",
 	    	    
 	    	    "harnlassen", "nervensystem","reproduktionssystem", "körper","hand","ohr","Nasenhöhle","Auge", "gray","endokrin","Suche","quiz", "Ausgang" 
 	    	    
 	    };
     
    ImageButton LangBtn;
     
     /**
      * Regular icons, used unless the shorter screen side exceeds 600 pixels.
      */
     private Integer[] mIconIds = {
    		 R.drawable.organ3d, 
    		 R.drawable.muscles,
    		 R.drawable.muscle_ad_icon, 
    		 R.drawable.skeleton,
    		 R.drawable.circulation,
    		 R.drawable.respiratory,
    		 R.drawable.digestive,
    		 R.drawable.urinary,
    		 R.drawable.nervous,
    		 R.drawable.male,
    		 R.drawable.body, 
    		 R.drawable.hand,
    		 R.drawable.ear, 
    		 R.drawable.nasal, 
    		 R.drawable.eye, 
    		 R.drawable.gray,
    		 R.drawable.endocrine,
    		 R.drawable.search,
    		 R.drawable.quiz,
    		 R.drawable.exit
    		 



};

 /**
  * Large-screen icons, kept in the same order as mIconIds.
  */
 private Integer[] mIconLAIds = {
		 R.drawable.organ3d_la, 
		 R.drawable.muscles_la,
		 R.drawable.muscle_ad_la,
		 R.drawable.skeleton_la,
		 R.drawable.circulation_la,
		 R.drawable.respiratory_la,
		 R.drawable.disgest_la,
		 R.drawable.urinary_la,
		 R.drawable.nervous_la,
		 R.drawable.male_la,
		 R.drawable.body_la, 
		 R.drawable.hand_la,
		 R.drawable.ear_la, 
		 R.drawable.nasal_la, 
		 R.drawable.eye_la, 
		 R.drawable.gray_la,
		 R.drawable. endocrine_la,
		 R.drawable.search_la,
		 R.drawable.quiz_la,
		 R.drawable.exit_la
};

        @Override
        public void onCreate(Bundle savedInstanceState) {
        	// Window features must be requested before any content is set, so this comes ahead of
        	// super.onCreate and InitializeUI.
        	requestWindowFeature(Window.FEATURE_NO_TITLE);//screen mode
       
         	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
       			WindowManager.LayoutParams.FLAG_FULLSCREEN);//full screen
  	
            super.onCreate(savedInstanceState);
            
            // Missing keys give first-run defaults: not downloaded, not rated, count 0, English,
            // half-color off.
            SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        	GrayDownloaded = settings.getBoolean("GrayDownExp", false);
        	Rating=settings.getBoolean("VARating", false);
        	AppCount=settings.getInt("Count", 0);
            LangChoice=settings.getInt("Language", 0);
            HalfColorMode=settings.getBoolean("HalfColor",false);	
        	
        	
 		   //edit preference
        	SharedPreferences.Editor editor = settings.edit();
        	
        	//count app starts
        	AppCount++;
        	// Example: a stored count of 3 becomes 4 and is saved, so this launch and the next
        	// three (counts 4 to 7) qualify for the rating prompt.
        	editor.putInt("Count",AppCount);
        	editor.commit();
        	
        	//limit to remind asking for feedback and rating
        	if (AppCount>7)
        	{
        		// The launch that reaches 8 saves 8 and then 0, so the saved values cycle 1 to 7
        		// and then 0. After the reset, the prompt stays off until the count passes 3
        		// again.
        		AppCount=0;
           	    editor.putInt("Count",AppCount);
            	editor.commit();  	
        	}
         	
        	
              
           // InitializeUI also runs again after a language change, so everything it sets up must
           // tolerate being built a second time.
           InitializeUI();
            
        }//end onCreate
        
        
       
        
        
        
        /**
         * Rebuilds the whole screen: it picks a layout, attaches a new adapter and wires every
         * listener again. Calling it again replaces all views and reapplies the current LangChoice
         * and screen flags.
         */
        public void InitializeUI(){
  
            //detect screen size and adjust layout
      	   Display display = getWindowManager().getDefaultDisplay(); 
      	   DisplayMetrics dm = new DisplayMetrics();
      	   display.getMetrics(dm);
      	   double x = dm.widthPixels;
      	   double y = dm.heightPixels;


      	   // Uses the shorter side, so swapping width and height gives the same result. Example: a
      	   // 480 by 800 display gives 480, which is neither small nor large, so the regular layout
      	   // is used.
      	   int minlen=0; 
      	   
      	   if(x<y)
      		   minlen=(int) x;
      	   else
      		   minlen=(int)y;
      	   

      	// Under 400 counts as small, over 600 as large, and 400 to 600 inclusive as regular. The
      	// layout choice below uses the same bounds. The flags must be set before the adapter is
      	// created so its first cells use them.
      	if(minlen>600)
           largescreen=true;
      	else
           largescreen=false;
        	if (minlen<400)
             SmallScreen=true;     //for small screen
        	else
             SmallScreen=false;
        	
      	   if (minlen<400)
             setContentView(R.layout.mainsmall);
      	   else if (minlen>600)
             setContentView(R.layout.mainlarge);
      	   else 
             setContentView(R.layout.main);
           
        	
      
           // Every layout must contain a grid with id MainView and the three header buttons,
           // because the lookups below run against whichever layout was set.
           grid_main=(GridView) findViewById(R.id.MainView);              
           grid_main.setAdapter(new ImageAdapter(this));
         
           
           //setting popup button
           ImageButton HelpBtn=(ImageButton) findViewById(R.id.HelpButton);
           LangBtn=(ImageButton) findViewById(R.id.LangButton);
           ImageButton SettingBtn=(ImageButton) findViewById(R.id.SettingButton);
           
           Drawable replacer;
      	 
            // The language button shows the flag icon of the current language.
            if(LangChoice==0)
        	    replacer= getResources().getDrawable(R.drawable.english_icon);
            
        else if(LangChoice==1)
      	   replacer= getResources().getDrawable(R.drawable.french_icon);
        else if(LangChoice==2)
      	     replacer= getResources().getDrawable(R.drawable.spanish_icon);
        
        else if(LangChoice==3)
     	     replacer= getResources().getDrawable(R.drawable.german_icon);
        
        
        else //default to english (start screen)
     	     replacer= getResources().getDrawable(R.drawable.english_icon);
        
           LangBtn.setImageDrawable(replacer);
           LangBtn.invalidate();
      
           HelpBtn.setOnClickListener(new View.OnClickListener() {
     	        public void onClick(View v) {
     	          Intent HelpIntent=new Intent(VisualAnatomy.this, HelpActivity.class);      	          	       	 
                  startActivity(HelpIntent);       	          

     	        }
     	      });
           
           SettingBtn.setOnClickListener(new View.OnClickListener() {
       	        public void onClick(View v) {
       	            // Request code 1 is matched in onActivityResult, which reads the new download
       	            // and half-color values back and saves them.
       	            final int requestcode=1;
    	            

    	          Intent SettingIntent=new Intent(VisualAnatomy.this, Setting.class); 
    	          SettingIntent.putExtra("DowloadMode", GrayDownloaded);
    	          SettingIntent.putExtra  ("HalfColorMode", HalfColorMode);
                  startActivityForResult(SettingIntent,requestcode);   	          	       	 
       	        }
       	      });
           
           LangBtn.setOnClickListener(new View.OnClickListener() {
     	        public void onClick(View v) {
     	            // Request code 2 returns the chosen language to onActivityResult, which saves
     	            // it and rebuilds the screen.
     	            final int requestcode=2;
    	            

     	          Intent LangIntent=new Intent(VisualAnatomy.this, LanguageSetting.class); 
     	          LangIntent.putExtra("LanguageChoice", LangChoice);
                  startActivityForResult(LangIntent,requestcode);   	          	       	 
     	        }
     	      });
           

              // Positions follow the label order. Each branch only picks the target class, and the
              // shared tail adds the position as category plus the language and half-color extras.
              // Example: tapping cell 3 opens Bones with category 3 and the current LangChoice.
              grid_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                
              	@Override
                  public void onItemClick(AdapterView<?> ad, View view, int position, long id) {
              		
              		Intent intent;
              		if(position==0)
                        intent=new Intent(VisualAnatomy.this,InteractiveOrgFullRot.class);
              		
              		else if (position==1)
                        intent=new Intent(VisualAnatomy.this,Muscles.class); 
                       
              		else if (position==2)
                          intent=new Intent(VisualAnatomy.this,MusclesDeep.class); 
                         
              		else if (position==3)
                          intent=new Intent(VisualAnatomy.this,Bones.class);
                               		 
              		else if (position==4)
                          intent=new Intent(VisualAnatomy.this,Circulation.class);
                                		          		
              		else if (position==5)
                          intent=new Intent(VisualAnatomy.this,Respiratory.class);
                                		          		
                    else if (position==6)
                          intent=new Intent(VisualAnatomy.this,Digestive.class);
                          
            		else if (position==7)
                          intent=new Intent(VisualAnatomy.this,InteractiveOrgan.class);
                             		          		
              		else if (position==8)
                          intent=new Intent(VisualAnatomy.this,Nervous.class);
              	    else if (position==9)
                          intent=new Intent(VisualAnatomy.this,Reproductive.class);
                                   	      
              	     else if (position==10)
                          intent=new Intent(VisualAnatomy.this,Body.class);
                        
              		else if (position==11)
                        intent=new Intent(VisualAnatomy.this,Touch.class);
                          	          		
              		else if (position==12 ||position==14)
                         intent=new Intent(VisualAnatomy.this,InteractiveSense.class);
                             	          		
             		 else if (position==13)
                         intent=new Intent(VisualAnatomy.this,SmellTaste.class);
                     	  
              	
              		//redirect to download mode after download  
              	   else if (position==15)
                       {
              		     // The first tap sends DowloadMode false to the chapter list and then
              		     // saves the flag as true. Every later tap, even after a restart, sends
              		     // true.
              		     if (GrayDownloaded==false){

              			 intent=new Intent(VisualAnatomy.this,GrayChapterList.class);
              			
              			 intent.putExtra("DowloadMode",GrayDownloaded);
                           
                          //Edit download status and commit to disk
                            SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                              SharedPreferences.Editor editor = settings.edit();
                        	
                          GrayDownloaded=true;
                          editor.putBoolean("GrayDownExp",GrayDownloaded);
                          editor.commit();  
                           
                  		}
                       
                       else
                       {
                    	   intent=new Intent(VisualAnatomy.this,GrayChapterList.class);
                           intent.putExtra("DowloadMode",GrayDownloaded);
                       }
                       
                       }
              		
                    else if (position==16)
                              intent=new Intent(VisualAnatomy.this,InteractiveNervous.class); 
                    
              		else if (position==17)
                    	   intent=new Intent(VisualAnatomy.this,SearchTerm.class);//user search
             		  
              		else if (position==18)
                           { 
                		    intent=new Intent(VisualAnatomy.this,QuizList.class); 
                           }
              		
           
              		//exit
              		else if (position==19)
                       {
              			 
              			// The prompt shows only while the user has not agreed to rate and the
              			// launch count is 4 to 7. Otherwise the exit cell closes the menu at once.
              			if (!Rating && AppCount>3)
                      	        {
              				//populate rating question
              				String mTitle;
              				String mMessage;
              		        String mButText;
              		        
              		        if (LangChoice==1)
              		        {
              		        	mTitle = "Visual anatomy a besoin de votre soutien!";
                	        	mMessage = "Pourriez-vous nous donner un examen type et note?";
                	        	mButText="Non, merci";
                	         }
              		        
              		       else if (LangChoice==2)
             		        { mTitle = "Anatomía Visual necesita tu apoyo!";
          	        	      mMessage = "Podría usted darnos una reseña y calificación?";
          	        	      mButText="No, gracias";
          	       }
              		         else if (LangChoice==3)
          		            { mTitle = "Visuelle Anatomie braucht Ihre Unterstützung!";
          	        	      mMessage = "Können Sie uns eine Art Beurteilung und Bewertung geben?";
          	        	      mButText="Nein, danke";
          	            }
              		         else
              		         { mTitle = "Visual anatomy needs your support!";
                 	           mMessage = "Could you give us a kind review and rating?";
                 	           mButText="No, thanks";
               	            }
              		        
              		        
              		        // show() returns immediately, so the activity stays open while the
              		        // dialog is up. Only the negative button finishes it; Yes leaves the
              		        // menu running behind the store page.
              		        new AlertDialog.Builder(VisualAnatomy.this)
           	        	      .setIcon(android.R.drawable.ic_dialog_alert)
           	        	      .setTitle(mTitle)
           	        	      .setMessage(mMessage)
           	        	     .setNegativeButton(mButText, new DialogInterface.OnClickListener() {
           	        	     	    public void onClick(DialogInterface dialog, int whichButton) {

           	        	     		finish();
           	        	     		}
           	        	     		})
              	        	   
           	        	      .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
       	        	      	    // The rated flag is saved before the store page is opened, so the
       	        	      	    // prompt is not offered again even if no app can open the link.
       	        	      	    public void onClick(DialogInterface dialog, int whichButton) {
                                    //remember that the user agreed to rate
       	        	      	    	
       	        	      	    	SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
       	   		            	     SharedPreferences.Editor editor = settings.edit();
                                     Rating=true;
       	   		            	     editor.putBoolean("VARating",Rating);
       	       	                  	 editor.commit();  	
          	        	      	    	
       	        	      	    	//direct to market
       	        	      	       Intent i = new Intent(Intent.ACTION_VIEW);
       	        	      	       i.setData(Uri.parse("market://details?id=com.sytalix.anatomy2"));
       	        	      	       try { startActivity(i); } catch (ActivityNotFoundException e) { } // no store app: the dialog just closes
       	        	      	       
       	        	      	    }
          	        	      })
          	        	      .show();
           	        	       
                      	        
           	        	        // Returning here skips the shared tail, which needs an intent that
           	        	        // this branch never builds.
           	        	        return;   
                      	 
                         }
                       
                       
              			else
               	        { 
              				finish();return;
               	     	}                
                       }
              		 
              		else
              			 intent=new Intent(VisualAnatomy.this,Body.class);

              		//overwrite category message
              		intent.putExtra("category", position);
              		// Target screens read these under the keys languageChoice and halfcolor. These
              		// names differ from the preference keys used in this class.
              		intent.putExtra("languageChoice", LangChoice);
              		intent.putExtra("halfcolor", HalfColorMode);
                    startActivity(intent); 
       
              		
                  }
              });
              
        }// end ui initialization()


        /**
         * Back follows the exit cell's rule. When the prompt is due, it shows the same dialog and
         * leaves closing to its buttons; otherwise it finishes at once. In both cases it returns
         * true, so the system does not also close the activity. Other keys get the default
         * handling.
         */
        @Override
        public boolean onKeyDown(int keycode, KeyEvent event) {
            boolean handled = true;
            switch (keycode) {
                case KeyEvent.KEYCODE_BACK:
                	 if (!Rating && AppCount>3)
                	 {
                		 
            				String mTitle;
          				String mMessage;
          		        String mButText;
          		        
          		        if (LangChoice==1)
          		        { mTitle = "Visual anatomy a besoin de votre soutien!";
            	        	mMessage = "Pourriez-vous nous donner un examen type et note?";
            	        	mButText="Non, merci";
            	        }
          		        
          		        else if (LangChoice==2)
          		        { mTitle = "Anatomía Visual necesita tu apoyo!";
        	        	mMessage = "Podría usted darnos una reseña y calificación?";
        	        	mButText="No, gracias";
        	        }
          		        else if (LangChoice==3)
        		        { mTitle = "Visuelle Anatomie braucht Ihre Unterstützung!";
        	        	mMessage = "Können Sie uns eine Art Beurteilung und Bewertung geben?";
        	        	mButText="Nein, danke";
        	        }
          		        else
          		        { mTitle = "Visual anatomy needs your support!";
            	        	mMessage = "Could you give us a kind review and rating?";
            	        	mButText="No, thanks";
          		        }
          		        
          		        
          		        // Same texts and button actions as the exit cell's prompt; any change to
          		        // one dialog has to be made in both.
          		        new AlertDialog.Builder(this)
       	        	      .setIcon(android.R.drawable.ic_dialog_alert)
       	        	      .setTitle(mTitle)
       	        	      .setMessage(mMessage)
       	        	     .setNegativeButton(mButText, new DialogInterface.OnClickListener() {
       	        	     	    public void onClick(DialogInterface dialog, int whichButton) {

       	        	     		finish();
       	        	     		}
       	        	     		})
          	        	   
       	        	      .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
   	        	      	    public void onClick(DialogInterface dialog, int whichButton) {
                                //remember that the user agreed to rate
   	        	      	    	
   	        	      	    	SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
   	   		            	     SharedPreferences.Editor editor = settings.edit();
                                 Rating=true;
   	   		            	     editor.putBoolean("VARating",Rating);
   	       	                  	 editor.commit();  	
      	        	      	    	
   	        	      	    	//direct to market
   	        	      	       Intent i = new Intent(Intent.ACTION_VIEW);
   	        	      	       i.setData(Uri.parse("market://details?id=com.sytalix.anatomy2"));
   	        	      	       try { startActivity(i); } catch (ActivityNotFoundException e) { } // no store app: the dialog just closes
   	        	      	       
   	        	      	    }
      	        	      })
      	        	      .show();
       	        	       
                  	        
       	        	        break;   
                	 }
                	 else 
                		 finish();
                    handled = true;
                    break;

                 default:
                    handled = super.onKeyDown(keycode, event);
                    break;
            }
            return handled;
        }//end onkeydown
         
        
        /**
         * Handles three request codes: 1 from the settings screen, 2 from the language screen, and
         * 3, which opens the chapter list. Each acts only on RESULT_OK, so a cancelled screen
         * leaves the fields and the saved values unchanged.
         */
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      	 
      	  //get result from setting
      	  if (requestCode == 1) {
      		  //check result from setting
      		  if (resultCode == RESULT_OK) {
      		
      			  // The settings screen receives the half-color flag under HalfColorMode, but the
      			  // result is read under HalfColor. If that value is missing from the result,
      			  // half-color is turned on.
      			  GrayDownloaded=data.getBooleanExtra("DowloadMode", false);
      			  HalfColorMode=data.getBooleanExtra("HalfColor", true);
      			  
      			  //Edit download status and commit to disk
                  SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                  SharedPreferences.Editor editor = settings.edit();
            	
                  // Both values are saved so that the next onCreate starts with them.
                  editor.putBoolean("GrayDownExp",GrayDownloaded);
                  editor.commit();  	
      			 
                      editor.commit();
                      editor.putBoolean("HalfColor",HalfColorMode);
                      editor.commit();
                           
        	  
      		  }
      	  }
      	  
      	
      	 else if (requestCode == 2) {
       		  //check result from language setting
       		  if (resultCode == RESULT_OK) {
       		
       			
       			// A result without this value resets the language to English.
       			LangChoice=data.getIntExtra("LanguageChoice", 0);
       			
       			//save language setting
       			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
          	
                editor.putInt("Language",LangChoice);
                editor.commit();  	
      			
       			Drawable replacer;
       			if(LangChoice==0)
              	    replacer= getResources().getDrawable(R.drawable.english_icon);
       			else if(LangChoice==1)
                	   replacer= getResources().getDrawable(R.drawable.french_icon);
       			else if(LangChoice==2)
               	     replacer= getResources().getDrawable(R.drawable.spanish_icon);
                
       			
       			else if(LangChoice==3)
                 	     replacer= getResources().getDrawable(R.drawable.german_icon);
                
                
       			else //default to english (start screen)
                 	     replacer= getResources().getDrawable(R.drawable.english_icon);
                
                   // InitializeUI below rebuilds the header and sets this icon again. That rebuild
                   // is also what relabels the grid cells in the new language.
                   LangBtn.setImageDrawable(replacer);
                   LangBtn.invalidate();      			
       			
            
  
       			//refesh title names
               InitializeUI();
           
       		  }
       	  }
      	 
      	 
      	 else if (requestCode ==3) {
      		 
      		//direct to download activity
      		if (resultCode == RESULT_OK) {
      		
      			// Marks the download as done, saves the flag and opens the chapter list without
      			// the DowloadMode, category or language extras that a grid tap would add.
      			Intent intent=new Intent(VisualAnatomy.this,GrayChapterList.class);
      	         
      			 GrayDownloaded=true;
     
               //Edit download status and commit to disk
                 SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                 SharedPreferences.Editor editor = settings.edit();
           	
               
                 editor.putBoolean("GrayDownExp",GrayDownloaded);
                 editor.commit();
                  startActivity(intent);            
      			
      		  }
      		
      	 }
      	 
        }
        
        
        
        /**
         * Shows a fixed informational dialog whose only button closes it; no field or preference
         * changes.
         */
        private void showNews() {
               AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this);
      	      helpBuilder.setTitle("What's new");
      	      helpBuilder.setMessage("1.Improve landscape view. \n\n3.Add German and Spanish language support.\n\n3 If you have any problem, please email us \nsupport@studio.example");
      	      
      	      helpBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
      	        public void onClick(DialogInterface dialog, int which) {
      	            // Do nothing but close the dialog
      	        }
      	      });
      	      // Remember, create doesn't show the dialog
      	      AlertDialog helpDialog = helpBuilder.create();
      	      helpDialog.show();

        	
        }
        
        
        
        
        
        /**
         * Works like the adapter in Touch, but it inflates a fresh cell on every call instead of
         * reusing convertView. It also chooses labels and icons by screen size.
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
             * Twenty cells, one per regular icon, so every label array and the large icon array
             * need at least twenty entries.
             */
            public int getCount(){return mIconIds.length;}
            
            @Override
            public Object getItem(int position){ return null; }
            
            @Override
            public long getItemId(int position){ return 0; }
            
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                View v = getLayoutInflater().inflate(R.layout.icon, null);
                  
                    // French, Spanish and German take priority over the small-screen flag, so the
                    // shorter English labels apply only when LangChoice is not 1, 2 or 3. Example:
                    // LangChoice 0 on a small screen shows "circul" at position 4; on a large
                    // screen the same cell uses circulation_la.
                    TextView tv = (TextView) v.findViewById(R.id.icon_text);
                    ImageView iv = (ImageView) v.findViewById(R.id.icon_image);
                    
             		//adding English,fr,spanish,German in that order
                    
                    if (LangChoice==1)
                       tv.setText(AnaNamesFR[position]); //set french
               		else if (LangChoice==2)
                     	 tv.setText(AnaNamesES[position]); //set spanish
             		
               		else if (LangChoice==3)
                         tv.setText(AnaNamesDE[position]); //set german
             		
                    else if (SmallScreen)
                       tv.setText(AnaNames_small[position]); //set English
             		
                    
                    else
                       tv.setText(AnaNames[position]);

                    //change icon for large screen
                    if (largescreen)
                    	 iv.setImageResource(mIconLAIds[position]);
                    else 
                    	 iv.setImageResource(mIconIds[position]);
     
                return v;
            }
      }
        

        
       
    }
