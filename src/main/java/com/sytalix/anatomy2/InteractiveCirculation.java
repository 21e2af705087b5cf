/*
 * Shows one circulation diagram picked by the "category" extra. The user can zoom with buttons or
 * a two-finger pinch, pan with one finger, and tap to select the nearest labelled point. Each
 * category pairs a flat array of image-pixel x,y points with a label array in the same order. A
 * tap is mapped from view pixels back to image pixels through the shared zoom (GScale) and offset
 * (TX, TY) fields, which must change in step with the ImageView matrix. The selected name then
 * drives lookups of English or foreign detail text and a sound resource, while quiz mode hides the
 * name and text. onCreate restores saved state before InitializeUI runs, because InitializeUI
 * redraws the saved selection.
 */
package com.sytalix.anatomy2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.sytalix.data.OrganInfoDetail;
import com.sytalix.data.OrganInfoDetailDE;
import com.sytalix.data.OrganInfoDetailES;
import com.sytalix.data.OrganInfoDetailFR;

public class InteractiveCirculation extends Activity implements View.OnTouchListener{
	
    MyImageTextView image;
	TextView infoText;
	int view_width = 0;
	int view_height = 0;
	int img_width = 0;
	int img_height = 0;
	/**
	 * Offset in view pixels of the image centre from the view centre, as MappingPoint uses it.
	 * Zoom steps scale it along with GScale, because scaling about the view centre moves the image
	 * centre away from the pivot by the same factor.
	 */
	float TX = 0;
	float TY = 0;
	/**
	 * Values of TX and TY when a one-finger drag began; each move adds the drag offset to this
	 * baseline rather than to the running TX, TY.
	 */
	float tTX = 0;
	float tTY = 0;
	/**
	 * Zoom relative to the fitted CENTER_INSIDE view, so 1 means fitted; a pinch that would take
	 * it below 1 snaps back to 1 instead.
	 */
	float GScale = 1;
	/**
	 * Zoom and offsets when the second finger touched; pinch moves scale these rather than the
	 * running values, so repeated move events don't compound.
	 */
	float TX0, TY0, GScale0;
	/**
	 * Touch-down point in view pixels; drags and the tap test measure from it, and it moves to the
	 * remaining finger when a pinch ends.
	 */
	PointF start = new PointF();
	/**
	 * Finger spacing when the pinch began and at the latest event; their ratio is the pinch
	 * factor.
	 */
	float dist0, distCurrent;
	boolean DetailMode = true;
	/**
	 * Image matrix captured at the start of a gesture; each move builds a fresh matrix from it, so
	 * the transform is applied once per gesture rather than once per event.
	 */
	Matrix savedMatrix = new Matrix();
	int category = 0;
	/**
	 * True while zoomed in, which makes one-finger drags translate the image; in the fitted view
	 * drags change nothing.
	 */
	boolean PanMode = false;
	boolean MultiTouch = false;
	boolean Pinched = false; // a second finger came down since the last ACTION_DOWN
	/**
	 * Bitmap decoded in half-colour mode, kept so Home and Back can recycle it; null in the other
	 * mode.
	 */
	Bitmap myBitmap = null;
	String mName = "Name";
	String mFName = "Foreign Name";
	String mDetail = "Detail";
	/**
	 * 0 uses English text; 1, 2 and 3 pick the French, Spanish and German tables in
	 * FindDetailForeign, and any other positive value falls back to French.
	 */
	int LangChoice = 0;
	/**
	 * Index into the current category's label array, or -1 while nothing is selected.
	 */
	int labelID;
	boolean QuizMode;
	OrganInfoDetail organInfoDetail;
	OrganInfoDetailFR organInfoDetailFR;
	OrganInfoDetailES organInfoDetailES;
	OrganInfoDetailDE organInfoDetailDE;
	boolean HalfColorMode = true;

    /**
     * Flat x,y pairs in the image's own pixel coordinates; pair k is the spot for label k in
     * mCirArteryLabels, so both arrays must keep the same count and order. Here 52 values give the
     * 26 labels below.
     */
    private float[] mCirArteryPts = {
			365,157,401,155,424,192,354,203,488,228,283,237,621,244,
			367,249,398,228,419,251,377,240,
			610,221,385,325,415,162,402,389,373,395,180,257,392,461,
			346,536,404,543,322,618,447,627,303,943,428,749,457,
			306,306,261
		};
    
	/**
	 * The names are also lookup keys: FindDetail, FindDetailForeign and FindSoundName lowercase
	 * them and compare them exactly with the English name tables.
	 */
	private String[] mCirArteryLabels = new String[] {
    		"internal jugular vein",
    		"common carotid artery",
    		"subclavian artery",
    		"subclavian vein",
    		"axillary artery",
    		"axillary vein",
    		"brachial artery",
    		"pulmonary artery",
    		"arch of aorta",
    		"pulmonary vein",
    		"superior vena cava",
    		"cephalic vein",
    		"inferior vena cava",
    		"external jugular vein",
    		"renal artery",
    		"renal vein",
    		"basilic vein",
    		"abdominal aorta",
    		"common iliac artery",
    		"internal iliac artery", 
    		"femoral artery",
    		"femoral vein",
    		"anterior tibial artery",
    		"great saphenous vein",
    		"intercostal arteries",
    		"intercostal veins"
    		};
    
