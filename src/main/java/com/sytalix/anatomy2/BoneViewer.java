package com.sytalix.anatomy2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * What the two rotating bone viewers (InteractiveBoneFullRot, InteractiveBoneRot) share: the
 * extras and saved state, the fixed views of a category with their label tables, the rotate
 * cycle that keeps a selection by name, the tap, the texts, and the zoom, Home, Sound and Detail
 * buttons. Each viewer has its own layout, overlay view and label tables, and builds its screen
 * in InitializeUI.
 */
abstract class BoneViewer extends Activity implements View.OnTouchListener {
	BonePicture pic = new BonePicture();
	BoneLabels boneLabels;
	TextView infoTitle, infoName, infoDetail;
	int category = 0;
	int LangChoice = 0; // 0: English; 1: French; 2: Spanish; 3: German;
	boolean HalfColorMode = true;
	boolean QuizMode = false;

	/**
	 * Pictures of the category's views, indexed by image_ID, and the title kind of each (see
	 * BoneLabels.ViewTitle).
	 */
	int[] id_arr = null;
	int[] mViews = null;
	/**
	 * The label tables of the category's views in id_arr order, chosen in InitializeUI. Each view
	 * has anchors (x, y pairs in image pixels, 750 by 1024), labels in the same order, (first
	 * point, point count) pairs into its outlines, and the concatenated outlines.
	 */
	float[][] mPts, mBPts;
	String[][] mLabels;
	int[][] mIndex;
	int image_ID;
	/**
	 * Selected label in the current view's tables. -1 means none.
	 */
	int labelID;
	float[] mBoundPts = null;

	String mName = "Name"; // English name, the key of the texts
	String mFName = "Foreign Name"; // shown name
	String mDetail = "Detail";

	/**
	 * Portrait and landscape layouts; each holds the view ids InitializeUI and InitializeButtons
	 * look up.
	 */
	int mLayout, mLayoutLan;

	public abstract void InitializeUI();

	/**
	 * image_ID of the view the screen opens on, for the category read from the extras.
	 */
	abstract int FirstView();

	/**
	 * Passes the anchors and labels of image_ID to the overlay view.
	 */
	abstract void ShowOverlay();

	/**
	 * Passes labelID and mBoundPts to the overlay view.
	 */
	abstract void ShowSelection();

	/**
	 * Passes the zoom and pan to the overlay view and redraws it.
	 */
	abstract void Refresh();

	/**
	 * The part of onCreate after super.onCreate: extras, the saved selection (keys as in
	 * onSaveInstanceState, "Lable ID" included) or the opening view, the layout for the
	 * screen's shape (landscape for a square one), the texts and InitializeUI.
	 */
	void Create(Bundle savedInstanceState) {
		Intent intent = getIntent();
		category = intent.getIntExtra("category", 0);
		LangChoice = intent.getIntExtra("languageChoice", 0);
		HalfColorMode = intent.getBooleanExtra("halfcolor", true);
		pic.HalfColorMode = HalfColorMode;
		if (savedInstanceState != null) {
			image_ID = savedInstanceState.getInt("Image ID");
			labelID = savedInstanceState.getInt("Lable ID");
			mBoundPts = savedInstanceState.getFloatArray("Bound Array");
			mName = savedInstanceState.getString("Name");
			mDetail = savedInstanceState.getString("Detail");
		} else {
			image_ID = FirstView();
			labelID = -1;
		}
		DisplayMetrics display = getResources().getDisplayMetrics();
		if (display.widthPixels < display.heightPixels)
			setContentView(mLayout);
		else
			setContentView(mLayoutLan);
		boneLabels = new BoneLabels();
		InitializeUI();
	}

