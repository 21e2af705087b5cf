/*
 * Shows one anatomy drawing (spine, hand, foot or ankle, picked by the "category" intent extra) in
 * a MyImageTextView. The user can zoom with buttons or a two-finger pinch, drag to pan, and tap to
 * select the labelled point nearest the tap. TX, TY and GScale hold the current pan offset and
 * zoom and are pushed to the view through setViewPar after each change; MappingPoint reads them to
 * turn a tap into image coordinates. The selected label's name is looked up in the English or
 * foreign detail tables, then shown in the text view, in a dialog, or hidden as "???" in quiz
 * mode. onCreate reads the extras and saved state before InitializeUI builds the screen and wires
 * all listeners; a configuration change runs InitializeUI again and resets the zoom to fit.
 */
package com.sytalix.anatomy2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.sytalix.data.BoneInfoDetail;
import com.sytalix.data.BoneInfoDetailDE;
import com.sytalix.data.BoneInfoDetailES;
import com.sytalix.data.BoneInfoDetailFR;

public class InteractiveBone extends Activity implements View.OnTouchListener {
	/**
	 * Refreshed from the image view just before each use, so a stale value only lasts until the
	 * next refresh.
	 */
	int view_width = 0, view_height = 0;
	/**
	 * Natural pixel size of the chosen drawable; it must match the coordinate space of the point
	 * arrays, because MappingPoint converts taps into that space.
	 */
	int img_width = 0, img_height = 0;
	/**
	 * Screen offset, in view pixels, of the image centre from the view centre. MappingPoint
	 * subtracts it after undoing the zoom.
	 */
	float TX = 0, TY = 0;
	/**
	 * TX and TY as they were when the current one-finger drag began; each move adds the total
	 * finger offset to these, not to TX and TY.
	 */
	float tTX = 0, tTY = 0;
	/**
	 * Zoom relative to the centred fit, where 1 means CENTER_INSIDE. Pinches never let it stay
	 * below 1.
	 */
	float GScale = 1.0f;
	/**
	 * Values captured when the second finger lands. During a pinch, each move scales these by the
	 * current-to-start finger distance ratio.
	 */
	float GScale0,dist0,distCurrent,TX0,TY0;
	boolean QuizMode;
	TextView  infoText;
	/**
	 * Index into the current category's label array, with -1 meaning nothing is selected yet.
	 */
	int labelID;
	BoneInfoDetail boneInfoDetail;
	BoneInfoDetailFR boneInfoDetailFR;
	BoneInfoDetailES boneInfoDetailES;
	BoneInfoDetailDE boneInfoDetailDE;
	MyImageTextView image;
	/**
	 * Finger position at ACTION_DOWN, or the remaining finger after a pinch ends; drag offsets and
	 * the tap test measure from it.
	 */
	PointF start = new PointF();
	/**
	 * Image matrix at the start of a gesture. Each move builds its matrix from a fresh copy of it,
	 * so translations and scales do not pile up across events.
	 */
	Matrix savedMatrix = new Matrix();
	int category = 0; // 4 spine, 11 ankle...
	/**
	 * True only when zoomed in; it enables one-finger dragging.
	 */
	boolean PanMode = false;
	boolean MultiTouch = false;
	boolean Pinched = false; // a second finger came down since the last ACTION_DOWN
	
	/**
	 * Set only in HalfColorMode so it can be recycled when leaving or rebuilding the screen.
	 */
	Bitmap myBitmap = null;

	String mName = "Name";
	String mFName = "Foreign Name";
	String mDetail = "Detail";
	/**
	 * 0 selects the English tables through FindDetail; any larger value goes through
	 * FindDetailForeign.
	 */
	int LangChoice = 0;
	boolean HalfColorMode = true;

	/**
	 * Pairs of x, y in image pixel coordinates. Pair k belongs to mBoneSpineLabels[k], so both
	 * arrays must keep the same count (13 here), or a tap can index past the labels.
	 */
	private float[] mBoneSpinePts= { 368,22,
			378,56,
			534,94,
			400,212,
			480,278,
			510,368,
			533,393,
			444,451,
			464,531,
			405,626,
			535,701,
			533,873,
			533,967};

	//  categorize locations into 13 groups (pt/2)
	private String[] mBoneSpineLabels = { "atlas",
			"axis",
			"cervical vertebra (7)",
			"1st thoracic vertebra",
			"transverse process",
			"spinous process",
			"thoracic vertebra (12)",
			"intervertebral disk",
			"intervertebral foramen",
			"1st lumbar vertebra",
			"lumbar vertebra",
			"sacrum",
			"coccyx" };