    /**
     * Same pairing rule as the artery arrays: 26 values for the 13 labels that follow.
     */
    private float[] mUpperBodyPts = { 
    		374,45,482,59,259,149,442,259,337,258,448,146,376,522,
    		359,560,548,662,266,448,347,473,320,403,403,396
    		};
    private String[] mUpperBodyLabels = new String [] { //13
    		"superior sagittal sinus", 
    		"superficial temporal vein", 
    		"superficial temporal artery",
    		"external carotid artery", 
    		"internal carotid arteries",
    		"middle cerebral artery", 
    		"internal thoracic vein", 
    		"internal thoracic artery",
    		"lateral thoracic vein", 
    		"suprascapular vein", 
    		"brachiocephalic veins",
    		"internal jugular vein",
    		"common carotid artery"
    		};
    
    private float[] mUpperBodyLaPts = { 
    	390,93, 396,61, 366,404, 270,272, 253,242, 424,187, 445,148,
    	429,214, 481,171, 401,294, 415,322, 460,571, 452,667
    	};
    private String[] mUpperBodyLaLabels = new String [] { //13
    		"superficial temporal vein",
    		"superficial temporal artery",
    		"internal jugular vein", 
    		"facial artery", 
    		"facial vein", 
    		"posterior auricular vein", 
    		"posterior auricular artery", 
    		"occipital vein",
    		"occipital artery", 
    		"vertebral vein", 
    		"vertebral artery", 
    		"intercostal veins",
    		"intercostal arteries"
    		};
    
    /**
     * 15 pairs, matching the 15 labels in mHeadLaLabels; the last row adds the labial and
     * submental points.
     */
    private float[] mHeadLaPts = {
    	416,253, 436,182, 370,858, 234,642, 214,565, 494,452, 531,375,
    	488,538, 600,423, 455,713, 515,827, 
    	177,638, 191,607, 233,705, 198,711
    	};
    private String[] mHeadLaLabels = new String [] {
    		"superficial temporal vein",
    		"superficial temporal artery",
    		"internal jugular vein", 
    		"facial artery", 
    		"facial vein", 
    		"posterior auricular vein", 
    		"posterior auricular artery", 
    		"occipital vein",
    		"occipital artery", 
    		"vertebral vein", 
    		"vertebral artery",
    		"inferior labial vein",
    		"inferior labial artery",
    		"submental vein",
    		"submental artery"
    		};
    
    private float[] mHeadPoPts = {  //9
    		95,282, 641,294, 239,891, 141,337, 598,341, 259,299, 472,269,
    		201,581, 445,636
    		};
    /**
     * A trailing " L" or " R" is display text only; the lookups strip it first, so "occipital vein
     * L" is looked up as "occipital vein".
     */
    private String[] mHeadPoLabels = new String [] { //9
    		"superficial temporal vein L",
    		"superficial temporal artery R", 
    		"internal jugular vein L",
    		"posterior auricular vein L", 
    		"posterior auricular artery R", 
    		"occipital vein L", 
    		"occipital artery R",
    		"vertebral vein L", 
    		"vertebral artery R"
    		};
    
    private float[] mHeartExPts = {  //12
    		318,273, 434,209, 535,311, 320,428, 364,457, 401,431,
    		357,721, 394,656, 480,490, 466,644, 494,556, 537,812
    		};
    private String[] mHeartExLabels = new String [] { //12
    		"superior vena cava", 
    		"aorta", 
    		"pulmonary artery", 
    		"right atrium",
    		"right coronary artery", 
    		"conus arteriosus", 
    		"right marginal artery",
    		"right ventricle", 
    		"left coronary artery", 
    		"interventricular artery",
    		"left circumflex artery",
    		"Apex"
    		};
    
    private float[] mHeartPoPts = { //7
    		455,207, 300,109, 154,277, 355,466, 593,427, 294,697, 176,908
    		};
    private String[] mHeartPoLabels = new String [] { //7
    		"superior vena cava", 
    		"aorta", 
    		"pulmonary artery", 
    		"left atrium",
    		"pulmonary vein", 
    		"coronary sinus", 
    		"Apex"
    		};
    
    private float[] mHeartInPts = { //14
    		473,403, 50,421, 276,448, 100,517, 152,642, 214,731, 
    		175,775, 453,870, 376,768, 155,688, 440,689, 441,562,
    		356,470, 428,466
    		};
    /**
     * The comma after the last name adds no element; the array has 14 entries to match the 28
     * point values.
     */
    private String[] mHeartInLabels = new String [] { //14
    		"pulmonary vein L", 
    		"pulmonary vein R",
    		"pulmonary valve", 
    		"right atrium", 
    		"tricuspid valve", 
    		"right ventricle",
    		"endocardium", 
    		"myocardium", 
    		"interventricular septum",
    		"papillary muscle",
    		"left ventricle",
    		"mitral valve",
    		"aortic valve",
    		"left atrium",
    		};
 
    private float[] mUpperLegAnPts = { 
    		389,38, 324,130, 422,198, 245,248, 353,190, 498,253, 499,583,
    		237,628, 295,427, 230,497, 532,480, 592,302, 166,360
    		};
    private String[] mUpperLegAnLabels = new String [] { //13
    		"abdominal aorta", 
    		"common iliac artery R", 
    		"internal iliac artery L",
    		"external iliac artery R", 
    		"internal iliac vein R",
    		"external iliac vein L",
    		"femoral artery L",
    		"femoral vein R",
    		"great saphenous vein R",
    		"profunda femoris artery R",
    		"profunda femoris vein L",
    		"external circumflex artery L",
    		"circumflex artery (descending) R"
    		};
    
    private float[] mUpperLegPoPts = { //10
    		488,609, 239,435, 450,454, 215,515, 510,508, 289,289, 432,284,
    		225,181, 494,217, 149,832
    		};
    private String[] mUpperLegPoLabels = new String [] { //10
    		"femoral artery R", 
    		"femoral vein L", 
    		"great saphenous vein R",
    		"profunda femoris artery L", 
    		"profunda femoris vein R", 
    		"inferior gluteal artery L", 
    		"inferior gluteal vein R",
    		"superior gluteal artery L",
    		"superior gluteal vein R",
    		"superior medial genicular artery L"
    		};
    
