/*
 * Full-screen screen with four radio buttons for language choices 0 to 3, preselected from the
 * "LanguageChoice" extra. Clicking a button records its index in LangChoice, and both the
 * on-screen back button and the hardware back key return it to the caller under the same extra
 * name with RESULT_OK.
 */
package com.sytalix.anatomy2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class LanguageSetting extends Activity implements View.OnTouchListener {
	ImageButton BackBtn;

	RadioButton myOption1, myOption2, myOption3,myOption4;
	RadioGroup mOptions;
	/**
	 * Values 0..3 match radio1..radio4; both exit paths read this field.
	 */
	int LangChoice = 0;

	View.OnClickListener myOptionOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Reads checked states rather than which view was clicked; if several were checked,
			// the last one in this order would win.
			if (myOption1.isChecked()) {
				LangChoice = 0;
			}
			if (myOption2.isChecked()) {
				LangChoice = 1;
			}
			if (myOption3.isChecked()) {
				LangChoice = 2;
			}
			if (myOption4.isChecked()) {
				LangChoice = 3;
			}
		}
	};
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so these calls come ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.language);
		Intent thisInt = getIntent();
		LangChoice = thisInt.getIntExtra("LanguageChoice", 0);
		myOption1 = (RadioButton) findViewById(R.id.radio1);
		myOption2 = (RadioButton) findViewById(R.id.radio2);
		myOption3 = (RadioButton) findViewById(R.id.radio3);
		myOption4 = (RadioButton) findViewById(R.id.radio4);
		// Values outside 0..3 fall back to checking the first button.
		if (LangChoice == 0) {
			myOption1.setChecked(true);
		} else if (LangChoice == 1) {
			myOption2.setChecked(true);
		} else if (LangChoice == 2) {
			myOption3.setChecked(true);
		} else if (LangChoice == 3) {
			myOption4.setChecked(true);
		} else {
			myOption1.setChecked(true);
		}
		myOption1.setOnClickListener(myOptionOnClickListener);
		myOption2.setOnClickListener(myOptionOnClickListener);
		myOption3.setOnClickListener(myOptionOnClickListener);
		myOption4.setOnClickListener(myOptionOnClickListener);
		BackBtn = (ImageButton) findViewById(R.id.BackButton);
		// Returns the current choice and closes, matching the back-key path.
		BackBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent resultData = new Intent();
				resultData.putExtra("LanguageChoice", LangChoice);
				setResult(RESULT_OK, resultData);
				finish();
			}
		});

	}

	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Sends the same result as the back button so the caller gets the choice either way;
			// returning true stops the default back handling.
			Intent resultData = new Intent();
			resultData.putExtra("LanguageChoice", LangChoice);
			setResult(RESULT_OK, resultData);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