	/**
	 * Same pairing rule: pair k names mBoneHandLabels[k], 19 entries each.
	 */
	private float[] mBoneHandPts= {309,58,
			314,152,
			322,325,
			611,339,
			589,448,
			518,621,
			420,756,
			373,750,
			318,753,
			370,813,
			290,818,
			242,789,
			227,772,
			43,320,
			43,602,
			43,778,
			260,951,
			384,924,
			262,739};
	//  categorize locations into 19 groups (pt/2)
	private String[] mBoneHandLabels = { "distal phalanx",
			"middle phalanx",
			"proximal phalanx",
			"distal phalanx",
			"proximal phalanx",
			"metacarpal",
			"trapezium",
			"trapezoid",
			"capitate",
			"scaphoid",
			"lunate",
			"pisiform",
			"triquetral",
			"phalanges",
			"metacarpus",
			"carpus",
			"ulna",
			"radius",
			"hamate" };

	/**
	 * Pair k names mBoneFootLabels[k], 16 entries each.
	 */
	private float[] mBoneFootPts = { 202,908,
			212,868,
			227,817,
			448,955,
			454,873,
			244,629,
			431,537,
			358,508,
			302,483,
			270,412,
			422,432,
			309,86,
			373,265,
			597,906,
			596,691,
			597, 405};
	//  categorize locations into 16 groups (pt/2)
	private String[] mBoneFootLabels = { "distal phalanx(foot)",
			"middle phalanx(foot)",
			"proximal phalanx(foot)",
			"distal phalanx(foot)",
			"proximal phalanx(foot)",
			"metatarsal",
			"medial cuneiform",
			"intermediate cuneiform",
			"lateral cuneiform",
			"cuboid",
			"navicular",
			"calcaneus",
			"talus",
			"phalanges(foot)",
			"metatarsus",
			"tarsus"
	};

	/**
	 * Pair k names mAnkleLabels[k], 10 entries each.
	 */
	private float[] mAnklePts= { 252,136,
			265,237,
			165,148,
			158,219,
			174,276,
			667,595,
			471,791, 
			464,847,
			511,828,
			571,781};
//  categorize locations into 10 groups (pt/2)
	private String[] mAnkleLabels = { "anterior tibiofibular ligament",
			"anterior talofibular ligament",
			"posterior tibiofibular ligament",
			"posterior talofibular ligament",
			"calcaneofibular ligament",
			"achilles tendon",
			"anterior tibiotalar ligament",
			"tibionavicular ligament",
			"tibiocalcaneal ligament",
			"posterior tibiotalar ligament"
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, so this runs first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
	     
	 	Intent intent = this.getIntent();
		category = intent.getIntExtra("category", 0);
		LangChoice = intent.getIntExtra("languageChoice",0);
		HalfColorMode = intent.getBooleanExtra("halfcolor",true);
    	// After a restart, the previous selection, its text and the quiz flag come back, and
    	// InitializeUI redraws them. Category, language and colour mode are read from the intent
    	// again above.
    	if (savedInstanceState != null){
    		labelID = savedInstanceState.getInt("Lable ID");
    		mName = savedInstanceState.getString("Name");
    		mDetail = savedInstanceState.getString("Detail");
    		QuizMode = savedInstanceState.getBoolean("QuizMode");
    	} else {
    		labelID = -1;
    		QuizMode = false;
    	}
		
		DisplayMetrics display = this.getResources().getDisplayMetrics();
		// The layout is chosen by comparing screen sides: the taller-than-wide screen gets the
		// portrait layout.
		if(display.widthPixels < display.heightPixels){
            setContentView(R.layout.imagetextlabel);
		} else {
            setContentView(R.layout.imagetextlabellan);
	    }
        boneInfoDetail = new BoneInfoDetail();
        boneInfoDetailFR = new BoneInfoDetailFR();
        boneInfoDetailES = new BoneInfoDetailES();
        boneInfoDetailDE = new BoneInfoDetailDE();

		InitializeUI();

	}