    private float[] mfootPts = { //7
    		256,114, 269,366, 581,286, 197,591, 615,707, 209,465, 251,627
    		};
    private String[] mfootLabels = new String [] { //7
    		"rete articulare genus artery R", 
    		"great saphenous vein R", 
    		"medial inferior genicular vein L",
    		"anterior tibial artery R", 
    		"fibular vein L", 
    		"small saphenous vein R", 
    		"posterior tibial artery R"
    		};
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Window features must be requested before any content view is set, so this comes ahead of
    	// setContentView.
    	this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , 
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	
    	super.onCreate(savedInstanceState);
    	Intent intent = getIntent();
		// Missing extras fall back to the artery diagram, English text and half-colour decoding.
		category = intent.getIntExtra("category", 0);
		LangChoice = intent.getIntExtra("languageChoice", 0);
		HalfColorMode = intent.getBooleanExtra("halfcolor", true);
		
		// On recreation the previous selection is restored so InitializeUI can redraw its name and
		// text; a fresh start has no selection.
		if (savedInstanceState != null){
    		labelID = savedInstanceState.getInt ("Lable ID");
			mName = savedInstanceState.getString("Name");
			mDetail = savedInstanceState.getString("Detail");
			QuizMode = savedInstanceState.getBoolean("QuizMode");
		}
    	else{
    		labelID= -1;
    		QuizMode = false;
    	}
    	
