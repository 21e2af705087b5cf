/*
 * Shows one labelled anatomy image, picked by the category extra, and lets the user zoom, pan and
 * tap on it to select the nearest label. Zoom buttons and pinch gestures change the image matrix
 * and keep GScale, TX and TY in step, passing them to the view through setViewPar. MappingPoint
 * then uses the same three values to turn a tap from view pixels into image pixels for FindLabel.
 * The selected name is looked up in the English tables or, when LangChoice is above 0, in the FR,
 * ES or DE tables, and quiz mode hides the name and text. labelID, mName, mDetail and QuizMode
 * survive recreation through the saved state bundle, and InitializeUI must run after a layout is
 * set because it binds the views and rebuilds the image.
 */
package com.sytalix.anatomy2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.sytalix.data.OrganInfoDetail;
import com.sytalix.data.OrganInfoDetailDE;
import com.sytalix.data.OrganInfoDetailES;
import com.sytalix.data.OrganInfoDetailFR;

public class InteractiveNervous extends Activity implements OnTouchListener 
{	
	/**
	 * Size of the image view in pixels, refreshed from the view before zoom and mapping steps and
	 * used as the pivot for scaling.
	 */
	int view_width = 0;
	int view_height = 0;
	/**
	 * Pixel size of the current image, set per category in InitializeUI; MappingPoint and the
	 * zoom-out limit rely on it matching the coordinates in the point arrays.
	 */
	int img_width = 0;
	int img_height = 0;
	/**
	 * TX and TY are the pan offset in view pixels from the fitted, centred position; tTX and tTY
	 * hold their values when a one-finger drag starts, so each move adds the total drag to that
	 * base rather than accumulating per event.
	 */
	float TX = 0;
	float TY = 0;
	float tTX = 0;
	float tTY = 0;
	/**
	 * Zoom relative to the fitted view: 1.0 means the CENTER_INSIDE fit, and the pinch paths reset
	 * it to 1.0 whenever it would fall below.
	 */
	float GScale = 1.0f;
	/**
	 * Down point of the current single-finger gesture; both the pan offset and the tap test in
	 * ACTION_UP measure from it.
	 */
	PointF start = new PointF();
	boolean DetailMode = true;
	/**
	 * Image matrix captured when a pan or pinch begins; each move copies it and applies the total
	 * change, so steps do not compound across events.
	 */
	Matrix savedMatrix = new Matrix();	
	int category = 0;
	/**
	 * True once the image is zoomed past the fit, enabling one-finger drags; cleared when the view
	 * resets to CENTER_INSIDE or a pinch starts.
	 */
	boolean PanMode = false;
	/**
	 * True during a pinch, from a second finger coming down until the pointer-up that leaves one
	 * finger.
	 */
	boolean MultiTouch = false;
	boolean Pinched = false; // a second finger came down since the last ACTION_DOWN
	
	/**
	 * Finger distance and zoom state captured when the pinch starts; every pinch step scales from
	 * these, so GScale is GScale0 times distCurrent over dist0.
	 */
	float dist0;
	float GScale0;
	float TX0, TY0;
	
	/**
	 * Index of the selected label in the current category's arrays, or -1 when nothing is selected
	 * yet.
	 */
	int labelID;
	boolean QuizMode;
	float distCurrent;
	/**
	 * Holds the decoded bitmap only in HalfColorMode, so it can be recycled on leaving or on a
	 * layout change; null otherwise.
	 */
	Bitmap myBitmap = null;
	MyImageTextView image;
	TextView infoText;
	
	String mName = "Name";
	String mFName = "Foreign Name";
	String mDetail = "Detail";
	/**
	 * 0 selects English; FindDetailForeign maps 1, 2 and 3 to the FR, ES and DE tables.
	 */
	int LangChoice = 0;
	boolean HalfColorMode = true;
	OrganInfoDetail organInfoDetail;
	OrganInfoDetailFR organInfoDetailFR;
	OrganInfoDetailES organInfoDetailES;
	OrganInfoDetailDE organInfoDetailDE;

	/**
	 * Label anchors as x,y pairs in image pixels; pair i belongs to name i of the matching labels
	 * array, so each points array must hold exactly twice as many numbers as its labels array has
	 * names.
	 */
	private float[] mNervousPts = { 
			367,125,    376,101,   368,163,  
			509,217,    458, 193,  659,230,  
			91, 234,   367,312,   397, 383,  
			365,452,   394,508,    345, 522,   
			413,585,   279,871,    312,634,  
			471,734,   301,753,    480, 864
			};

	/**
	 * These strings are the English keys for the detail, sound and translation lookups, matched
	 * after trimming and lowercasing.
	 */
	private String[] mNervousLabels = {
			"cervical nerves",   "spinal cord",  "thoracic nerves",
			"radial nerve",      "musculocutaneous nerve",   "median nerves",
			"ulnar nerves",      "lumbar nerves",   "femoral nerves",        "sacral nerves",
			"pudendal nerve",    "posterior femoral cutaneous nerve",   "saphenous nerve",  
			"deep peroneal nerve", "sciatic nerves",   "common peroneal nerve",
			"tibial nerve",    "superficial peroneal nerve"
			};
	
	private float[] mBrainPts = { 
			146,257,    309,238,   392,177,  
			515,261,    643,389, 
			433,421,    528,539,   354,523, 
			148,424,    423,631
			};
	
	private String[] mBrainLabels = {
			"frontal lobe",   "primary motor cortex",  "primary somatosensory cortex",
			"parietal lobe",  "occipital lobe",     
			"temporal lobe",  "cerebellum ", "brain stem",  
			"olfactory bulb", "spinal cord"};
		
