package com.sytalix.anatomy2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.sytalix.data.MuscleData1;
import com.sytalix.data.MuscleData2;
import com.sytalix.data.MuscleInfoDetail;
import com.sytalix.data.MuscleInfoDetailDE;
import com.sytalix.data.MuscleInfoDetailES;
import com.sytalix.data.MuscleInfoDetailFR;

public class InteractiveMusclesRot extends Activity implements View.OnTouchListener {

	ImageAreaView image;

	int view_width = 0;
	int view_height = 0;

	int img_width = 0;
	int img_height = 0;

	// The Magic information array that maps touch coordinates to muscle
	float[] mBoundPts = null;

	float TX = 0; // x offset (to display image centre on screen centre)
	float TY = 0; // y offset
	float tTX = 0; // temp x offset
	float tTY = 0; // temp y offset
	float GScale = 1; // global scaling parameter
	float GScale0;
	PointF start = new PointF(); // Touch point

	int image_ID; // ID of muscle image being displayed
	int labelID; // ID of muscle label image
	float dist0; // initial distance between two touch points (for pinch)
	float distCurrent;
	boolean QuizMode = false;
	Matrix savedMatrix = new Matrix();

	int category = 0; // which menu button was pressed - derived from intent
	int[] id_arr = null; // muscle IDs and info
	boolean PanMode = false;
	boolean MultiTouch = false; // true when 2 touch points are detected
	Bitmap myBitmap = null;

	String mName = "Name";
	String mFName = "Foreign Name";
	String mDetail = "Detail";
	String[] mactionNames = null;

	int currentID = 0;

	// automatic language switching parameters
	int LangChoice = 0;

	// Filled regions: alpha parameter
	boolean HalfColorMode = true;

	MuscleInfoDetail muscleInfoDetail;
	MuscleInfoDetailFR muscleInfoDetailFR;
	MuscleInfoDetailES muscleInfoDetailES;
	MuscleInfoDetailDE muscleInfoDetailDE;

	TextView infoTitle;
	TextView infoName;
	TextView infoAction;
	TextView infoDetail;
	
	Button[] ActButs;

	VideoView mvideoview;
	
	MuscleData1 mudata1;
	MuscleData2 mudata2;

@Override
public void onCreate(Bundle savedInstanceState) {
   	// Window features must be requested before any content view is set, so this has to stay ahead
   	// of setContentView().
   	requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
  	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Remove notification bar
   	
    	super.onCreate(savedInstanceState);

    	Intent intent = getIntent();
    	// Missing extras fall back to category 0, language 0 and half-color mode on.
    	category = intent.getIntExtra("category", 0);
    	LangChoice = intent.getIntExtra("languageChoice", 0);
    	HalfColorMode = intent.getBooleanExtra("halfcolor", true);
    	
    	// Restored values replace the fresh-start defaults. Keys, including "Lable ID", must match
    	// the ones the state was saved under. A missing key gives 0 for the IDs and null for the
    	// array and strings.
    	if (savedInstanceState != null) {
    		image_ID = savedInstanceState.getInt("Image ID");
    		labelID = savedInstanceState.getInt("Lable ID");
    		mBoundPts = savedInstanceState.getFloatArray("Bound Array");
    		mName = savedInstanceState.getString("Name");
    		mDetail = savedInstanceState.getString("Detail");
    	}
    	else {
    		// Categories above 5 start on image 1 and all others on image 2, including the default
    		// category 0.
    		if (category > 5) {
    			image_ID = 1;
    		}
    		else {
    			image_ID = 2;
    		}
        	labelID = -1;
    	}
    	
       	//Test Screen Orientation
       	DisplayMetrics display = getResources().getDisplayMetrics();
       	// Portrait layout only when the screen is narrower than it is tall; a square screen gets
       	// the landscape layout.
       	if (display.widthPixels < display.heightPixels)
       		setContentView(R.layout.musclerot);
       	else
       		setContentView(R.layout.musclerotlan);
		
    	muscleInfoDetail = new MuscleInfoDetail();
    	muscleInfoDetailFR = new MuscleInfoDetailFR();
    	muscleInfoDetailES = new MuscleInfoDetailES();
    	muscleInfoDetailDE = new MuscleInfoDetailDE();
    	mudata1 = new MuscleData1();
    	mudata2 = new MuscleData2();
		
    	// Called last, once the layout and all data objects exist.
    	InitializeUI();
    }


}