    	// Portrait and landscape use different layouts, chosen from the current pixel dimensions;
    	// both must define the view ids InitializeUI looks up.
    	DisplayMetrics display = getResources().getDisplayMetrics();
    	if (display.widthPixels < display.heightPixels)
    		setContentView(R.layout.imagetextlabel);
    	else
    		setContentView(R.layout.imagetextlabellan);
    	// The detail tables are built before InitializeUI, which may look up a restored name in
    	// them.
    	organInfoDetail = new OrganInfoDetail();
    	organInfoDetailFR = new OrganInfoDetailFR();
    	organInfoDetailES = new OrganInfoDetailES();
    	organInfoDetailDE = new OrganInfoDetailDE();
    	InitializeUI();
    }

    /**
     * Binds views for the current layout, loads the category's image and points, redraws any
     * restored selection, and installs all the button and touch handlers. It runs again after each
     * orientation change on a freshly set layout, so it must work on repeated calls.
     */
    public void InitializeUI() {
   
        image = (MyImageTextView) findViewById(R.id.imageinteractive);
        
		// The longer screen side is passed on, so the value given to the view does not depend on
		// orientation.
		Display display = getWindowManager().getDefaultDisplay(); 
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics); 
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
		int maxlen;
		if (width > height) 
			maxlen = width;
		else 
			maxlen = height;
			
		image.setScreenSize(maxlen);
		
		infoText = (TextView) findViewById(R.id.infotext);
		infoText.setMovementMethod(new ScrollingMovementMethod());
		
		// RGB_565 stores two bytes per pixel instead of four for ARGB_8888, so an 800 by 1024
		// image takes about 1.6 MB rather than 3.3 MB before any density scaling.
		Options options = new Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		
		if (category == 0){ //Circulation: Artery
			img_width = 800;
			img_height = 1024;
			if (HalfColorMode){
        		// Half-colour mode keeps the decoded bitmap in myBitmap so it can be recycled on
        		// exit; the other branch lets the view load the resource itself.
        		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.artery_all, options);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.artery_all);
			// img_width and img_height must be the diagram's size in the same pixel units as its
			// point array, because MappingPoint converts taps with them.
			image.setPoints(mCirArteryPts); 
			image.setPointColor(Color.GREEN);
		}
		else if (category == 1){ //Circulation: upper body
			img_width = 750;
			img_height = 1024;
			if (HalfColorMode){
        		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.circulation_upper, options);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.circulation_upper);
			image.setPoints(mUpperBodyPts);
			image.setPointColor(Color.GREEN);
		}
		else if (category == 2){ //upper body- lateral view
			img_width = 750;
			img_height = 1024;
			if (HalfColorMode){
        		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.circulation_upper_la, options);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.circulation_upper_la);
			image.setPoints(mUpperBodyLaPts);
			image.setPointColor(Color.GREEN);
		}
		else if (category == 3){ //head- lateral view
			img_width = 750;
			img_height = 1024;
			if (HalfColorMode){
        		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.circu_head_la, options);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.circu_head_la);
			image.setPoints(mHeadLaPts);
			image.setPointColor(Color.GREEN);
		}
		else if (category == 4){ //head- posterior view
			img_width = 750;
			img_height = 1024;
			if (HalfColorMode){
        		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.circu_head_po, options);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.circu_head_po);
			image.setPoints(mHeadPoPts);
			image.setPointColor(Color.GREEN);
		}
		else if (category == 5){ //heart, external view
			img_width = 800;
			img_height = 1024;
			if (HalfColorMode){
        		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.heart_external, options);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.heart_external);
			image.setPoints(mHeartExPts);
		}
		else if (category == 6){ //heart, Posterior view
			img_width = 750;
			img_height = 1024;
			if (HalfColorMode){
        		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.heart_po, options);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.heart_po);
			image.setPoints(mHeartPoPts);
		}
		else if (category == 7){ //heart, Internal view
			img_width = 580;
			img_height = 995;
			if (HalfColorMode){
        		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.heart_internal, options);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.heart_internal);
			image.setPoints(mHeartInPts);
		}
		else if (category == 8){ //Upper legs- Anterior view
			img_width = 750;
			img_height = 1024;
			if (HalfColorMode){
        		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.circu_upperleg_an, options);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.circu_upperleg_an);
			image.setPoints(mUpperLegAnPts);
			image.setPointColor(Color.GREEN);
		}
		else if (category == 9){ //Upper legs- Posterior view
			img_width = 750;
			img_height = 1024;
			if (HalfColorMode){
        		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.circu_upperleg_po, options);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.circu_upperleg_po);
			image.setPoints(mUpperLegPoPts);
			image.setPointColor(Color.GREEN);
		}
		else if (category == 10){ //foot - legs
			img_width = 850;
			img_height = 1024;
			if (HalfColorMode){
        		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.circ_leg, options);
        		image.setImageBitmap(myBitmap);
        	}
        	else
        		image.setImageResource(R.drawable.circ_leg);
			image.setPoints(mfootPts);
			image.setPointColor(Color.GREEN);
		}
		else {  //default :
			img_width = 400;
			img_height = 947;
			if (HalfColorMode){
	    		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.artery_all, options);
	    		image.setImageBitmap(myBitmap);
	    	}
	    	else
	    		image.setImageResource(R.drawable.artery_all);
		}
		
		// Set after the category branch so the view gets the size of whichever image was loaded.
		image.setImageSize(img_width,img_height);
		
		ImageButton ZoomInBtn = (ImageButton) findViewById(R.id.ZInButton);
        ImageButton ZoomOutBtn = (ImageButton) findViewById(R.id.ZOutButton);
        ImageButton HomeBtn = (ImageButton) findViewById(R.id.HomeButton) ;
        final ImageButton QuizBtn = (ImageButton) findViewById(R.id.quizbutton);
        ImageButton DetailBtn = (ImageButton) findViewById(R.id.DetailButton);
        ImageButton SoundBtn = (ImageButton) findViewById(R.id.SoundButton) ;
        
        // Redraws a selection restored from saved state: the name, or "???" in quiz mode, then the
        // detail in the chosen language.
        if (labelID != -1){
			image.setLabelID(labelID);
			if (QuizMode)
				image.setName("???");		
			else
				image.setName(mName);
			// FindDetailForeign sets mFName, mDetail and the view's name itself, so only the
			// English path assigns mDetail here.
			if  (LangChoice > 0)
				FindDetailForeign(mName); 
			else
				mDetail = FindDetail(mName);
			if (QuizMode)
				infoText.setText("Information is not available.");
			else
				infoText.setText(mDetail);	
			// Scroll back to the top so new text does not open at an earlier scroll offset.
			infoText.scrollTo(0, 0);
		}
        
        //set Image for Quiz Button
    	if (QuizMode)
    		QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));
    	else
    		QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_off));
		
        // Scales the current matrix by 1.5 about the view centre. TX and TY grow by the same
        // factor because the image centre's distance from the pivot grows by it; for example, an
        // offset of 40 pixels becomes 60.
        ZoomInBtn.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
            	view_width = image.getWidth();
         		view_height = image.getHeight();
         		Matrix mat = image.getImageMatrix();
         		mat.postScale(1.50f,1.50f, view_width/2,view_height/2); //zoom all
         		image.setScaleType(ScaleType.MATRIX);
         		image.setImageMatrix(mat);
         		GScale = GScale * 1.50f;
         		TX = TX * 1.50f;
         		TY = TY * 1.50f;
         		image.setViewPar(TX,TY, GScale);
         		// Any zoom in enables panning, so the next drag translates the image.
         		PanMode = true;
         		image.invalidate();
             }
        });
        
        ZoomOutBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
           	view_width = image.getWidth();
        	view_height = image.getHeight();
        	float[] f = new float[9];
        	Matrix mat = image.getImageMatrix();
        	mat.getValues(f);
        	float scaleX = f[Matrix.MSCALE_X];
     		// Falls back to the fitted view once another step would drop the matrix scale below
     		// the fit scale of the tighter axis. Example: with a view height of 800 and an image
     		// height of 1024, the limit is 0.78, so a matrix scale of 1.0 becomes 0.67 and resets.
     		if (scaleX*0.67 < Math.min((float) view_width / img_width, (float) view_height / img_height)){
     			image.setScaleType(ScaleType.CENTER_INSIDE);
     			GScale = 1;
     			TX = TY = 0;
     			image.setViewPar(TX,TY, GScale);
     			PanMode = false;
         		image.invalidate();
     		}
     		else{
     			// 0.667 roughly undoes one zoom-in step, since 1.5 times 0.667 is about 1.0; TX
     			// and TY shrink by the same factor for the same reason as in zoom in.
     			mat.postScale(0.667f,0.667f, view_width/2,view_height/2);
         		image.setScaleType(ScaleType.MATRIX);
         		image.setImageMatrix(mat);
         		GScale = GScale * 0.667f;
         		TX = TX * 0.667f;
         		TY = TY * 0.667f;
         		image.setViewPar(TX,TY, GScale);
         		image.invalidate();
     		}
           }
        });
        
        // Recycles the decoded bitmap, swaps a tiny drawable into the view so it stops holding the
        // large image, and closes the activity; Back does the same.
        HomeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if (myBitmap != null){
    				myBitmap.recycle();
    				myBitmap = null;
    			}
            	if (image != null )
            		image.setImageResource(R.drawable.tiny);	//clear the image to free up the memory
            	System.gc();
   				finish();			
     		}
        });
        
        SoundBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// FindSoundName returns -1000 when the name has no entry, so any value below -999
            	// falls back to the select_object sound.
            	int soundname = FindSoundName(mName);
            	if (soundname < -999)
            		soundname = R.raw.select_object;
				
				MediaPlayer mPlayer= MediaPlayer.create(InteractiveCirculation.this,soundname);
				// Each press creates its own player, which releases itself when playback finishes.
				mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) { mp.release(); }
				});
			      mPlayer.start();
     		}
        });
 
        // Toggles quiz mode in both the view and this activity, and keeps the button image in
        // step; turning it on only hides the text.
        QuizBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if (!QuizMode){
    				image.setQuizMode(true); 
    				QuizMode = true;
    				infoText.setText("Text hidden");
    				QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));
    			}
    			else {
    				image.setQuizMode(false); 
    				QuizMode = false;
    				// When a label is selected, leaving quiz mode shows its name and detail
    				// in the chosen language again.
    				if (labelID >= 0 ){
    					image.setName(mName);
    					if (LangChoice > 0) FindDetailForeign(mName); else mDetail = FindDetail(mName);
    					infoText.setText(mDetail);					
    				}
    				QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_off));
    			}
    			image.invalidate();
            }
        });
            
        DetailBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            		// With a foreign language chosen the dialog title is the foreign name;
            		// placeholders replace title and body when nothing is selected or quiz mode is
            		// on.
            		AlertDialog.Builder helpBuilder = new AlertDialog.Builder(InteractiveCirculation.this);
            		
            		String mDlgTitle;
            		if (LangChoice > 0)
            			mDlgTitle = mFName; 
            		else
            			mDlgTitle = mName;
            		
            		if (labelID < 0){
            			helpBuilder.setTitle("Info");
            			helpBuilder.setMessage("Please select an object!");
            		}
            		else {
            			helpBuilder.setTitle(QuizMode ? "???" : mDlgTitle);
            			helpBuilder.setMessage(QuizMode ? "Information is not available." : mDetail);
            		}
            		
            	    // Add the button
            	    helpBuilder.setPositiveButton("OK", 
            	        new DialogInterface.OnClickListener() {
            	            // Nothing to do on OK, because the dialog closes itself when the
            	            // button is pressed.
            	            public void onClick(DialogInterface dialog, int which) {
            	                // User clicked OK button
            	            }
            	        });
                        
            	    // Create the AlertDialog
            	    AlertDialog helpDialog = helpBuilder.create();
            	    helpDialog.show();
            	}
        });
        
        // Handles pan, pinch and tap. Each gesture saves the matrix and baseline values at its
        // start and rebuilds from them on every move, so the view matrix and the TX, TY, GScale
        // fields stay consistent for MappingPoint. Returning true keeps the gesture's later events
        // coming to this listener.
        image.setOnTouchListener(new View.OnTouchListener() {  
        	float distx, disty, ttscale;
		 public boolean onTouch(View v, MotionEvent event) {  
		        // A new gesture clears the pinch flag and, when zoomed in, captures the matrix and
		        // offsets that the drag will add to.
		        if (event.getAction() == MotionEvent.ACTION_DOWN) {
			           start.set(event.getX(), event.getY());
			           Pinched = false;
			           if (PanMode){
			        	   Matrix mat = image.getImageMatrix();
        		   			savedMatrix.set(mat);
        		   			image.setScaleType(ScaleType.MATRIX);
        		   			tTX = TX ;
        		   			tTY = TY ;
			           }
			       }
			       else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN){
			    	   MultiTouch = true;
			    	   Pinched = true;
			    	   PanMode = false;
			           distx = event.getX(0) - event.getX(1);
			           disty = event.getY(0) - event.getY(1);
			           dist0 = FloatMath.sqrt(distx * distx + disty * disty);
			           GScale0 = GScale;
			           TX0 = TX;
			           TY0 = TY;
			           Matrix mat = image.getImageMatrix();
			           savedMatrix.set(mat);
			           image.setScaleType(ScaleType.MATRIX);
			       }
			       else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP){
			    	   // Acts only when two fingers were down and one remains; lifting one of
			    	   // three or more fingers is ignored. The final pinch factor is applied once
			    	   // more and saved as the new base, so the remaining finger can pan from it.
			    	   if (event.getPointerCount() < 3){ //one point after this action
			    		   MultiTouch = false;
			    		   Matrix mat = new Matrix();
			    		   mat.set(savedMatrix);
			    		   
			    		   distx = event.getX(0) - event.getX(1);
				           disty = event.getY(0) - event.getY(1);
				           distCurrent = FloatMath.sqrt(distx * distx + disty * disty);
				           // Example: fingers 200 pixels apart at the start and 300 now give a
				           // factor of 1.5, so a starting GScale of 2 becomes 3.
				           ttscale = distCurrent / dist0;
				           GScale = GScale0 * ttscale;
				        
				           // Zooming out past the fit snaps back to the fitted view and resets
				           // every baseline to it.
				           if (GScale < 1){
				        	    image.setScaleType(ScaleType.CENTER_INSIDE);
		             			GScale = 1;
		             			TX = TY = 0;
		             			image.setViewPar(TX,TY, GScale);
		             			PanMode = false;
		             			mat = image.getImageMatrix();
		             			savedMatrix.set(mat);
		             			tTX = TX ;
		             			tTY = TY ;
               					TX0 = TX;
               					TY0 = TY; 
               					GScale0 = GScale;
				        	   }
				        	   else{
					        	   
					        	   mat.postScale(ttscale,ttscale, view_width/2,view_height/2);
	                       			image.setScaleType(ScaleType.MATRIX);
	                       			image.setImageMatrix(mat);
	                       			TX = TX0 * ttscale;
	                       			TY = TY0 * ttscale;
	                       			image.setViewPar(TX,TY,GScale);
	                       			PanMode = true;
	                       			mat = image.getImageMatrix();
                       				savedMatrix.set(mat);
                       				image.setScaleType(ScaleType.MATRIX);
	                       			tTX = TX ;
	                       			tTY = TY ;
				        	   }
				        	   // start moves to the finger that stays down, so the next pan does
				        	   // not jump by the distance between the two fingers.
				        	   int p = event.getActionIndex() ;
					          
							   if (p == 0 )
								   start.set(event.getX(1), event.getY(1));
					           if (p == 1 )
					               start.set(event.getX(0), event.getY(0));
				           
				           image.invalidate();
				        }
			    	   }
			    	else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			    		int numpt = event.getPointerCount();
			    		
			    		// While pinching, the factor is always measured against the spacing and
			    		// matrix saved when the pinch started.
			    		if ((MultiTouch) && numpt > 1){
			    			distx = event.getX(0) - event.getX(1);
			    			disty = event.getY(0) - event.getY(1);
			    			distCurrent = FloatMath.sqrt(distx * distx + disty * disty);
			    			ttscale = distCurrent / dist0;
			    			GScale = GScale0 * ttscale;
			    			if (GScale < 1){
			    				image.setScaleType(ScaleType.CENTER_INSIDE);
		             			GScale = 1;
		             			TX = TY = 0;
		             			image.setViewPar(TX,TY, GScale);
		             			PanMode = false;
		             			Matrix mat = image.getImageMatrix();
		             			savedMatrix.set(mat);
		             			tTX = TX ;
		             			tTY = TY ;
               					TX0 = TX;
               					TY0 = TY; 
               					GScale0 = GScale;
               					// Resetting dist0 to the current spacing means spreading the
               					// fingers again zooms in from the fitted view, without first
               					// having to pass the original spacing.
               					dist0 = distCurrent;
			    			}
			    			else {
				    			// The view size is refreshed here, and the pinch-end code then
				    			// uses these values as its pivot.
				    			view_width = image.getWidth();
								view_height = image.getHeight();
								Matrix mat = new Matrix();
								mat.set(savedMatrix);
								mat.postScale(ttscale,ttscale, view_width/2,view_height/2);
	                   			image.setScaleType(ScaleType.MATRIX);
	                   			image.setImageMatrix(mat);
	                   			TX = TX0 * ttscale;
	                   			TY = TY0 * ttscale;
	                   			image.setViewPar(TX,TY, GScale);
			    			}
                   			image.invalidate();	
		                  }
			    		else if (PanMode ){  
			            	// One-finger pan applies the total drag since touch-down to the saved
			            	// matrix, and TX, TY follow it from their baseline.
			            	float TranX = event.getX() - start.x;
			            	float TranY = event.getY() - start.y;
			            	Matrix mat = new Matrix();
			            	mat.set(savedMatrix);
			            	mat.postTranslate(TranX,TranY);
			            	image.setImageMatrix(mat);
			            	TX = tTX + TranX;
			            	TY = tTY + TranY;
			            	image.setViewPar(TX,TY, GScale);
			            	image.invalidate();
			            }
			    	}
			    	else if (event.getAction() == MotionEvent.ACTION_UP){
			               // Offsets are measured from touch-down and truncated to whole pixels.
			               int xDiff = (int) Math.abs(event.getX() - start.x);
			               int yDiff = (int) Math.abs(event.getY() - start.y);
			               // The final drag offset from the baseline gives TX, TY even for a tap,
			               // since a tap may move a few pixels.
			               if (PanMode) {
			            	   	TX = tTX;
			            	   	TY = tTY;
			            		TX = TX + event.getX() - start.x;
			            		TY = TY + event.getY() - start.y;
			            	}
			            image.setViewPar(TX,TY, GScale);
			               
			            // The lift that ends a pinch is never a tap.
			            if ((xDiff<10)&&(yDiff<10)&&!Pinched){
			            	
			            	// A tap moves less than 10 pixels on each axis. Example: down at
			            	// (100,200) and up at (106,195) differs by 6 and 5, so it selects a
			            	// label.
			            	float[] screenPt = new float[2];
			            	float[] OutPt = new float[2];
			            	screenPt[0] = event.getX();
			            	screenPt[1] = event.getY();
			            	
			            	// The view point is turned into image pixels and the nearest point is
			            	// picked. FindLabel returns 0 or a pair index, so the label lookup
			            	// below stays in range as long as each point array and its label array
			            	// match.
			            	MappingPoint(OutPt,screenPt);
		        			labelID = FindLabel(OutPt);
		        			image.setLabelID(labelID);
		        			
		        			// The label array must be the one FindLabel searched for this
		        			// category, including in the default branch.
		        			if (category == 0)
		        				mName = mCirArteryLabels[labelID];
		        			else if (category == 1)
		        				mName = mUpperBodyLabels[labelID];
		        			else if (category == 2)
		        				mName = mUpperBodyLaLabels[labelID];
		        			else if (category == 3)
		        				mName = mHeadLaLabels[labelID];
		        			else if (category == 4)
		        				mName = mHeadPoLabels[labelID];
		        			else if (category == 5)
		        				mName = mHeartExLabels[labelID];
		        			else if (category == 6)
		        				mName = mHeartPoLabels[labelID];
		        			else if (category == 7)
		        				mName = mHeartInLabels[labelID];
		        			else if (category == 8)
		        				mName = mUpperLegAnLabels[labelID];
		        			else if (category == 9)
		        				mName = mUpperLegPoLabels[labelID];
		        			else if (category == 10)
		        				mName = mfootLabels[labelID];
		        			else
		        				mName = mCirArteryLabels[labelID];
		        			
		        			if (QuizMode)
		        				image.setName("???");		
		        			else
		        				image.setName(mName);
		        			if  (LangChoice > 0)
		        				FindDetailForeign(mName); 
		        			else
		        				mDetail = FindDetail(mName);
		        			if (QuizMode)
		        				infoText.setText("Information is not available.");
		        			else
		        				infoText.setText(mDetail);	
		        			infoText.scrollTo(0, 0);
		        			
			            } 
			            else{
			            	   // When a drag ends, the final offset is applied to the saved matrix
			            	   // and kept in TX, TY for later taps and zoom steps.
			            	   if (PanMode){
				            	    TX = tTX;
				            		TY = tTY;
				            		TX = TX + event.getX() - start.x;
				            		TY = TY + event.getY() - start.y;
						           Matrix mat = new Matrix();
						           mat.set(savedMatrix);
						          
						           mat.postTranslate(event.getX() - start.x, event.getY() - start.y);
						           image.setImageMatrix(mat);
						      	}
			            	}
			            image.invalidate();
			        }
		      return true;   
		 }
       });  

    } //end InitializeUI
    
    /**
     * Back releases memory the same way as the Home button before finishing; other keys get the
     * default handling.
     */
    @Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		boolean ExitFlag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) { 
			if (myBitmap != null){
				myBitmap.recycle();
				myBitmap = null;
			}
			if (image != null ){
        		image.setImageResource(R.drawable.tiny);	//clear the image to free up the memory
			}
			
        	System.gc();
			finish();
			ExitFlag = true;
		}	
		if (!ExitFlag)
			ExitFlag = super.onKeyDown(keyCode, event); 
		return ExitFlag;
	}
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
    	return false;
    }
    
    @Override
    public void onStart(){
    	super.onStart();
    }
    
    /**
     * Rebuilds the UI for the new orientation with the current selection, then returns to the
     * fitted view, since the old matrix and offsets belong to the old view size. Other
     * orientations keep the layout but still reset the zoom.
     */
    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig); 
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
			setContentView(R.layout.imagetextlabellan); 
			InitializeUI();
		}
		else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){	
			setContentView(R.layout.imagetextlabel); 
			InitializeUI();
		}
		image.setScaleType(ScaleType.CENTER_INSIDE);
			GScale = 1;
			TX = 0;
			TY = 0;
			image.setViewPar(TX,TY, GScale);
			PanMode = false;
	}
    
    /**
     * The keys must match the ones read in onCreate exactly, including the spelling of "Lable ID".
     */
    @Override
	protected void onSaveInstanceState (Bundle outState ){
		super.onSaveInstanceState(outState);
		outState.putInt("Lable ID", labelID); 
		outState.putString("Name", mName);
		outState.putString("Detail", mDetail);
		outState.putBoolean("QuizMode", QuizMode);
		
	}
    
	/**
	 * Returns the index of the category point nearest Pt in image pixels, by straight-line
	 * distance. A point counts only when closer than 1000, so if every point is farther the result
	 * stays 0. Example: in the posterior heart view a tap mapped to (300,112) is 3 pixels from
	 * (300,109), pair 1, so it returns 1, "aorta".
	 */
	private int FindLabel (float[]Pt){
		float minDist = 1000;
		int ID = 0;		
		float dx, dy;
    	float ttDist;
    	
    	// length counts values, not points; the loop steps by 2, and i/2 is the point index.
    	int length;
    	if (category == 0)
    		length = mCirArteryPts.length;
    	else if (category == 1)
			length =  mUpperBodyPts.length;
    	else if (category == 2)
			length =  mUpperBodyLaPts.length;
    	else if (category == 3)
			length =  mHeadLaPts.length;
    	else if (category == 4)
			length =  mHeadPoPts.length;
    	else if (category == 5)
			length =  mHeartExPts.length;
    	else if (category == 6)
			length =  mHeartPoPts.length;
    	else if (category == 7)
			length =  mHeartInPts.length;
    	else if (category == 8)
			length =  mUpperLegAnPts.length;
    	else if (category == 9)
			length =  mUpperLegPoPts.length;
    	else if (category == 10)
			length =  mfootPts.length;
    	else
			length =  mCirArteryPts.length;
		
		for (int i = 0; i < length; i=i+2){
			if (category == 0){
			dx = mCirArteryPts[i] - Pt[0];
			dy = mCirArteryPts[i+1] - Pt[1];
			}
			else if (category == 1){
				dx = mUpperBodyPts[i] - Pt[0];
				dy = mUpperBodyPts[i+1] - Pt[1];
			}
			else if (category == 2){
				dx = mUpperBodyLaPts[i] - Pt[0];
				dy = mUpperBodyLaPts[i+1] - Pt[1];
			}
			else if (category == 3){
				dx = mHeadLaPts[i] - Pt[0];
				dy = mHeadLaPts[i+1] - Pt[1];
			}
			else if (category == 4){
				dx = mHeadPoPts[i] - Pt[0];
				dy = mHeadPoPts[i+1] - Pt[1];
			}
			else if (category == 5){
				dx = mHeartExPts[i] - Pt[0];
				dy = mHeartExPts[i+1] - Pt[1];
			}
			else if (category == 6){
				dx = mHeartPoPts[i] - Pt[0];
				dy = mHeartPoPts[i+1] - Pt[1];
			}
			else if (category == 7){
				dx = mHeartInPts[i] - Pt[0];
				dy = mHeartInPts[i+1] - Pt[1];
			}
			else if (category == 8){
				dx = mUpperLegAnPts[i] - Pt[0];
				dy = mUpperLegAnPts[i+1] - Pt[1];
			}
			else if (category == 9){
				dx = mUpperLegPoPts[i] - Pt[0];
				dy = mUpperLegPoPts[i+1] - Pt[1];
			}
			else if (category == 10){
				dx = mfootPts[i] - Pt[0];
				dy = mfootPts[i+1] - Pt[1];
			}
			else{
				dx = mCirArteryPts[i] - Pt[0];
				dy = mCirArteryPts[i+1] - Pt[1];
			}
		
			ttDist = (float)Math.sqrt(dx*dx+dy*dy);  //compute distance
			// Strict less-than keeps the earlier point when two are equally near.
			if (ttDist < minDist){
				ID = i/2;
				minDist = ttDist;
			}
		}
		return ID;
	}
	
	/**
	 * Inverts the fit, zoom and pan to turn a view point into image pixels. The fit scale is image
	 * pixels per view pixel on the axis that fills the view; dividing by GScale accounts for zoom,
	 * and TX, TY are removed as view-pixel offsets. Example: a 750 by 1024 image in a 600 by 800
	 * view is relatively taller, so scale is 1024/800 = 1.28, and a tap at the centre (300,400)
	 * maps to (375,512).
	 */
	private void MappingPoint(float[]OutPt, float[]InPt){
		float scale;
		view_width = image.getWidth();
		view_height = image.getHeight();
		float img_ratio = (float)img_height/img_width;
		float view_ratio = (float)view_height/view_width;
		
		if (img_ratio > view_ratio){ 
			scale = (float)img_height/view_height;  //the same height
		}
		else{ 
			scale = (float)img_width/view_width; //the same width
		}
			
		scale = scale / GScale; 
		// view_width/2 and img_width/2 use integer division, so an odd size loses half a pixel.
		OutPt[0] = (InPt[0] - view_width/2)*scale + img_width/2 - TX*scale;
		OutPt[1] = (InPt[1] - view_height/2)*scale + img_height/2 - TY*scale;
	}
	
	/**
	 * Returns the English detail for a label, or a fixed message when its base name is not in the
	 * table. A trailing side letter and the space before it are dropped, so "femoral vein L" is
	 * matched as "femoral vein"; the term must not be empty, since its last character is read.
	 */
	private String FindDetail(String term){    	
		String detailInfo = "Detail is not available.";
		String testName = term;
		char lastchar = term.charAt(term.length()-1);
		if ((lastchar == 'L') || (lastchar == 'R'))
			testName = term.substring(0, term.length()-2);
		else if  (lastchar == ' ')
			testName = term.substring(0, term.length()-1);

        int index = -1;
        int length = organInfoDetail.names.length;
        // Only the term is lowercased; the table entries are compared as stored.
        String realName = testName.toLowerCase();  
        for (int i = 0; i < length; i++) {
        	if (realName.equals(organInfoDetail.names[i])){
        		index = i;
        		break;
        	}
        }
        
        if (index >= 0){
        	detailInfo = organInfoDetail.details[index];
        }
        
        return detailInfo;
	}
	
	/**
	 * Uses the same name trimming and lookup as FindDetail, but returns the sound resource id at
	 * the matching index, or -1000 when there is none, which the Sound button tests for.
	 */
	private int FindSoundName(String term){    
		int which = -1000;
		String testName = term;
		char lastchar = term.charAt(term.length()-1);
		if ((lastchar == 'L') || (lastchar == 'R'))
			testName = term.substring(0, term.length()-2);
		else if (lastchar == ' ')
			testName = term.substring(0, term.length()-1);
		
        int index = -1;
        int length = organInfoDetail.names.length;
        String realName = testName.toLowerCase();  
        for (int i = 0; i < length; i++) {
        	if (realName.equals(organInfoDetail.names[i])){
        		index = i;
        		break;
        	}
        }
        
        if (index >= 0){
        	which = organInfoDetail.mOrganSoundNames[index];
        }
        
        return which;
	}
	