	private float[] mBrainAnPts = { 
			456,295,    166,181,   589,151,  
			 119,276,    577,443,    219,542,
			 402, 510,    375,771,   329,406
			};
	
	private String[] mBrainAnLabels = {
			"frontal lobe",   "primary motor cortex",  "primary somatosensory cortex",
			"parietal lobe",  "temporal lobe",  "cerebellum ", "brain stem",  "spinal cord",  
			"olfactory bulb"
			};	
	
	private float[] mBrainPoPts = { 
			300,127,    465,374,   115,369,  
			479,540,    369,683
			};
	
	private String[] mBrainPoLabels = {
			"parietal lobe",  "occipital lobe",     
			"temporal lobe",  "cerebellum ", 
			"spinal cord"
			};	

	
	private float[] mBrainSuPts = { 
			465,686,    251,480,   515,438,  
			 246,311,    454,161,  627,349
			};
	
	private String[] mBrainSuLabels = {
			"frontal lobe",   "primary motor cortex",  "primary somatosensory cortex",
			"parietal lobe",  "occipital lobe",     
			"temporal lobe" 
			};
	
	private float[] mBrainBasePts = { 
			282,163,    231,874,   615,501,  226,762,
			359,478,     310,216,   368,600,    417,284,
			 289,381,    446,381
			};
	
	/**
	 * The final capital R or L and the space before it are trimmed before lookup, so both basal
	 * ganglia entries share one table entry.
	 */
	private String[] mBrainBaseLabels = {"frontal lobe",   "occipital lobe",   
			"temporal lobe",  "cerebellum ", "brain stem",
			"olfactory bulb", "spinal cord",  
			"olfactory tract",
			"basal ganglia R",  "basal ganglia L"};
	
	private float[] mBrainCrossPts = { 
			129,234,    424,122,  481,124,    545,197,   
			 646,358,   512,505,    358,504,   155,426,   423,631,
			 220, 310,    463, 377,  313,374,   384,355,    277, 476
			};
	
	private String[] mBrainCrossLabels = {  "frontal lobe",   "primary motor cortex",  "primary somatosensory cortex",
			"parietal lobe",  "occipital lobe",  "cerebellum ",
			"brain stem",  "olfactory bulb","spinal cord", "corpus callosum",
			 "lateral ventricle", "basal ganglia", "thalamus", "pituitary gland"
			};
	
	private float[] mCenterNevPts = { 157,114,    163,132, 170,157,   
			 188,234,    195,130,    197, 38,
			 440,210,	439,429,    439,677,   439,853, 
			  437, 963
			};
	
	private String[] mCenterNevLabels = {
			"midbrain",   "pons",  "medulla oblongata",   "spinal cord",
			"cerebellum", "cerebrum",     
			"cervical nerves", "thoracic nerves", "lumbar nerves", "sacral nerves",
			"coccygeal nerve"
			};

	 private float[] mEndocrinePts = { 
		 308,73,    288,54,  278,76,    280,243,
		 301,228,   260,376,  275,518,   267,568,
		 253,749,   383,829
		};
	
	private String[] mEndocrineLabels = { "pineal gland",  "hypothalamus",   "pituitary gland",   "thyroid gland",
		"parathyroid glands", "thymus gland",  "adrenal gland", "pancreas",
		 "ovary", "testicle"
		};  
			
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    { 	//no title bar for this screen
    	// The no-title request must come before any content is set, which is why it precedes
    	// setContentView below.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        //NO STATUS BAR
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    	WindowManager.LayoutParams.FLAG_FULLSCREEN); 	   	
        super.onCreate(savedInstanceState);
                
        Intent intent = getIntent();
        // category picks the image and label set; values without their own branch fall back to the
        // nervous system image and labels.
        category = intent.getIntExtra("category", 0);
    	LangChoice = intent.getIntExtra("languageChoice", 0);
        HalfColorMode = intent.getBooleanExtra("halfcolor", true);
      
        
    	// On recreation the selection and quiz state are restored; InitializeUI then shows the
    	// selected label again and recomputes its detail text.
    	if( savedInstanceState != null)
		{
			//this is called when screen orientation changes
    		labelID = savedInstanceState.getInt("Lable ID") ;
    		mName = savedInstanceState.getString("Name") ;
    		mDetail = savedInstanceState.getString("Detail") ;
    		QuizMode = savedInstanceState.getBoolean("QuizMode");
		}
    	else
    	{
    		// -1 marks no selection, which InitializeUI, the quiz button and the detail button
    		// test for.
    		labelID = -1;
    		QuizMode = false;
    	}
    	
    	// Portrait and landscape use different layouts; both must contain the view ids
    	// InitializeUI looks up.
    	DisplayMetrics display = this.getResources().getDisplayMetrics();
		if( display.widthPixels < display.heightPixels )
		{
			setContentView(R.layout.imagetextlabel);	
		}
		else
		{
			setContentView(R.layout.imagetextlabellan);	
		}
		// The detail tables are built before InitializeUI because it may look up a restored
		// label's text.
		organInfoDetail = new OrganInfoDetail();
		organInfoDetailFR = new OrganInfoDetailFR();
		organInfoDetailES = new OrganInfoDetailES();
		organInfoDetailDE = new OrganInfoDetailDE();
	    