	/**
	 * Window features must be requested before any content view is set.
	 */
	void FullScreen() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * Finds the texts, shows the placeholders and wires the zoom (up to zoom_cap), Home, Sound
	 * and Detail buttons.
	 */
	void InitializeButtons(final float zoom_cap) {
		infoTitle = (TextView) findViewById(R.id.atitle);
		infoName = (TextView) findViewById(R.id.aname);
		infoDetail = (TextView) findViewById(R.id.adetail);
		infoDetail.setMovementMethod(new ScrollingMovementMethod());
		BoneLabels.ShowPlaceholder(infoName, infoDetail, LangChoice);

		findViewById(R.id.ZInButton).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pic.ZoomIn(zoom_cap);
				Refresh();
			}
		});
		findViewById(R.id.ZOutButton).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pic.ZoomOut();
				Refresh();
			}
		});
		findViewById(R.id.HomeButton).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pic.Release();
				finish();
			}
		});
		findViewById(R.id.SoundButton).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				boneLabels.PlaySound(BoneViewer.this, mName);
			}
		});
		findViewById(R.id.DetailButton).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				BoneLabels.ShowDetail(BoneViewer.this, infoName.getText().toString(),
						QuizMode ? "Information is not available." : mDetail, labelID >= 0);
			}
		});
	}

	/**
	 * Restores the selection held in labelID, mBoundPts and mName; its texts are looked up again
	 * in the current language.
	 */
	void RestoreSelection() {
		if (labelID != -1) {
			ShowSelection();
			ShowTexts();
		}
	}

	void ShowView() {
		pic.Show(id_arr[image_ID]);
		ShowOverlay();
		infoTitle.setText(BoneLabels.ViewTitle(mViews[image_ID], LangChoice));
	}

	/**
	 * Shows the next view, carrying the selected bone to it by name; -1 when that view does not
	 * show it, which clears the outline.
	 */
	void NextView() {
		String[] from = mLabels[image_ID];
		image_ID++;
		if (image_ID >= id_arr.length)
			image_ID = 0;
		if (labelID != -1)
			labelID = BoneLabels.SearchLabel(from[labelID], mLabels[image_ID]);
		ShowView();
		ShowLabel();
	}

	void ShowLabel() {
		mBoundPts = BoneLabels.BoundPoints(mIndex[image_ID], mBPts[image_ID], labelID);
		ShowSelection();
	}

	/**
	 * Quiz mode shows "???" and no detail; the selection and outline still update.
	 */
	void ShowTexts() {
		String[] texts = boneLabels.FindTexts(mName, LangChoice);
		mFName = texts[0];
		mDetail = texts[1];
		if (QuizMode == true) {
			infoName.setText("???");
			infoDetail.setText("Information is not available.");
		} else {
			infoName.setText(mFName);
			infoDetail.setText(mDetail);
		}
		infoDetail.scrollTo(0, 0);
	}

	/**
	 * Selects the label whose anchor is nearest to the touched point.
	 */
	void Select(MotionEvent event) {
		float[] OutPt = new float[2];
		pic.MappingPoint(OutPt, new float[] { event.getX(), event.getY() });
		labelID = BoneLabels.FindLabel(mPts[image_ID], OutPt);
		ShowLabel();
		mName = mLabels[image_ID][labelID];
		ShowTexts();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Frees the bitmap before finishing, as the Home button does.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			pic.Release();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Not used for gestures; the image view has its own listener, set in InitializeUI.
		return false;
	}

	/**
	 * Android calls this for the declared configuration changes instead of recreating the
	 * activity. A new layout means new views, so InitializeUI runs again from the current state;
	 * the zoom and pan of the old view size are reset to the plain fit.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setContentView(mLayoutLan);
			InitializeUI();
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			setContentView(mLayout);
			InitializeUI();
		}
		pic.Fit();
		Refresh();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys must match the ones read in Create. mBoundPts may be null.
		outState.putInt("Image ID", image_ID);
		outState.putInt("Lable ID", labelID);
		outState.putFloatArray("Bound Array", mBoundPts);
		outState.putString("Name", mName);
		outState.putString("Detail", mDetail);
	}
}
