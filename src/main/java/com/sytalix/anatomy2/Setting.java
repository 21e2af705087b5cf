/*
 * Settings screen with two radio pairs, one for the downloaded gray option and one for half color,
 * started with the current values as intent extras. Each click copies the checked buttons into
 * fields, and both the on-screen back button and the hardware back key return those fields as a
 * RESULT_OK intent. GrayInternal is read in and returned unchanged.
 */
package com.sytalix.anatomy2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Setting extends Activity implements View.OnTouchListener {
	
	RadioGroup mOptions;
	RadioButton myOption1;
	RadioButton myOption2;
	RadioButton myOption5;
	RadioButton myOption6;
	ImageButton BackBtn;

	/**
	 * Mirror the radio buttons; these fields, not the buttons, are what gets returned.
	 */
	boolean GrayDownloaded = false;
	boolean GrayInternal = false;
	boolean LargeScreen = true;
	boolean HalfColor = false;
	
	/**
	 * Reads all four buttons on every click rather than the one clicked; each pair drives one
	 * flag, so the checked button of each pair decides it.
	 */
	View.OnClickListener myOptionOnClickListener = new View.OnClickListener(){

	public void onClick(View v){
		if (myOption1.isChecked()){
			GrayDownloaded = false;
			}
		if (myOption2.isChecked()){
			GrayDownloaded = true;
			}
		if (myOption5.isChecked()){
			HalfColor = false;
		}
		if (myOption6.isChecked()){
			HalfColor = true;
		}
	}
	};

/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState) {
	
	// remove title bar to use full screen
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	// set full screen
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
	super.onCreate(savedInstanceState);

	Display display = getWindowManager().getDefaultDisplay();
	// A display taller than 500 pixels counts as large; for example 480 gives false.
	if (display.getHeight() > 500)
		LargeScreen = true;
	else
		LargeScreen = false;
	
	setContentView(R.layout.setting);
	
	Intent intent = getIntent();
	GrayDownloaded = intent.getBooleanExtra("DowloadMode", false);
	GrayInternal = intent.getBooleanExtra("GrayLocation", false);
	// The incoming key is "HalfColorMode", but the result uses "HalfColor", so the caller must
	// read that key from the result.
	HalfColor = intent.getBooleanExtra("HalfColorMode", false);
	
	myOption1 = (RadioButton) findViewById(R.id.radio1);
	myOption2 = (RadioButton) findViewById(R.id.radio2);
	myOption5 = (RadioButton) findViewById(R.id.radio5);
	myOption6 = (RadioButton) findViewById(R.id.radio6);

	// Checking one button of each pair to match the incoming values means an untouched pair
	// returns the value it was given.
	if (GrayDownloaded)
		myOption2.setChecked(true);
	else 
		myOption1.setChecked(true);
	if (HalfColor)
		myOption6.setChecked(true);
	else 
		myOption5.setChecked(true);
	myOption1.setOnClickListener(myOptionOnClickListener);
	myOption2.setOnClickListener(myOptionOnClickListener);
	myOption5.setOnClickListener(myOptionOnClickListener);
	myOption6.setOnClickListener(myOptionOnClickListener);

	// Back Button
	BackBtn = (ImageButton) findViewById(R.id.BackButton);
	// Sends the same result as the hardware back key below, so both ways out report identical
	// settings.
	BackBtn.setOnClickListener(new View.OnClickListener() {  
		public void onClick(View v) {
			Intent resultData = new Intent();  
			resultData.putExtra("DowloadMode", GrayDownloaded);
			resultData.putExtra("GrayLocation", GrayInternal);
			resultData.putExtra("HalfColor", HalfColor);
			setResult(Activity.RESULT_OK, resultData);	
			finish();	
		}});	
}

/**
 * Returning false leaves any touch to the view's default handling.
 */
public boolean onTouch(View v, MotionEvent event){
    	return false;
    }
    
public void onStart(){
   super.onStart();
}
    
/**
 * The back key returns the settings as a result instead of plain finishing; every other key goes
 * to the default handling, and true marks the back key as consumed.
 */
public boolean onKeyDown(int keyCode, KeyEvent event){
	boolean validDown = false;
	if (keyCode == KeyEvent.KEYCODE_BACK){
		Intent resultData = new Intent();  
		resultData.putExtra("DowloadMode", GrayDownloaded);
		resultData.putExtra("GrayLocation", GrayInternal);
		resultData.putExtra("HalfColor", HalfColor);
		setResult(Activity.RESULT_OK, resultData);	
		finish();
		validDown = true;
	} else {
		validDown = super.onKeyDown(keyCode,  event);
	}
	return validDown;
}
}