/**
 * Looks up the base name in the chosen language's English list. On a match it sets mFName, the
 * view's name ("???" in quiz mode) and mDetail from the same index; with no match all three keep
 * their previous values.
 */
private void FindDetailForeign(String term){    
		
		String testName = term;
		char lastchar = term.charAt(term.length()-1);
		if ((lastchar == 'L') || (lastchar == 'R'))
			testName = term.substring(0, term.length()-2);
		else if  (lastchar == ' ')
				testName = term.substring(0, term.length()-1);
     
     String[] ENnames;
     String[] FORnames;
     String[] FORDetails;   
    	
     // The three language tables are chosen together, so the English, foreign name and foreign
     // detail arrays must share one index order.
     if (LangChoice == 1){
    	 ENnames = organInfoDetailFR.namesEN;
    	 FORnames = organInfoDetailFR.namesFR;
    	 FORDetails = organInfoDetailFR.detailsFR;
     }
     else if (LangChoice == 2){
    	 ENnames = organInfoDetailES.namesEN;
    	 FORnames = organInfoDetailES.namesES;
    	 FORDetails = organInfoDetailES.detailsES;
     }
     else if (LangChoice == 3){
    	 ENnames = organInfoDetailDE.namesEN;
    	 FORnames = organInfoDetailDE.namesDE;
    	 FORDetails = organInfoDetailDE.detailsDE;
     }
     else{ // use French as default	
    	 ENnames = organInfoDetailFR.namesEN;
    	 FORnames = organInfoDetailFR.namesFR;
    	 FORDetails = organInfoDetailFR.detailsFR;
     }
     
     int index = -1;
     int length = ENnames.length;
     String realName = testName.toLowerCase();
     for (int i = 0; i < length; i++) {
     	if (realName.equals(ENnames[i])){
     		index = i;
     		break;
     	}
     }
     
     if (index >= 0){
     	mFName = FORnames[index];
    	image.setName(QuizMode ? "???" : mFName);
     	mDetail = FORDetails[index];
     }
     
}
}