	public void InitializeUI(){
    	
		image = (MyImageTextView) findViewById(R.id.imageinteractive);
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		int width =  displayMetrics.widthPixels;
		int height =  displayMetrics.heightPixels;
		// The view is given the longer screen side, so the value is the same in both orientations.
		int maxlen = (width > height) ? width:height;
		image.setScreenSize(maxlen);
	
		infoText = (TextView)findViewById(R.id.infotext);
		infoText.setMovementMethod(new ScrollingMovementMethod());
	   	BitmapFactory.Options options = new BitmapFactory.Options();
	   	// RGB_565 uses 16 bits per pixel with no alpha, halving memory against ARGB_8888. It
	   	// applies only to the explicitly decoded bitmaps below.
	   	options.inPreferredConfig = Bitmap.Config.RGB_565;
		// Categories other than 4, 7, 8 and 11 set no image, points or size here, so img_width and
		// img_height stay 0.
		if(category == 4){
			img_width = 727; img_height = 1000;
			if(HalfColorMode == true){
				myBitmap = BitmapFactory.decodeResource(getResources() , R.drawable.spine_line ,options);
				image.setImageBitmap(myBitmap);
			} else {
				image.setImageResource(R.drawable.spine_line);
			}
			image.setPoints( mBoneSpinePts);
		} else if(category == 7){
			img_width = 750; img_height = 1024;
			if(HalfColorMode == true){
				myBitmap = BitmapFactory.decodeResource(getResources() , R.drawable.hand_bone ,options);
				image.setImageBitmap(myBitmap);
			} else {
				image.setImageResource(R.drawable.hand_bone);
			}			image.setPoints(mBoneHandPts);
		} else if(category == 8){
			img_width = 750; img_height = 1024;
			if(HalfColorMode == true){
				myBitmap = BitmapFactory.decodeResource(getResources() , R.drawable.foot_bone ,options);
				image.setImageBitmap(myBitmap);				
			} else {
				image.setImageResource(R.drawable.foot_bone);
			}
			image.setPoints(mBoneFootPts);
		} else if(category == 11){
			img_width = 750; img_height = 1024;
			if(HalfColorMode == true){
				myBitmap = BitmapFactory.decodeResource(getResources() , R.drawable.ankle ,options);
				image.setImageBitmap(myBitmap);				
			} else {
				image.setImageResource(R.drawable.ankle);
			}
			image.setPoints(mAnklePts);
		}
		// Reapplies a restored selection, hiding the name and text in quiz mode.
		if(labelID != -1){
			image.setLabelID(labelID);
			if(QuizMode == true){
				image.setName("???");
			} else {
				image.setName(mName);
			}
			// FindDetailForeign sets mDetail itself and returns nothing, unlike FindDetail.
			if(LangChoice >0){
				FindDetailForeign(mName);
			} else {

				mDetail = FindDetail(mName);
			}
			if(QuizMode == true){
				infoText.setText("Information is not available.");
			} else {
				infoText.setText(mDetail);
			}
			infoText.scrollTo(0, 0);
		}
		ImageButton ZoomInBtn = (ImageButton)findViewById(R.id.ZInButton);
		ImageButton ZoomOutBtn = (ImageButton)findViewById(R.id.ZOutButton);
		ImageButton HomeBtn = (ImageButton)findViewById(R.id.HomeButton);		
		ImageButton QuizBtn = (ImageButton)findViewById(R.id.quizbutton);
		ImageButton DetailBtn = (ImageButton)findViewById(R.id.DetailButton);
		ImageButton SoundBtn = (ImageButton)findViewById(R.id.SoundButton);

		if(QuizMode ==true){
			QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));
		} else {
			QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_off));			
		}
		image.setImageSize(img_width, img_height);

		// Category 5 gets no quiz or detail actions.
		if(category == 5){
			QuizBtn.setEnabled(false);
			DetailBtn.setImageDrawable(getResources().getDrawable(R.drawable.detail_off));			
			DetailBtn.setEnabled(false);
		}
		
		ZoomInBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Matrix mat;
	        	view_width = image.getWidth();
	        	view_height = image.getHeight();
				mat = image.getImageMatrix();
				// Scaling about the view centre multiplies the centre-relative pan offset by the
				// same factor, so TX and TY are scaled by 1.5 too (TX 20 becomes 30, GScale 1
				// becomes 1.5).
				mat.postScale(1.5f, 1.5f, (view_width/2), (view_height/2));
				image.setScaleType(ImageView.ScaleType.MATRIX);
				image.setImageMatrix(mat);
				GScale = GScale*1.5f;
				TX = TX *1.5f;
				TY = TY *1.5f;
				image.setViewPar(TX,TY,GScale);
				PanMode = true;
				image.invalidate();
			}
		});
		
		ZoomOutBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Matrix mat;
	    		float scaleX;
	        	view_width = image.getWidth();
	        	view_height = image.getHeight();
	    	    float[] f = new float[9];
				mat = image.getImageMatrix();
		  	    mat.getValues(f);
		  	    // With no rotation, MSCALE_X is the real bitmap scale. For a 480x800 view and the
		  	    // 727x1000 spine, the fit scale is min(0.660, 0.8) = 0.660. At scale 0.99,
		  	    // 0.99*0.67 = 0.663 stays above it and zooms out; at 0.66, 0.442 is below it and
		  	    // resets.
		  	    scaleX =f[Matrix.MSCALE_X];
				// If one more step would shrink the image below the fit scale of the tighter axis,
				// the view snaps back to centred fit and the pan and zoom state is reset. Otherwise
				// it zooms out about the centre by about 2/3.
				if (scaleX*0.67 < Math.min((float) view_width / img_width, (float) view_height / img_height)){
					image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					GScale =1; TX =0; TY=0;
					image.setViewPar(TX,TY,GScale);
					PanMode = false;
					image.invalidate();
				} else {
					// GScale and the offsets are scaled by the same factor as the matrix so
					// MappingPoint stays in step with the drawing.
					mat.postScale(0.667f, 0.667f, view_width/2, view_height/2);  // scale bitmap
					image.setScaleType(ImageView.ScaleType.MATRIX);
					image.setImageMatrix(mat);
					GScale = GScale*0.667f; TX = TX *0.667f; TY = TY *0.667f;
					image.setViewPar(TX,TY,GScale);
					image.invalidate();
				}
			}
		});

		HomeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Frees the decoded bitmap and swaps in a small drawable before finishing; the
				// back key does the same.
				if (myBitmap != null){
					myBitmap.recycle();
					myBitmap = null;
				}
				if(image != null)
					image.setImageResource(R.drawable.tiny);
				System.gc();
				InteractiveBone.this.finish();
			}
		});
		
		SoundBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int soundname = FindSoundName(mName);
				// FindSoundName returns -1000 when no table matches; that case plays the generic
				// select_object sound instead.
				if (soundname < -999){
					soundname = R.raw.select_object;
				}
				MediaPlayer mPlayer = MediaPlayer.create(InteractiveBone.this,soundname);
				// Each tap creates its own player, and it is released when playback finishes.
				mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) { mp.release(); }
				});
				mPlayer.start();

			}
		});
				
		QuizBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Turning quiz on only hides text. Turning it off re-derives name and detail from
				// mName for the current selection.
				if(QuizMode == false){
					image.setQuizMode(true);
					QuizMode = true;
					infoText.setText("Text hidden");
					QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));
				} else {
					image.setQuizMode(false);
					QuizMode = false;
					if ( labelID >= 0){
						image.setName(mName);
						// In the foreign case, FindDetailForeign calls setName again with the
						// translated name, replacing the English one set just above.
						if (LangChoice > 0) FindDetailForeign(mName); else mDetail = FindDetail(mName);
						infoText.setText(mDetail);
					}
					QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_off));
				}
				image.invalidate();
			}
		});
		
		DetailBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder helpBuilder = new AlertDialog.Builder(InteractiveBone.this);
				String mDlgTitle;
    			if (LangChoice >0){
    				mDlgTitle = mFName;
    			} else {
    				mDlgTitle = mName;
    			}
				// A negative labelID means no point has been tapped yet.
				if (labelID <0 ){
					helpBuilder.setTitle("Info");
					helpBuilder.setMessage("Please select an object!");
				} else {
					helpBuilder.setTitle(QuizMode ? "???" : mDlgTitle);	
					helpBuilder.setMessage(QuizMode ? "Information is not available." : mDetail);			
				}
				helpBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				AlertDialog helpDialog = helpBuilder.create();
				helpDialog.show();
			}
		});
		
		image.setOnTouchListener(new View.OnTouchListener() {
			float distx,disty,ttscale;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Matrix mat;
				// A first finger snapshots the matrix and offsets only when zoomed in, because
				// only then can it drag.
				if (event.getAction()==MotionEvent.ACTION_DOWN){
					start.set(event.getX(),event.getY());
					Pinched = false;
					if(PanMode == true){
						mat = image.getImageMatrix();
						savedMatrix.set(mat);
						image.setScaleType(ImageView.ScaleType.MATRIX);
						tTX = TX; tTY = TY;
					}
				} else if ((event.getAction()&MotionEvent.ACTION_MASK) ==MotionEvent.ACTION_POINTER_DOWN){
					MultiTouch = true;
					Pinched = true;
					// Panning stops so the two-finger movement is treated only as scaling.
					PanMode = false;
					distx = event.getX(0)-event.getX(1);
					disty = event.getY(0)-event.getY(1);
					// Baseline distance between pointers 0 and 1; later scale factors are ratios
					// against it.
					dist0 = FloatMath.sqrt(distx*distx+disty*disty);
					GScale0 = GScale;
					TX0 = TX; TY0 = TY;
					mat = image.getImageMatrix();
					savedMatrix.set(mat);
					image.setScaleType(ImageView.ScaleType.MATRIX);
				} else if ((event.getAction()&MotionEvent.ACTION_MASK)==MotionEvent.ACTION_POINTER_UP) {
					// A count below 3 at this event means two fingers were down, so the pinch ends
					// and one finger stays.
					if(event.getPointerCount() < 3){
						MultiTouch = false;
						mat = new Matrix();
						mat.set(savedMatrix);
						distx = event.getX(0)-event.getX(1);
						disty = event.getY(0)-event.getY(1);
						distCurrent = FloatMath.sqrt(distx*distx+disty*disty);
						// Repeats the scale from the last move once more from savedMatrix, then
						// stores the result as the new baseline for dragging with the remaining
						// finger.
						ttscale = distCurrent/dist0;
						GScale = GScale0*ttscale;
						if(GScale < 1.0){
							image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
							GScale =1; TX =0; TY=0;
							image.setViewPar(TX,TY,GScale);
							PanMode = false;
							mat = image.getImageMatrix();
							savedMatrix.set(mat);
							tTX = TX; tTY = TY;
							TX0 = TX; TY0 = TY; GScale0 = GScale;
						} else {
							mat.postScale(ttscale, ttscale, view_width/2, view_height/2);  // scale bitmap
							image.setScaleType(ImageView.ScaleType.MATRIX);
							image.setImageMatrix(mat);
							TX = TX0*ttscale; TY = TY0*ttscale;
							image.setViewPar(TX,TY,GScale);
							PanMode = true;
							mat = image.getImageMatrix();
							savedMatrix.set(mat);
							image.setScaleType(ImageView.ScaleType.MATRIX);
							tTX = TX; tTY = TY;
						}
						// The drag start moves to the finger that stays down, so the image does
						// not jump when the pan continues. Index 0 lifted means pointer 1 stays,
						// and the reverse.
						int p= event.getActionIndex();
						if(p == 0)
							start.set(event.getX(1),event.getY(1));
						if(p == 1)
							start.set(event.getX(0),event.getY(0));
						image.invalidate();
					}
				} else if (event.getAction()== MotionEvent.ACTION_MOVE){
					int numpt = event.getPointerCount();
					// Worked example: dist0 200 and GScale0 2 with the fingers now 80 apart gives
					// ttscale 0.4 and GScale 0.8, below 1, so the view snaps to fit.
					if(MultiTouch == true && numpt >1){
						distx = event.getX(0)-event.getX(1);
						disty = event.getY(0)-event.getY(1);
						distCurrent = FloatMath.sqrt(distx*distx+disty*disty);
						ttscale = distCurrent/dist0;
						GScale = GScale0*ttscale;
						if(GScale < 1.0){
							image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
							GScale =1; TX =0; TY=0;
							image.setViewPar(TX,TY,GScale);
							PanMode = false;
							mat = image.getImageMatrix();
							savedMatrix.set(mat);
							tTX = TX; tTY = TY;
							// Rebasing dist0 to the current distance makes further spreading zoom
							// up from fit. From 80, spreading to 160 gives GScale 2.
							TX0 = TX; TY0 = TY; GScale0 = GScale; dist0 = distCurrent;
						} else {
							view_width = image.getWidth();
							view_height = image.getHeight();
							mat = new Matrix();
							// Built from the pinch-start matrix each time, so the scale is
							// absolute for the gesture, not compounded per event.
							mat.set(savedMatrix);
							mat.postScale(ttscale, ttscale, view_width/2, view_height/2);  // scale bitmap
							image.setScaleType(ImageView.ScaleType.MATRIX);
							image.setImageMatrix(mat);
							TX = TX0*ttscale; TY = TY0*ttscale;
							image.setViewPar(TX,TY,GScale);
						}
						image.invalidate();
					} else if (PanMode == true){
						float TranX = event.getX()- start.x;
						float TranY = event.getY()- start.y;
						mat = new Matrix();
						mat.set(savedMatrix);
						// Translation is the total offset since ACTION_DOWN, applied to the
						// snapshot, not an increment.
						mat.postTranslate(TranX,TranY);
						image.setImageMatrix(mat);
						TX = tTX + TranX;
						TY = tTY + TranY;
						image.setViewPar(TX, TY,GScale);
						image.invalidate();
					}
				} else if (event.getAction()== MotionEvent.ACTION_UP) {
					// A lift within 10 pixels on both axes of the start counts as a tap.
					int xDiff = (int) Math.abs(event.getX() - start.x);
					int	yDiff = (int) Math.abs(event.getY() - start.y);
					// Rebuilds the final offset from the drag-start values, as the moves did.
					if(PanMode ==true){
						TX = tTX; TY = tTY;
						TX = TX+event.getX()-start.x;
						TY = TY+event.getY()-start.y;
					}
					image.setViewPar(TX, TY,GScale);
					// The lift that ends a pinch is never a tap.
					if (xDiff < 10 && yDiff < 10 && !Pinched) {						
 		        	    float[] screenPt = new float[2];
 		        	    float[] OutPt = new float[2];
 		        	    screenPt[0] = event.getX(); screenPt[1] = event.getY(); 		        	    
 		        	    // Converts the tap from view pixels to image pixels, then picks the
 		        	    // nearest labelled point.
 		        	    MappingPoint(OutPt,screenPt);
 		        	    labelID = FindLabel(OutPt);
						image.setLabelID( labelID);
						// Uses the same array choice as FindLabel, with spine as the default, so
						// the returned index is always in range for these labels.
						if(category == 4)
							mName = mBoneSpineLabels[labelID];
						else if (category == 7)
							mName = mBoneHandLabels[labelID];
						else if(category == 8)
							mName = mBoneFootLabels[labelID];
						else if(category == 11)
							mName = mAnkleLabels[labelID];
						else
							mName =mBoneSpineLabels[labelID];
						if(QuizMode == true){
							image.setName("???");
						}else {
							image.setName(mName);
						}
				    	// The foreign lookup also updates the view's name; mDetail is set either
				    	// way before display.
				    	if (LangChoice >0){
				    		FindDetailForeign(mName);
				    	} else {
				    		mDetail = FindDetail(mName);
				    	}
						if(QuizMode ==true){
							infoText.setText("Information is not available.");
						} else {
							infoText.setText(mDetail);
						}
						infoText.scrollTo(0, 0);
					} else {
						// A longer drag applies its final translation from the snapshot, matching
						// the last move.
						if(PanMode ==true){
							TX = tTX; TY = tTY;
							TX = TX+event.getX()-start.x;
							TY = TY+event.getY()-start.y;
							mat = new Matrix();
							mat.set(savedMatrix);
							mat.postTranslate(event.getX()-start.x,event.getY()-start.y);
							image.setImageMatrix(mat);
						}
					}
					image.invalidate();
				}
				return true;
			}
		});
	
	
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Back frees the bitmap and finishes the same way as the home button; other keys go to the
		// default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){	
			if (myBitmap != null){
				myBitmap.recycle();
				myBitmap = null;
			}
			if(image != null)
				image.setImageResource(R.drawable.tiny);
			System.gc();
			InteractiveBone.this.finish();
			return true;
		} else {
			return super.onKeyDown(keyCode,event);
		}	
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
	        return false;
	}


	@Override
	public void onStart(){
		super.onStart();
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Swaps in the layout for the new orientation. InitializeUI then finds the new views and
		// decodes the image again, after the old bitmap is recycled.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.imagetextlabellan);	 
	    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            setContentView(R.layout.imagetextlabel);
		}
		if (myBitmap != null){
			myBitmap.recycle();
			myBitmap = null;
		}
		if(image != null)
			image.setImageResource(R.drawable.tiny);
		System.gc();
		InitializeUI();
		// Zoom and pan always reset to the centred fit after rebuilding, whatever they were
		// before.
		image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		GScale = 1.0f; TY = 0; TX = 0;
		image.setViewPar(TX,TY,GScale);
		PanMode = false;

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only selection and text survive. The zoom state is not saved, so a restart shows the
		// fitted image.
		outState.putInt("Lable ID", labelID);
		outState.putString("Name", mName);
		outState.putString("Detail", mDetail);
		outState.putBoolean("QuizMode", QuizMode);
	}

	/**
	 * Returns the index of the point pair nearest to Pt, which is in image coordinates, for the
	 * current category.
	 */
	private int FindLabel(float[] Pt){
		int ID = 0; int i ;
		int length;
		float ttDist;
		// Points 1000 pixels or more away never win, so if all are that far, index 0 is returned.
		float minDist = 1000.0f;
		if(category == 4)
				length =mBoneSpinePts.length ;
		else if (category == 7)
				length = mBoneHandPts.length;
		else if (category == 8)
			length = mBoneFootPts.length;
		else if (category == 11)
			length = mAnklePts.length;
		else
			length =mBoneSpinePts.length;		
		// Steps by 2 over x, y pairs; i/2 is the label index.
		for(i=0;i<length; i+=2){
			float dx,dy;
			if(category == 4){
				dx =  mBoneSpinePts[i]-Pt[0];
				dy =  mBoneSpinePts[i+1]-Pt[1];
			} else if(category == 7){
				dx =  mBoneHandPts[i]-Pt[0];
				dy =  mBoneHandPts[i+1]-Pt[1];
			} else if(category == 8){
				dx =  mBoneFootPts[i]-Pt[0];
				dy =  mBoneFootPts[i+1]-Pt[1];
			} else if(category == 11){
				dx =  mAnklePts[i]-Pt[0];
				dy =  mAnklePts[i+1]-Pt[1];
			} else {
				dx =  mBoneSpinePts[i]-Pt[0];
				dy =  mBoneSpinePts[i+1]-Pt[1];
			}
			ttDist = (float) Math.sqrt(dx*dx+dy*dy);
			if (ttDist <minDist ){
				// For the spine, a tap at (370,40) is 18.1 from (368,22) and 17.9 from (378,56),
				// so index 1 ("axis") wins. A strict less-than keeps the earlier point on ties.
				ID = i/2;
				minDist = ttDist;
			}
		}		
		return ID;
	}
	
	/**
	 * Inverts the view transform: it removes the view-centre offset, undoes zoom and fit scale,
	 * then re-adds the image centre and subtracts the pan.
	 */
	private void MappingPoint(float[] OutPt,float[] InPt){
	    
  	    
		float img_ratio,scale;
		float view_ratio;
    	view_width = image.getWidth();
    	view_height = image.getHeight();
		// The axis where the image is relatively larger decides the fit scale, as CENTER_INSIDE
		// would.
		img_ratio = (float)img_height/img_width;
		view_ratio = (float)view_height/view_width;
		if(img_ratio > view_ratio){
   	    	scale = (float)img_height/view_height;
		}else {
   	    	scale = (float)img_width/view_width;
		}
   	    // Dividing by GScale undoes the user zoom. At GScale 2 each view pixel covers half as many
   	    // image pixels.
   	    scale = scale/GScale;
		// Example for a 480x800 view with the 727x1000 spine, GScale 1 and TX 0: scale = 727/480 =
		// 1.5146. A tap at x 340 maps to 100*1.5146 + 363 = 514.5 (727/2 truncates to 363).
		OutPt[0] = (InPt[0]-view_width/2)*scale+img_width/2 -TX*scale;
   	    OutPt[1] = (InPt[1]-view_height/2)*scale+img_height/2 -TY*scale;

	}	

	/**
	 * Returns detail text for a label name, or "Detail is not available." when no table matches.
	 * term must be non-empty because its last character is read.
	 */
	private String FindDetail(String term){
		int index = -1;
		String detailInfo = "Detail is not available.";
		char lastchar = term.charAt(term.length()-1);
		String testName, realName;
		int i, length;

		// A trailing L or R drops two characters, on the basis that a side marker follows a space
		// ("ulna L" becomes "ulna"); a trailing space drops one.
		if(lastchar == 'L'|| lastchar == 'R' ){
			testName = term.substring(0,term.length()-2);
		} else if (lastchar == ' '){
			testName = term.substring(0,term.length()-1);
		}else {
			testName = term;
		}
		length = boneInfoDetail.names.length;
		realName = testName.toLowerCase();
	    for(i=0; i<length; i++){
    		if (realName.equals(boneInfoDetail.names[i])){
    			index = i;
    			break;
    		}
    	}
	    // Order of lookup: exact main name, then exact extra label with its own details, and last
	    // the first main name contained anywhere in the label.
	    if(index <0){
	    	length = boneInfoDetail.mExtraLabels.length;
	    	for(i=0; i<length; i++){
	    		if (realName.equals(boneInfoDetail.mExtraLabels[i])){
	    			index = i;
	    			break;
	    		}
	    	}
	    	if (index >=0){
	    		detailInfo = boneInfoDetail.mExtraDetail[index];
	    		return detailInfo;
	    	} else {
	    		length = boneInfoDetail.names.length;
		    	for(i=0; i<length; i++){
		    		// Takes the first table entry found inside the label, so the table's order
		    		// decides between overlapping names.
		    		if (realName.contains(boneInfoDetail.names[i])){
		    			index = i;
		    			break;
		    		}
		    	}
		    	if (index >=0){
		    		detailInfo = boneInfoDetail.details[index];
		    	}
		    	return detailInfo;
	    	}
	    } else {
	    	detailInfo = boneInfoDetail.details[index];
	    	return detailInfo;
	    }
	}

	/**
	 * Same three-step matching as FindDetail, but it returns a sound resource from the parallel
	 * sound tables instead of text.
	 */
	private int FindSoundName(String term){
		// Sentinel for no match; the sound button tests it with < -999.
		int which = -1000;
		int index = -1;
		char lastchar = term.charAt(term.length()-1);
		String testName, realName;
		int i, length;		
		
		if(lastchar == 'L'|| lastchar == 'R' ){
			testName = term.substring(0,term.length()-2);
		} else if (lastchar == ' '){
			testName = term.substring(0,term.length()-1);
		}else {
			testName = term;
		}
		length = boneInfoDetail.names.length;
		realName = testName.toLowerCase();
	    for(i=0; i<length; i++){
    		if (realName.equals(boneInfoDetail.names[i])){
    			index = i;
    			break;
    		}
    	}
	    if(index <0){
	    	length = boneInfoDetail.mExtraLabels.length;
	    	for(i=0; i<length; i++){
	    		if (realName.equals(boneInfoDetail.mExtraLabels[i])){
	    			index = i;
	    			break;
	    		}
	    	}
	    	if (index >=0){
	    		which = boneInfoDetail.mBoneExtraSoundNames[index];	    		
	    		return which;
	    	} else {
	    		length = boneInfoDetail.names.length;
		    	for(i=0; i<length; i++){
		    		if (realName.contains(boneInfoDetail.names[i])){
		    			index = i;
		    			break;
		    		}
		    	}
		    	if (index >=0){
		    		which = boneInfoDetail.mBoneSoundNames[index];
		    	}
		    	return which;
	    	}
	    } else {
	    	which = boneInfoDetail.mBoneSoundNames[index];
	    	return which;
	    }
	}
	
	/**
	 * Uses the same matching on the English names of the chosen language. On a match it sets
	 * mFName, mDetail and the view's name ("???" in quiz mode); with no match, all three keep their
	 * earlier values. A LangChoice other than 1 to 3 uses the French tables.
	 */
	private void FindDetailForeign(String term){
		int index = -1;
		char lastchar = term.charAt(term.length()-1);
		String testName, realName;
		int i, length;		
		
		if(lastchar == 'L'|| lastchar == 'R' ){
			testName = term.substring(0,term.length()-2);
		} else if (lastchar == ' '){
			testName = term.substring(0,term.length()-1);
		}else {
			testName = term;
		}
		String[] ENnames;
		String[] FORnames;
		String[] FORDetails;
		String[] ExENnames;
		String[] ExFORnames;
		String[] ExFORDetails;
		// Chooses the six parallel arrays for the language. An English entry at index i pairs with
		// the foreign name and detail at the same i.
		if(LangChoice == 1){
			ENnames = boneInfoDetailFR.namesEN;
			FORnames = boneInfoDetailFR.namesFR;
			FORDetails = boneInfoDetailFR.detailsFR;
			ExENnames =boneInfoDetailFR.mExtraLabelsEN;
			ExFORnames = boneInfoDetailFR.mExtraLabelsFR;
			ExFORDetails = boneInfoDetailFR.mExtraDetailFR;		
		} else if(LangChoice == 2){
			ENnames = boneInfoDetailES.namesEN;
			FORnames = boneInfoDetailES.namesES;
			FORDetails = boneInfoDetailES.detailsES;
			ExENnames =boneInfoDetailES.mExtraLabelsEN;
			ExFORnames = boneInfoDetailES.mExtraLabelsES;
			ExFORDetails = boneInfoDetailES.mExtraDetailES;
		} else if(LangChoice == 3){
			ENnames = boneInfoDetailDE.namesEN;
			FORnames = boneInfoDetailDE.namesDE;
			FORDetails = boneInfoDetailDE.detailsDE;
			ExENnames =boneInfoDetailDE.mExtraLabelsEN;
			ExFORnames = boneInfoDetailDE.mExtraLabelsDE;
			ExFORDetails = boneInfoDetailDE.mExtraDetailDE;			
		} else {
			ENnames = boneInfoDetailFR.namesEN;
			FORnames = boneInfoDetailFR.namesFR;
			FORDetails = boneInfoDetailFR.detailsFR;
			ExENnames =boneInfoDetailFR.mExtraLabelsEN;
			ExFORnames = boneInfoDetailFR.mExtraLabelsFR;
			ExFORDetails = boneInfoDetailFR.mExtraDetailFR;		
		}
		// Matching is done against the English tables after the same suffix trimming and
		// lowercasing as FindDetail.
		length = ENnames.length;
		realName = testName.toLowerCase();
	    for(i=0; i<length; i++){
    		if (realName.equals(ENnames[i])){
    			index = i;
    			break;
    		}

    	}
	    if(index <0){
	    	length = ExENnames.length;
	    	for(i=0; i<length; i++){
	    		if (realName.equals(ExENnames[i])){
	    			index = i;
	    			break;
	    		}

	    	}
	    	if (index >=0){
		    	mFName = ExFORnames[index];
		    	image.setName(QuizMode ? "???" : mFName);
		    	mDetail = ExFORDetails[index];
	    		return ;
	    	} else {
	    		length = ENnames.length;
		    	for(i=0; i<length; i++){
		    		// Containment fallback; with no match, mFName, mDetail and the view name are
		    		// left untouched.
		    		if (realName.contains(ENnames[i])){
		    			index = i;
		    			break;
		    		}
		    	}
		    	if (index >=0){
		    	 	mFName = FORnames[index];
			    	image.setName(QuizMode ? "???" : mFName);
		    		mDetail = FORDetails[index];
		    	}
		    	return ;
	    	}
	    } else {
		    mFName = FORnames[index];
    	    image.setName(QuizMode ? "???" : mFName);
		    mDetail = FORDetails[index];
		    return ;
	    }
	}

}