		InitializeUI();  	
    }

    /**
     * Binds the views of the current layout, loads the category's image and anchors, shows any
     * stored selection and attaches every button and the touch handler. It runs again after each
     * layout change, so all listeners are re-attached to the new views.
     */
    public void InitializeUI()
    {
		image = (MyImageTextView) findViewById(R.id.imageinteractive);
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
		int maxlen;
		if( width > height)
			maxlen = width;
		else
			maxlen = height;
		// Passes the longer screen side, which is the same value in either orientation.
		image.setScreenSize(maxlen);
		
		infoText = (TextView) findViewById(R.id.infotext);
		infoText.setMovementMethod(new ScrollingMovementMethod());
        // Each category sets the image pixel size, the drawable and its anchor array; the same
        // category numbers must pick matching label arrays in FindLabel and the tap handler, or an
        // ID can index the wrong names.
        if( category == 0)
        {
        	img_width = 750;
        	img_height = 1024; 
        	// Decoding into myBitmap keeps a reference that can be recycled later;
        	// setImageResource leaves the image to the view alone.
        	if( HalfColorMode)
        	{
        		myBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.nervous_system);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.nervous_system);
        	
        	image.setPointColor(Color.RED);
	       	image.setPoints(mNervousPts);	   
        }
        else if(category == 1)
        {
    	   	img_width = 750;
        	img_height = 1024;
        	if( HalfColorMode)
        	{
        		myBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.brain_la);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.brain_la);
        	
        	image.setPoints(mBrainPts);  
         }
         else if(category == 2)
         {
        	img_width = 750;
        	img_height = 1024;
        	if( HalfColorMode)
        	{
        		myBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.brain_an);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.brain_an);
	       	image.setPoints(mBrainAnPts);  
         }
         else if(category == 3)
         {
        	img_width = 750;
        	img_height = 1024;
        	if( HalfColorMode)
        	{
        		myBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.brain_po);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.brain_po);
	       	image.setPoints(mBrainPoPts);  
         }
         else if(category == 4)
         {
        	img_width = 750;
        	img_height = 1024;
        	if( HalfColorMode)
        	{
        		myBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.brain_superior);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.brain_superior);
	       	image.setPoints(mBrainSuPts);  
         }
         else if(category == 5)
         {
        	img_width = 750;
        	img_height = 1024;
        	if( HalfColorMode)
        	{
        		myBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.brain_base);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.brain_base);
	       	image.setPoints(mBrainBasePts);  
         } 
         else if(category == 6)
         {
        	img_width = 750;
        	img_height = 1024;
        	if( HalfColorMode)
        	{
        		myBitmap=BitmapFactory.decodeResource(getResources(),R.drawable. brain_cross);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.brain_cross);
	       	image.setPoints(mBrainCrossPts);  
         } 
         else if(category == 7)
         {
        	img_width = 750;
        	img_height = 1024;
        	if( HalfColorMode)
        	{
        		myBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.central_nervous);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.central_nervous);
	       	image.setPoints(mCenterNevPts);  
         } 
         else if(category == 16)
         {
        	img_width = 700;
           	img_height = 900; 
        	if( HalfColorMode)
        	{
        		myBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.endocrine_system);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.endocrine_system);
        	
	       	image.setPoints(mEndocrinePts);	    	
        }
        else
        {
    	   	img_width = 396;
        	img_height = 1040; 
        	if( HalfColorMode)
        	{
        		myBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.nervous_system);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.nervous_system);
        	
	       	image.setPoints(mNervousPts);	   
        }
        // Gives the view the same image size that MappingPoint uses for its mapping.
        image.setImageSize(img_width, img_height);
        
        
        final ImageButton ZoomInBtn = (ImageButton) findViewById(R.id.ZInButton);
        final ImageButton ZoomOutBtn = (ImageButton) findViewById(R.id.ZOutButton);
        ImageButton HomeBtn = (ImageButton) findViewById(R.id.HomeButton);
        final ImageButton QuizBtn = (ImageButton) findViewById(R.id.quizbutton);
        ImageButton DetailBtn = (ImageButton) findViewById(R.id.DetailButton);
        ImageButton SoundBtn = (ImageButton) findViewById(R.id.SoundButton);
             
        // Shows the stored selection again; in quiz mode the name and text stay hidden.
        if(labelID != -1)
		{
			image.setLabelID(labelID);
			if(QuizMode)
				image.setName("???");
			else
				image.setName(mName);
			
			// FindDetailForeign sets mFName, mDetail and the view's name itself when it finds the
			// name, so nothing is assigned from it here.
			if( LangChoice > 0)
       			FindDetailForeign(mName);
       		else
       			mDetail = FindDetail(mName);
			if(QuizMode)
		    	infoText.setText("Information is not available.");
		    else
		    	infoText.setText(mDetail);
			infoText.scrollTo(0, 0);
		}
        
        if(QuizMode)
			QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));
		else
			QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_off));
		
			
		
       
        // Scales the current matrix by 1.5 around the view centre. Because the pivot is the
        // centre, the pan offset grows by the same factor, so TX 20 becomes 30 and MappingPoint
        // stays in step with what is drawn.
        ZoomInBtn.setOnClickListener(new View.OnClickListener(){
	         	public void onClick(View v){
	         		 view_width = image.getWidth(); 
	        	     view_height = image.getHeight();
	        	     Matrix mat = image.getImageMatrix();
	        	     mat.postScale(1.5f, 1.5f, view_width/2, view_height/2);
	        	     image.setScaleType(ScaleType.MATRIX);
	        	     image.setImageMatrix(mat);
	        	     GScale = GScale * 1.5f;
	        	     TX = TX * 1.5f;
	        	     TY = TY * 1.5f;
	        	     image.setViewPar(TX,TY,GScale);
	        	     // Once zoomed, one-finger drags pan the image.
	        	     PanMode = true;
	        	     image.invalidate();  
	         	}  
	    }); 
        
        ZoomOutBtn.setOnClickListener(new View.OnClickListener(){
	         	public void onClick(View v){
	         		 view_width = image.getWidth(); 
	        	     view_height = image.getHeight();
	        	     float[] values = new float[9];
	        	     Matrix mat = image.getImageMatrix();
	        	     mat.getValues(values);
	        	     float scaleX = values[Matrix.MSCALE_X];
	        	     // Resets instead of shrinking once the next step would make the image smaller
	        	     // than the view on its tighter axis. Example: view height 1280, image height
	        	     // 1024 gives a limit of 1.25. A current scale of 1.5 times 0.67 is 1.005, which
	        	     // is below the limit, so the view resets to fit.
	        	     if( scaleX * 0.67 < Math.min((float) view_width / img_width, (float) view_height / img_height))
	        	     {
	        	    	 image.setScaleType(ScaleType.CENTER_INSIDE);
	        	    	 GScale = 1.0f;  
	        	    	 TX = TY = 0;
	        	    	 image.setViewPar(TX,TY,GScale);
	        	    	 PanMode = false;
	        	    	 image.invalidate();       	    	 
	        	     }
	        	     else
	        	     {
		        	     // 0.667 roughly undoes one 1.5 step, and TX and TY shrink by the same
		        	     // factor: TX 30 becomes about 20.
		        	     mat.postScale(0.667f, 0.667f, view_width/2, view_height/2);
		        	     image.setScaleType(ScaleType.MATRIX);
		        	     image.setImageMatrix(mat);
		        	     GScale = GScale * 0.667f;
		        	     TX = TX * 0.667f;
		        	     TY = TY * 0.667f;
		        	     image.setViewPar(TX,TY,GScale);
		        	     image.invalidate();    
	        	     }
	         	}  
	    }); 
        
        // Frees the decoded bitmap and swaps in a small drawable so the view no longer shows it,
        // then closes the screen; the back key does the same.
        HomeBtn.setOnClickListener(new View.OnClickListener(){
        	public void onClick(View v){    		
        		if(myBitmap != null)
        		{
        			myBitmap.recycle();
         			myBitmap = null;
         		}
        		if(image != null)
	            	image.setImageResource(R.drawable.tiny);
	             System.gc();
        		finish();
        	}  
        }); 
        
        SoundBtn.setOnClickListener(new View.OnClickListener(){
        	public void onClick(View v){
        		// FindSoundName returns -1000 when the name has no entry, and the test below swaps
        		// in the generic select_object sound.
        		int soundname = FindSoundName(mName);
        		if( soundname < -999)
        			soundname = R.raw.select_object;
        		MediaPlayer mPlayer = MediaPlayer.create(InteractiveNervous.this, soundname);
        		// Each press creates a new player, which releases itself when playback ends.
        		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        			public void onCompletion(MediaPlayer mp) { mp.release(); }
        		});
        		mPlayer.start();
        	}  
        });
        
        QuizBtn.setOnClickListener(new View.OnClickListener(){
        	public void onClick(View v){
        		// Turning quiz on hides the text; turning it off restores the selected name and
        		// its detail, and with nothing selected only the button image changes.
        		if(!QuizMode)
				{
					image.setQuizMode(true);
					QuizMode = true;
					infoText.setText("Text hidden");
					QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));
				}
				else
				{
					image.setQuizMode(false);
					QuizMode = false;
					if(labelID >= 0)
					{
						image.setName(mName);	
						if(LangChoice > 0) FindDetailForeign(mName); else mDetail = FindDetail(mName);
				    	infoText.setText(mDetail);
					}
					QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_off));
				}
				image.invalidate();
	         	
        	}  
        }); 
        
        DetailBtn.setOnClickListener(new View.OnClickListener(){
        	public void onClick(View v){
        		String mDlgTitle ;
        		AlertDialog.Builder helpBuilder = new AlertDialog.Builder(InteractiveNervous.this);
           	    // In a foreign language the dialog title is the translated name; with no selection
           	    // the dialog asks the user to pick one.
           	    if(LangChoice > 0)
           	    	mDlgTitle = mFName;
	       		else
	       			mDlgTitle = mName;
                if(labelID < 0)
                {
                	helpBuilder.setTitle("Info");
                	helpBuilder.setMessage("Please select an object!");
                }
                else
                {
           	        helpBuilder.setTitle(QuizMode ? "???" : mDlgTitle);
           	        helpBuilder.setMessage(QuizMode ? "Information is not available." : mDetail);
                }
   	            // OK only dismisses the dialog.
   	            helpBuilder.setPositiveButton("OK",
                   new DialogInterface.OnClickListener() { 
                       public void onClick(DialogInterface dialog, int which){
                       
                       }});
              AlertDialog helpDialog = helpBuilder.create();
              helpDialog.show();
        	}  
        }); 
        
        
        
        // Handles single-finger taps and pans and two-finger pinches, updating GScale, TX and TY
        // along with each matrix it sets so a later tap maps correctly.
        image.setOnTouchListener(new OnTouchListener(){
	          // Scratch values for the finger distance and the pinch ratio.
	          float distx, disty;
	          float ttscale;
	          
			  @Override
	          public boolean onTouch(View v, MotionEvent event) 
			  {  
	        	  // Plain ACTION_DOWN is the first finger; its position anchors both the tap test
	        	  // and any pan, and a new gesture clears Pinched.
	        	  if( (event.getAction()) == android.view.MotionEvent.ACTION_DOWN )
        		  {
        			  start.set(event.getX(), event.getY());
        			  Pinched = false;
        			  // When zoomed, captures the matrix and offsets so each move can be applied
        			  // as a total from this point.
        			  if(PanMode)
        			  {
        				  //set up start point for Panning
        				  Matrix mat= image.getImageMatrix(); 
        				  savedMatrix.set(mat); 
        				  image.setScaleType(ScaleType.MATRIX);
        				  tTX = TX;
        				  tTY = TY;
        			  }
	        	  }
        		  else if( (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN)
	        	  {
	        		  //second finger down !		  
	        		  MultiTouch = true;
	        		  Pinched = true;
	        		  // Panning stops while two fingers are down.
	        		  PanMode = false;
	        		  // The distance between pointers 0 and 1 is the baseline for the ratio in
	        		  // later moves; a third finger coming down resets this baseline too.
	        		  distx = event.getX(0) - event.getX(1);
	        		  disty = event.getY(0) - event.getY(1);
	        		  dist0 = FloatMath.sqrt(distx*distx  + disty*disty);
	        		  //save current scale, trans to 2nd touch branch		  
	        		  GScale0 = GScale;
	        		  TX0 = TX;
	        		  TY0 = TY;
	        		  Matrix mat = image.getImageMatrix();  
	        		  savedMatrix.set(mat);    
	        		  image.setScaleType(ScaleType.MATRIX);
	        	  }
        		  else if((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP)
	        	  {
        			  //second finger lifted !
        			  int numpt = event.getPointerCount();
        			  // Only the lift that leaves one finger ends the pinch; with three or more
        			  // fingers down the pinch goes on.
        			  if( numpt < 3)
        			  {
	        			  MultiTouch = false;
	        			  Matrix mat= new Matrix();
	        			  mat.set(savedMatrix);
	        			  distx = event.getX(0) - event.getX(1);
	        			  disty = event.getY(0) - event.getY(1);
	        			  distCurrent = FloatMath.sqrt(distx*distx + disty*disty);
	        			  // Example: dist0 200 and a final distance 300 give a ratio of 1.5; with
	        			  // GScale0 1.5 the new GScale is 2.25, and TX0 20 becomes TX 30.
	        			  ttscale = distCurrent/dist0;
	        		  
	        			  GScale = GScale0 * ttscale;
	        			  //un-do zoom out, trans back to center
	        			  if( GScale < 1.0)
	        			  {
	        				  image.setScaleType(ScaleType.CENTER_INSIDE);
		        	    	  GScale = 1.0f;   
		        	    	  TY = TX = 0;
		        	    	  image.setViewPar(TX,TY,GScale);
		        	    	  PanMode = false;
		        	    	  //save current matrix, trans to 1 touch branch		  
		        	    	  mat= image.getImageMatrix(); 
		        	    	  savedMatrix.set(mat); 
		        	    	  tTX = TX;
		        	    	  tTY = TY;
		        	    	  TX0 = TX;
		      		  		  TY0 = TY;
		      		  		  GScale0 = GScale;   
	        			  }
	        			  else
	        			  {
		        			  //zoom out or in
		        			  mat.postScale(ttscale, ttscale, view_width/2, view_height/2);
		        			  image.setScaleType(ScaleType.MATRIX);
			        		  image.setImageMatrix(mat);
			        		  TX = TX0 * ttscale;
			        		  TY = TY0 * ttscale;
			        		  image.setViewPar(TX,TY,GScale);
			        		  // Zoomed past fit, the remaining finger can pan, so savedMatrix, tTX
			        		  // and tTY are re-based on the new matrix for that pan.
			        		  PanMode = true;
			        		  //save current matrix, trans to 1 touch branch		  
			        		  mat= image.getImageMatrix(); 
			        		  savedMatrix.set(mat); 
			        		  image.setScaleType(ScaleType.MATRIX);
			        		  tTX = TX;
			        		  tTY = TY;
	        			  }
			        	  //reset start point for panning  
			        	  int actionIndex = event.getActionIndex();
			        	  if( actionIndex ==0)
			        		  start.set(event.getX(1),event.getY(1));
			        	  if( actionIndex ==1 ) 
			        		  //pointer that lifted is #1
			        		  start.set(event.getX(0),event.getY(0));
			        	  image.invalidate();
				        }
        			  }
	        	  else if((event.getAction()) == android.view.MotionEvent.ACTION_MOVE )
				  {
	        		  //in the midle of moving
	        		  int numpt = event.getPointerCount();
	        		  // Pinch steps need MultiTouch and two pointers; otherwise a move pans when
	        		  // zoomed and does nothing when not.
	        		  if(MultiTouch && numpt > 1)
	        		  {
		        		  distx = event.getX(0) - event.getX(1);
	        			  disty = event.getY(0) - event.getY(1);
	        			  distCurrent = FloatMath.sqrt(distx*distx + disty*disty);
	        			  // Each step divides by the fixed baseline, so the ratio is the total
	        			  // change since the pinch began.
	        			  ttscale = distCurrent/dist0;
	        		  
	        			  GScale = GScale0 * ttscale;
	        			  //un-do zoom out, trans back to center
	        			  if( GScale < 1.0)
	        			  {
	        				  image.setScaleType(ScaleType.CENTER_INSIDE);
		        	    	  GScale = 1.0f;   
		        	    	  TY = TX = 0;
		        	    	  image.setViewPar(TX,TY,GScale);
		        	    	  PanMode = false;
		        	    	  //save current matrix, trans to 1 touch branch	
		        	    	  Matrix mat = image.getImageMatrix();
		        	    	  savedMatrix.set(mat); 
		        	    	  tTX = TX;
		        	    	  tTY = TY;
		        	    	  TX0 = TX;
		      		  		  TY0 = TY;
		      		  		  GScale0 = GScale;       	    	 
		      		  		  // Re-basing the distance lets the pinch zoom in again from fit: with
		      		  		  // dist0 200, GScale0 1 and fingers at 150, the scale would be 0.75,
		      		  		  // so the view resets and dist0 becomes 150; spreading to 300 then
		      		  		  // gives GScale 2.
		      		  		  dist0 = distCurrent;
	        			  }
	        			  else
	        			  {
		        			  //zoom out or in
		        			  view_width = image.getWidth();
		        			  view_height = image.getHeight();
		        			  Matrix mat = new Matrix();
		        			  mat.set(savedMatrix);
		        			  mat.postScale(ttscale, ttscale, view_width/2, view_height/2);
		        			  image.setScaleType(ScaleType.MATRIX);
			        		  image.setImageMatrix(mat);
			        		  TX = TX0 * ttscale;
			        		  TY = TY0 * ttscale;
			        		  image.setViewPar(TX,TY,GScale);
	        			  }
	        			  image.invalidate();
	        		  }
	        		  else if(PanMode)
	        		  {
	        			  //still in panning mode
	        			  float TranX = event.getX() - start.x;
	        			  float TranY = event.getY() - start.y;
	        			  Matrix mat = new Matrix();
	        			  mat.set(savedMatrix);
	        			  mat.postTranslate(TranX, TranY);
	        			  image.setImageMatrix(mat);
	        			  TX = tTX + TranX;
	        			  TY = tTY + TranY;
	        			  image.setViewPar(TX,TY,GScale);
	        			  image.invalidate();
	        		  }
				  }
	        	  else if((event.getAction()) == android.view.MotionEvent.ACTION_UP )
	        	  {
	        		  //finger lifted!
	        		  int xDiff = ((int) Math.abs(event.getX() - start.x));
	        		  int yDiff = ((int) Math.abs(event.getY() - start.y));
	        		  // Finishes the pan offset from the base captured at ACTION_DOWN plus the
	        		  // total drag.
	        		  if(PanMode)
	        		  {
	        			  TX = tTX;
	        			  TY = tTY;
	        			  TX = TX + event.getX() - start.x;
	        			  TY = TY + event.getY() - start.y;
	        		  }
	        		  image.setViewPar(TX,TY,GScale);  
	        		
	        		  // A release within 10 pixels of the down point on both axes counts as a tap
	        		  // and selects the nearest label. Anything larger is treated as a pan.
	        		  // The lift that ends a pinch is never a tap.
	        		  if(xDiff < 10 && yDiff < 10 && !Pinched) 
	        		  {	        			  
	        			  float[] screenPt = new float[2];
	        			  float[] OutPt = new float[2];
	        			  screenPt[0] = event.getX();
	        			  screenPt[1] = event.getY();
	        			  // Maps the tap into image pixels, finds the nearest anchor, then names
	        			  // it from the label array of the same category; this chain and the one
	        			  // in FindLabel must pick matching arrays, or labelID can index past the
	        			  // labels.
	        			  MappingPoint(OutPt, screenPt);
	        			  // FindLabel returns 0 when no anchor is within 1000 image pixels, so
	        			  // every tap selects some label.
	        			  labelID = FindLabel(OutPt);
	        			  image.setLabelID(labelID);	        			
	        			  if( category == 0)
	        				  mName = mNervousLabels[labelID];
	        			  else if( category == 1)
	        				  mName = mBrainLabels[labelID];
	        			  else if( category == 2)
	        				  mName = mBrainAnLabels[labelID];
	        			  else if( category == 3)
	        				  mName = mBrainPoLabels[labelID];
	        			  else if( category == 4)
	        				  mName = mBrainSuLabels[labelID];
	        			  else if( category == 5)
	        				  mName = mBrainBaseLabels[labelID];
	        			  else if( category == 6)
	        				  mName = mBrainCrossLabels[labelID];
	        			  else if( category == 7)
	        				  mName = mCenterNevLabels[labelID];
	        			  else if( category == 16)
	        				  mName = mEndocrineLabels[labelID];
	        			  else
	        				  mName = mNervousLabels[labelID];
	        			  
	        			  if(QuizMode)
							image.setName("???");
	        			  else
	        				  image.setName(mName);	   
	        			  
	        		      if( LangChoice > 0)
            				  FindDetailForeign(mName);
            			  else
            				  mDetail = FindDetail(mName);
	        			  
	        			  if(QuizMode)
					    	infoText.setText("Information is not available.");
					      else
					    	infoText.setText(mDetail);
					      infoText.scrollTo(0, 0);
	        		  }
	        		  else if(PanMode)
      			  	  {	        				 
						  // Applies the final drag to the matrix saved at ACTION_DOWN; savedMatrix
						  // itself is captured again at the next ACTION_DOWN while zoomed.
						  TX = tTX;
						  TY = tTY;	
						  TX = TX + event.getX() - start.x;
						  TY = TY + event.getY() - start.y;
						  Matrix mat = new Matrix();
						  mat.set(savedMatrix);
	    				  mat.postTranslate(event.getX() - start.x, event.getY() - start.y);
	    				  image.setImageMatrix(mat);
      			  	  }
	        		  image.invalidate();
	        	  }     	  
        	  // Returning true consumes every event, so this listener receives the rest of each
        	  // gesture.
        	  return true;
        	  }});	
	}
	
    /**
     * Back runs the same cleanup as the home button before finishing; other keys go to the default
     * handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	boolean result = false;
    	
    	if( keyCode == KeyEvent.KEYCODE_BACK )
        {
        	if(myBitmap != null)
    		{
    			myBitmap.recycle();
     			myBitmap = null;
     		}
    		if(image != null)
            	image.setImageResource(R.drawable.tiny);
             System.gc();
        	this.finish();
        	result = true;
        }
    	else
    	{
    		result = super.onKeyDown(keyCode, event);
    	}
        
    	return result;
    }
	
  /**
   * Returns false, so an event passed here is not consumed; the image view's gestures go to the
   * listener set in InitializeUI.
   */
  public boolean onTouch(View v, MotionEvent event) {
	  
	  return false;
  }
  
  @Override
  public void onStart()
  {
	  super.onStart();
  }
  
  /**
   * Swaps to the layout for the new orientation and rebuilds the screen; other orientation values
   * keep the current layout but still rebuild it.
   */
  public void onConfigurationChanged(Configuration newConfig) 
  {
	  super.onConfigurationChanged(newConfig);
	  //   Checks the current Orientation of the screen

	  if( newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
	  {
		  //LANDSCAPE
		  setContentView(R.layout.imagetextlabellan);
	  }
	  else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
	  {//PORTRAIT
		  setContentView(R.layout.imagetextlabel);
	  }
	  
	  // The new layout is in place, but image still refers to the old view here; it is cleared
	  // before InitializeUI rebinds image and decodes the bitmap again.
	  if(myBitmap != null)
	  {
		  myBitmap.recycle();
		  myBitmap = null;
	  }
	  if(image != null)
          image.setImageResource(R.drawable.tiny);
      System.gc();
	  
      // Selection, quiz mode and language live in fields, so InitializeUI shows them again on the
      // new views.
      InitializeUI();   
      
      // Zoom and pan are reset because the new view has a different size, and the old offsets
      // would no longer match MappingPoint.
      image.setScaleType(ScaleType.CENTER_INSIDE);
	  GScale = 1.0f;   
	  TY = TX = 0;
	  image.setViewPar(TX,TY,GScale);
	  PanMode = false;
   } 
  
  /**
   * Keys must match the ones read in onCreate, spelling included. mFName is not stored;
   * FindDetailForeign sets it again when InitializeUI restores the label.
   */
  protected void onSaveInstanceState (Bundle outState) 
  {
	  super.onSaveInstanceState(outState);
	  outState.putInt("Lable ID", labelID);
	  outState.putString("Name", mName);
	  outState.putString("Detail", mDetail);
	  outState.putBoolean("QuizMode", QuizMode);
  }
  
  /**
   * Returns the index of the anchor nearest to Pt, which must be in image pixels. Ties keep the
   * earlier anchor because the test is strict, and with no anchor closer than 1000 the result is
   * 0.
   */
  private int FindLabel(float[] Pt)
  {
	  float minDist = 1000;
	  int ID = 0;
	  int length;
	  
	  if( category == 0)
		  length = mNervousPts.length;
	  else if( category == 1)
		  length = mBrainPts.length;
	  else if( category == 2)
		  length = mBrainAnPts.length;
	  else if( category == 3)
		  length = mBrainPoPts.length; 
	  else if( category == 4)
		  length = mBrainSuPts.length;
	  else if( category == 5)
		  length = mBrainBasePts.length;
	  else if( category == 6)
		  length = mBrainCrossPts.length;
	  else if( category == 7)
		  length = mCenterNevPts.length;
	  else if( category == 16)
		  length = mEndocrinePts.length;
	  else
		  length = mNervousPts.length;
	  // Anchors are stored as x,y pairs, so i steps by 2 and the label index is i/2.
	  for (int i = 0; i < length; i += 2) 
	  {
		  float dx, dy;
		// we will calculate where lables are in PIXELS relative to Bitmap
		  
		  if( category == 0)
		  {
			  dx = mNervousPts[i] - Pt[0];
			  dy = mNervousPts[i + 1] - Pt[1];
		  }
		  else if( category == 1)
		  {
			  dx = mBrainPts[i] - Pt[0];
			  dy = mBrainPts[i + 1] - Pt[1];
		  }
		  else if( category == 2)
		  {
			  dx = mBrainAnPts[i] - Pt[0];
			  dy = mBrainAnPts[i + 1] - Pt[1];
		  }
		  else if( category == 3)
		  {
			  dx = mBrainPoPts[i] - Pt[0];
			  dy = mBrainPoPts[i + 1] - Pt[1];
		  }
		  else if( category == 4)
		  {
			  dx = mBrainSuPts[i] - Pt[0];
			  dy = mBrainSuPts[i + 1] - Pt[1];
		  }
		  else if( category == 5)
		  {
			  dx = mBrainBasePts[i] - Pt[0];
			  dy = mBrainBasePts[i + 1] - Pt[1];
		  }
		  else if( category == 6)
		  {
			  dx = mBrainCrossPts[i] - Pt[0];
			  dy = mBrainCrossPts[i + 1] - Pt[1];
		  }
		  else if( category == 7)
		  {
			  dx = mCenterNevPts[i] - Pt[0];
			  dy = mCenterNevPts[i + 1] - Pt[1];
		  }
		  else if( category == 16)
		  {
			  dx = mEndocrinePts[i] - Pt[0];
			  dy = mEndocrinePts[i + 1] - Pt[1];
		  }
		  else
		  {
			  dx = mNervousPts[i] - Pt[0];
			  dy = mNervousPts[i + 1] - Pt[1];
		  }         	         
		  
		  float ttDist = (float) Math.sqrt(dx * dx + dy * dy);
		  
		  if( ttDist < minDist)
		  {
			  minDist = ttDist;
			  ID = i / 2;
		  }	  
	  }
	  return ID;
  }
  
  /**
   * Reverses the display transform: takes the fit scale from view to image pixels along the
   * tighter axis, divides it by GScale, and removes the pan offset. Example: a 750 by 1024 image
   * in a 1080 by 1600 view has ratios 1.365 and 1.481, so width decides and scale is 750/1080,
   * about 0.694; with GScale 1 and no pan, a tap at 540,800 maps to 375,512, the image centre.
   */
  private void MappingPoint(float[] OutPt, float[] InPt)
  {
	  view_width = image.getWidth();
	  view_height = image.getHeight();
	  float img_ratio = (float)img_height/(float)img_width;
	  float view_ratio = (float)view_height/(float)view_width; 
	  float scale ;
	  if( img_ratio > view_ratio)
		  scale = (float)img_height/view_height;
	  else
		  scale = (float)img_width/view_width; 
	  // TX and TY are in view pixels, so they are converted with the same scale before being
	  // subtracted; with GScale 2 the scale halves.
	  scale = scale/GScale;
	  OutPt[0] = (InPt[0] - view_width/2)*scale + img_width/2  - TX * scale; 
	  OutPt[1] = (InPt[1] - view_height/2)*scale + img_height/2 - TY * scale; 
  }
  
  /**
   * Returns the English detail text for a label name, or the not-available text when no table
   * entry matches. term must be non-empty, since its last character is read.
   */
  private String FindDetail(String term) 
	{
		String detailInfo = "Detail is not available.";
		String testName;
		char lastchar = term.charAt(term.length()-1);
		// A name ending in capital L or R loses its last two characters, so basal ganglia R
		// becomes basal ganglia; a trailing space is dropped. The result is lowercased and the
		// first exact table match wins.
		if( lastchar == 'L' || lastchar == 'R' )
			testName = term.substring(0, term.length()-2);
		else if( lastchar == ' ')
			testName = term.substring(0, term.length()-1);
		else
			testName = term;
		
		int length = organInfoDetail.names.length;
		int index = -1;
		String realName = testName.toLowerCase();

		for (int i = 0; i < length; i++) 
		{
			if (realName.equals(organInfoDetail.names[i])) {
				index = i;
				break;
			}
		}

		if (index >= 0) 
		{
			detailInfo = organInfoDetail.details[index];
		}
		return detailInfo;
	}	
  
  /**
   * Uses the same trimming and search as FindDetail and returns the sound resource id at the
   * matching index, or -1000 when nothing matches.
   */
  private int FindSoundName(String term) 
  	{
  		int which = -1000;
  		String testName;
  		char lastchar = term.charAt(term.length()-1);
		if( lastchar == 'L' || lastchar == 'R' )
			testName = term.substring(0, term.length()-2);
		else if( lastchar == ' ')
			testName = term.substring(0, term.length()-1);
		else
			testName = term;
  			
		int length = organInfoDetail.names.length;
		int index = -1;
		String realName = testName.toLowerCase();

		for (int i = 0; i < length; i++) 
		{
			if (realName.equals(organInfoDetail.names[i])) {
				index = i;
				break;
			}
		}

		if (index >= 0) 
		{
			which = organInfoDetail.mOrganSoundNames[index];
		}
		return which;
  	}

/**
 * Sets mFName, the image name ("???" in quiz mode) and mDetail only when the English name is
 * found. Otherwise all three keep their previous values. LangChoice 1 is FR, 2 is ES, 3 is DE, and
 * any other value uses the FR tables.
 */
private void FindDetailForeign(String term) 
{ 
	// Same trimming as FindDetail, so both lookups agree on the key.
	String testName;
	char lastchar = term.charAt(term.length()-1);
	if( lastchar == 'L' || lastchar == 'R' )
		testName = term.substring(0, term.length()-2);
	else if( lastchar == ' ')
		testName = term.substring(0, term.length()-1);
	else
		testName = term;
	
	String[] ENnames;
	String[] FORnames;
	String[] FORDetails;
	if(LangChoice == 1)
	{
		ENnames = organInfoDetailFR.namesEN;
		FORnames = organInfoDetailFR.namesFR;
		FORDetails = organInfoDetailFR.detailsFR;
	}
	else if(LangChoice == 2)
	{
		
		ENnames = organInfoDetailES.namesEN;
		FORnames = organInfoDetailES.namesES;
		FORDetails = organInfoDetailES.detailsES;
	}
	else if(LangChoice == 3)
	{
		
		ENnames = organInfoDetailDE.namesEN;
		FORnames = organInfoDetailDE.namesDE;
		FORDetails = organInfoDetailDE.detailsDE;
	}
	else
	{
		ENnames = organInfoDetailFR.namesEN;
		FORnames = organInfoDetailFR.namesFR;
		FORDetails = organInfoDetailFR.detailsFR;
	}

	// The English names of the chosen language table give the index into its translated names and
	// details.
	int length = ENnames.length;
	int index = -1;
	String realName = testName.toLowerCase();

	for (int i = 0; i < length; i++) 
	{
		if (realName.equals(ENnames[i])) {
			index = i;
			break;
		}
	}
	if (index >= 0) 
	{	
		mFName = FORnames[index];
		image.setName(QuizMode ? "???" : mFName);
		mDetail = FORDetails[index];
	}
	
}
    
}
