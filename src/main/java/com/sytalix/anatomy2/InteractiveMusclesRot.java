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
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.sytalix.data.MuscleData1;
import com.sytalix.data.MuscleData2;
import com.sytalix.data.MuscleInfoDetail;
import com.sytalix.data.MuscleInfoDetailDE;
import com.sytalix.data.MuscleInfoDetailES;
import com.sytalix.data.MuscleInfoDetailFR;

/**
 * The activity also declares itself a touch listener, but its own onTouch only returns false. The
 * gestures on the picture are handled by the anonymous listener that InitializeUI attaches to the
 * image view.
 */
public class InteractiveMusclesRot extends Activity implements View.OnTouchListener {

	/**
	 * Custom view that shows the picture and receives the anchor points, labels, selected outline
	 * and zoom parameters from this activity. Every handler writes to it and then invalidates it
	 * to redraw.
	 */
	ImageAreaView image;

	/**
	 * Size of the image view in pixels. It is read from the view just before zooming and mapping,
	 * because it is zero until layout has run and it changes with orientation.
	 */
	int view_width = 0;
	int view_height = 0;

	/**
	 * Pixel size of the picture currently shown, set per category and, for the leg, per view.
	 * MappingPoint and the zoom-out limit use it, so it must match the drawable that
	 * id_arr[image_ID] loads.
	 */
	int img_width = 0;
	int img_height = 0;

	// Outline of the selected muscle, drawn by the image view
	float[] mBoundPts = null;

	/**
	 * TX and TY are kept in screen pixels and are multiplied by the same factor as each zoom step,
	 * because scaling about the view centre scales the picture centre's offset too; for example,
	 * TX 40 becomes 60 after one 1.5x zoom-in.
	 */
	float TX = 0; // x offset (to display image centre on screen centre)
	float TY = 0; // y offset
	/**
	 * Offsets captured when a finger goes down. A pan adds the finger's total travel to these
	 * rather than to TX and TY, so repeated move events do not add up.
	 */
	float tTX = 0; // temp x offset
	float tTY = 0; // temp y offset
	/**
	 * GScale is relative to the fitted picture, so 1 means the CENTER_INSIDE fit; MappingPoint
	 * divides the fit scale by it.
	 */
	float GScale = 1; // global scaling parameter
	/**
	 * Scale and offsets captured when the second finger lands. During a pinch, each move
	 * multiplies these snapshots by the current finger-distance ratio instead of compounding the
	 * previous move's result.
	 */
	float GScale0;
	float TX0, TY0;
	/**
	 * Screen position where the current gesture started, or of the finger left after a pinch. Pan
	 * distance and tap detection are measured from it.
	 */
	PointF start = new PointF(); // Touch point

	/**
	 * Index into id_arr of the view being shown. For the three-view regions, 0 is posterior, 1
	 * side and 2 front; for the two-view regions it is 0 or 1. It must always be a valid index
	 * into id_arr.
	 */
	int image_ID; // ID of muscle image being displayed
	/**
	 * Index of the selected muscle in the current view's label array, or -1 when nothing is
	 * selected. It is saved across recreation and remapped on every rotation.
	 */
	int labelID; // ID of muscle label image
	float dist0; // initial distance between two touch points (for pinch)
	/**
	 * Finger distance in the latest pinch event; dividing it by dist0 gives the scale ratio.
	 */
	float distCurrent;
	/**
	 * When true, the name and detail text are replaced by placeholders. The quiz button toggles
	 * it, and it is not written to the saved state.
	 */
	boolean QuizMode = false;
	/**
	 * Copy of the image matrix taken when a gesture starts. Each move event rebuilds the displayed
	 * matrix from this copy plus the gesture's total change, so repeated scaling or translation
	 * never accumulates.
	 */
	Matrix savedMatrix = new Matrix();

	/**
	 * Values 1 to 10 select a region: categories 1 to 5 have three views and 6 to 10 have two. A
	 * value outside that range matches no branch, so no picture is loaded.
	 */
	int category = 0; // which menu button was pressed - derived from intent
	/**
	 * Holds drawable resource ids, one per view, indexed by image_ID. It is rebuilt whenever
	 * InitializeUI runs.
	 */
	int[] id_arr = null; // muscle IDs and info
	/**
	 * True once the picture is zoomed. In this state a drag translates the matrix instead of
	 * selecting a muscle, and returning to the fit clears it.
	 */
	boolean PanMode = false;
	boolean MultiTouch = false; // true when 2 touch points are detected
	boolean Pinched = false; // a second finger came down since the last ACTION_DOWN
	/**
	 * Bitmap decoded in half-colour mode. It stays null when pictures are loaded as resources, and
	 * the home button and back key recycle and clear it before the activity finishes.
	 */
	Bitmap myBitmap = null;

	/**
	 * mName holds the selected label exactly as stored in the label arrays, including any side
	 * suffix, and is the key for every detail, sound and translation lookup. mFName and mDetail
	 * hold the translated name and the detail last looked up for it.
	 */
	String mName = "Name";
	String mFName = "Foreign Name";
	String mDetail = "Detail";
	/**
	 * Action names of the selected muscle, split from its '/'-separated entry. The field stays
	 * null until FindDetail finds a match, and ChangeMovie does nothing while it is null.
	 */
	String[] mactionNames = null;

	/**
	 * Index of the highlighted action button and of the entry in mactionNames that ChangeMovie
	 * plays; it ranges from 0 to 3.
	 */
	int currentID = 0;

	// automatic language switching parameters
	int LangChoice = 0;

	// Half-colour mode: pictures are decoded here as RGB_565
	boolean HalfColorMode = true;

	/**
	 * The English table supplies names, details, actions and sound ids by a shared index. Each
	 * translated table maps English names to translated names and details.
	 */
	MuscleInfoDetail muscleInfoDetail;
	MuscleInfoDetailFR muscleInfoDetailFR;
	MuscleInfoDetailES muscleInfoDetailES;
	MuscleInfoDetailDE muscleInfoDetailDE;

	TextView infoTitle;
	TextView infoName;
	TextView infoAction;
	TextView infoDetail;
	
	/**
	 * Four action buttons, one per action of the selected muscle; FindDetail shows only as many as
	 * there are actions.
	 */
	Button[] ActButs;

	/**
	 * Loops a demo clip until an action is chosen, then plays the clip for that action.
	 */
	VideoView mvideoview;
	
	/**
	 * mudata1 supplies categories 1 to 3 and mudata2 categories 4 to 10. Each view has a label
	 * array, anchor points, a flat boundary array and an index of (start, count) pairs into that
	 * boundary array.
	 */
	MuscleData1 mudata1;
	MuscleData2 mudata2;

@Override
public void onCreate(Bundle savedInstanceState) {
   	// The title bar must be turned off before setContentView runs, which is why these window calls
   	// come first.
   	requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
  	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Remove notification bar
   	
    	super.onCreate(savedInstanceState);

    	// Absent extras fall back to category 0, English, and half-colour mode on.
    	Intent intent = getIntent();
    	category = intent.getIntExtra("category", 0);
    	LangChoice = intent.getIntExtra("languageChoice", 0);
    	HalfColorMode = intent.getBooleanExtra("halfcolor", true);
    	
    	// When the activity is recreated, the saved view, selection, outline, name and detail come
    	// back. mFName and QuizMode start again from their field defaults.
    	if (savedInstanceState != null) {
    		image_ID = savedInstanceState.getInt("Image ID");
    		labelID = savedInstanceState.getInt("Lable ID");
    		mBoundPts = savedInstanceState.getFloatArray("Bound Array");
    		mName = savedInstanceState.getString("Name");
    		mDetail = savedInstanceState.getString("Detail");
    	}
    	else {
    		// A fresh start opens on view 2 for the three-view regions 1 to 5 and on view 1 for
    		// the two-view regions. These are the views the rotate handler names front or anterior
    		// (anterior and posterior for the leg).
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
       	// The portrait or landscape layout is chosen by comparing the display's pixel width and
       	// height. These are the same two layouts onConfigurationChanged switches between.
       	if (display.widthPixels < display.heightPixels)
       		setContentView(R.layout.musclerot);
       	else
       		setContentView(R.layout.musclerotlan);
		
    	// The lookup tables are created before InitializeUI because restoring a saved selection
    	// there calls FindDetail or FindDetailForeign straight away.
    	muscleInfoDetail = new MuscleInfoDetail();
    	muscleInfoDetailFR = new MuscleInfoDetailFR();
    	muscleInfoDetailES = new MuscleInfoDetailES();
    	muscleInfoDetailDE = new MuscleInfoDetailDE();
    	mudata1 = new MuscleData1();
    	mudata2 = new MuscleData2();
		
    	InitializeUI();
    }


	/**
	 * Binds the layout's views, starts the looping demo video and loads the picture and anchor
	 * points for category and image_ID. It then reapplies any selection and registers every click
	 * and touch listener. Because it runs again after each layout swap, all the state it needs
	 * must already be in the fields, and it hides the action buttons again each time.
	 */
	public void InitializeUI() {
		image = (ImageAreaView) findViewById(R.id.imagesingle);
		DisplayMetrics display = getResources().getDisplayMetrics();
		// Screens under 500 pixels tall put the view in its small-screen mode.
		if (display.heightPixels < 500) {
			image.setSmallScreen(true);

		} else {
			image.setSmallScreen(false);
		}

		infoTitle = (TextView) findViewById(R.id.atitle);
		infoName = (TextView) findViewById(R.id.aname);
		infoDetail = (TextView) findViewById(R.id.adetail);
		// The detail text scrolls inside its own view, and each new selection scrolls it back to
		// the top.
		infoDetail.setMovementMethod(new ScrollingMovementMethod());
		ActButs = new Button[4];
		ActButs[0] = (Button) findViewById(R.id.button1);
		ActButs[1] = (Button) findViewById(R.id.button2);
		ActButs[2] = (Button) findViewById(R.id.button3);
		ActButs[3] = (Button) findViewById(R.id.button4);
		// The buttons stay hidden until FindDetail finds actions for a selected muscle.
		for (int i = 0; i < 4; ++i) {
			ActButs[i].setVisibility(View.INVISIBLE);
		}

		infoAction = (TextView) findViewById(R.id.actionname);

		mvideoview = (VideoView) findViewById(R.id.video_view);

		// demo video, restarted whenever it completes
		{
			// Plays the raw resource walkdemo_low through an android.resource URI built from this
			// package's name.
			String path = "android.resource://" + getPackageName()
					+ "/raw/walkdemo_low";
			mvideoview.setVideoURI(Uri.parse(path));
			mvideoview.requestFocus();
			// Draws the video surface above the window so other views do not cover it.
			mvideoview.setZOrderOnTop(true);
			mvideoview.start();
			// Restarting on completion makes the clip loop. ChangeMovie replaces the URI but keeps
			// this listener, so action clips loop too.
			mvideoview.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mvideoview.start();
				}
			});
		}

		// Placeholder text in the chosen language, shown until a muscle is selected or a saved one
		// is restored.
		if (LangChoice == 1) {
			infoName.setText("Nom est ici");
			infoDetail.setText("Les informations détaillées sont ici");
		} else if (LangChoice == 2) {
			infoName.setText("Nombre está aquí");
			infoDetail.setText("Información detallada está aquí");
		} else if (LangChoice == 3) {
			infoName.setText("Name ist hier");
			infoDetail.setText("Detaillierte Informationen finden Sie hier");
		} else// English
		{
			infoName.setText("Name is here");
			infoDetail.setText("Detail information is here");
		}

		// RGB_565 stores 2 bytes per pixel instead of 4, so a 750 x 1024 bitmap needs 1,536,000
		// bytes rather than 3,072,000.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		// Each region block follows the same steps: set the picture size and label array, set the
		// title if starting on the front view, list the drawable ids in view order, load the
		// picture, then apply the anchor points of the view named by image_ID.
		if (category == 1) {
			img_width = 750;
			img_height = 1024;
			image.setLabels(mudata1.mMuscleFaceFrontLabels);

			if (image_ID == 2) {
				if (LangChoice == 1)
					infoTitle.setText("vue antérieure");
				else if (LangChoice == 2)
					infoTitle.setText("vista anterior");
				else if (LangChoice == 3)
					infoTitle.setText("Vorderansicht");
				else
					infoTitle.setText("Head & Neck - anterior view");
			}

			// The order is posterior, side, front, matching the image_ID meanings the rotate
			// handler uses.
			id_arr = new int[3];
			id_arr[0] = R.drawable.muscles_face_po;
			id_arr[1] = R.drawable.muscles_face_a1;
			id_arr[2] = R.drawable.muscle_face_front;
			// Half-colour mode decodes the drawable here so the RGB_565 option applies. Otherwise
			// the view loads the resource in its default configuration.
			if (HalfColorMode == true) {
				myBitmap = BitmapFactory.decodeResource(getResources(),
						id_arr[image_ID], options);
				image.setImageBitmap(myBitmap);
			} else {
				image.setImageResource(id_arr[image_ID]);
			}
			// The front set is applied first and then replaced by the set for image_ID, so the
			// last matching call wins; for image_ID 2 the same set is applied twice.
			image.setPoints(mudata1.mMuscleFaceFrontPts);

			if (image_ID == 2) {
				image.setPoints(mudata1.mMuscleFaceFrontPts);
			}
			if (image_ID == 0) {
				image.setPoints(mudata1.mMuscleFacePoPts);
			}
			if (image_ID == 1) {
				image.setPoints(mudata1.mMuscleFaceA1Pts);
			}

		} else if (category == 2) {
			img_width = 750;
			img_height = 1024;
			image.setLabels(mudata1.mMuscleFaceDeepAnLabels);

			if (image_ID == 2) {
				if (LangChoice == 1)
					infoTitle.setText("vue antérieure");
				else if (LangChoice == 2)
					infoTitle.setText("vista anterior");
				else if (LangChoice == 3)
					infoTitle.setText("Vorderansicht");
				else
					infoTitle.setText("Head & Neck deep - anterior view");
			}

			id_arr = new int[3];
			id_arr[0] = R.drawable.muscle_face_deep_po;
			id_arr[1] = R.drawable.muscle_face_deep_a1;
			id_arr[2] = R.drawable.muscle_face_deep_an;
			if (HalfColorMode == true) {
				myBitmap = BitmapFactory.decodeResource(getResources(),
						id_arr[image_ID], options);
				image.setImageBitmap(myBitmap);
			} else {
				image.setImageResource(id_arr[image_ID]);
			}
			image.setPoints(mudata1.mMuscleFaceDeepAnPts);

			if (image_ID == 2) {
				image.setPoints(mudata1.mMuscleFaceDeepAnPts);
			}
			if (image_ID == 0) {
				image.setPoints(mudata1.mMuscleFaceDeepPoPts);
			}
			if (image_ID == 1) {
				image.setPoints(mudata1.mMuscleFaceDeepA1Pts);
			}

		} else if (category == 3) {
			img_width = 750;
			img_height = 1024;
			image.setLabels(mudata1.mMuscleNeckDeepAnLabels);

			if (image_ID == 2) {
				if (LangChoice == 1)
					infoTitle.setText("vue antérieure");
				else if (LangChoice == 2)
					infoTitle.setText("vista anterior");
				else if (LangChoice == 3)
					infoTitle.setText("Vorderansicht");
				else
					infoTitle.setText("Neck deep - anterior view");
			}

			id_arr = new int[3];
			id_arr[0] = R.drawable.muscle_neck_deep_po;
			id_arr[1] = R.drawable.muscle_neck_deep_a1;
			id_arr[2] = R.drawable.muscle_neck_deep_an;
			if (HalfColorMode == true) {
				myBitmap = BitmapFactory.decodeResource(getResources(),
						id_arr[image_ID], options);
				image.setImageBitmap(myBitmap);
			} else {
				image.setImageResource(id_arr[image_ID]);
			}
			image.setPoints(mudata1.mMuscleNeckDeepAnPts);

			if (image_ID == 2) {
				image.setPoints(mudata1.mMuscleNeckDeepAnPts);
			}
			if (image_ID == 0) {
				image.setPoints(mudata1.mMuscleNeckDeepPoPts);
			}
			if (image_ID == 1) {
				image.setPoints(mudata1.mMuscleNeckDeepA1Pts);
			}

		}

		// Starts a new if chain rather than continuing the else-if, which gives the same result
		// because category holds a single value.
		if (category == 4) {
			img_width = 750;
			img_height = 1024;
			image.setLabels(mudata2.mMuscleTorsoAnLabels);

			if (image_ID == 2) {
				if (LangChoice == 1)
					infoTitle.setText("vue antérieure");
				else if (LangChoice == 2)
					infoTitle.setText("vista anterior");
				else if (LangChoice == 3)
					infoTitle.setText("Vorderansicht");
				else
					infoTitle.setText("Torso & Shoulder - anterior view");
			}

			id_arr = new int[3];
			id_arr[0] = R.drawable.muscle_torso_po;
			id_arr[1] = R.drawable.muscle_torso_a1;
			id_arr[2] = R.drawable.muscle_torso_an;

			if (HalfColorMode == true) {
				myBitmap = BitmapFactory.decodeResource(getResources(),
						id_arr[image_ID], options);
				image.setImageBitmap(myBitmap);
			} else {
				image.setImageResource(id_arr[image_ID]);
			}
			image.setPoints(mudata2.mMuscleTorsoAnPts);


			if (image_ID == 2) {
				image.setPoints(mudata2.mMuscleTorsoAnPts);
			}
			if (image_ID == 0) {
				image.setPoints(mudata2.mMuscleTorsoPoPts);
			}
			if (image_ID == 1) {
				image.setPoints(mudata2.mMuscleTorsoA1Pts);
			}
		} else if (category == 5) {
			img_width = 750;
			img_height = 1024;
			image.setLabels(mudata2.mMuscleTorsoDeepAnLabels);

			if (image_ID == 2) {
				if (LangChoice == 1)
					infoTitle.setText("vue antérieure");
				else if (LangChoice == 2)
					infoTitle.setText("vista anterior");
				else if (LangChoice == 3)
					infoTitle.setText("Vorderansicht");
				else
					infoTitle.setText("Torso deep - anterior view");
			}

			id_arr = new int[3];
			id_arr[0] = R.drawable.muscle_torso_deep_po;
			id_arr[1] = R.drawable.muscle_torso_deep_a1;
			id_arr[2] = R.drawable.muscle_torso_deep_an;

			if (HalfColorMode == true) {
				myBitmap = BitmapFactory.decodeResource(getResources(),
						id_arr[image_ID], options);
				image.setImageBitmap(myBitmap);
			} else {
				image.setImageResource(id_arr[image_ID]);
			}
			image.setPoints(mudata2.mMuscleTorsoDeepAnPts);

			if (image_ID == 2) {
				image.setPoints(mudata2.mMuscleTorsoDeepAnPts);
			}
			if (image_ID == 0) {
				image.setPoints(mudata2.mMuscleTorsoDeepPoPts);
			}
			if (image_ID == 1) {
				image.setPoints(mudata2.mMuscleTorsoDeepA1Pts);
			}

		} else if (category == 6) {
			// The two leg pictures differ in size (750 x 1024 for the lateral view, 681 x 992 for
			// the other), so the size is set inside each view branch.
			image.setLabels(mudata2.mMuscleLegLabels);

			if (image_ID == 1) {
				if (LangChoice == 1)
					infoTitle.setText("vue antérieure");
				else if (LangChoice == 2)
					infoTitle.setText("vista anterior");
				else if (LangChoice == 3)
					infoTitle.setText("Vorderansicht");
				else
					infoTitle.setText("Leg - anterior view");
			}

			// This region has only two views, so image_ID must be 0 or 1.
			id_arr = new int[2];
			id_arr[0] = R.drawable.muscles_legl;
			id_arr[1] = R.drawable.muscles_leg;
			if (HalfColorMode == true) {
				myBitmap = BitmapFactory.decodeResource(getResources(),
						id_arr[image_ID], options);
				image.setImageBitmap(myBitmap);
			} else {
				image.setImageResource(id_arr[image_ID]);
			}
			image.setPoints(mudata2.mMuscleLegPts);


			if (image_ID == 0) {
				image.setPoints(mudata2.mLegLaPts);
				img_width = 750;
				img_height = 1024;
			}
			if (image_ID == 1) {
				image.setPoints(mudata2.mMuscleLegPts);
				img_width = 681;
				img_height = 992;
			}
		}

		else if (category == 7) {
			img_width = 750;
			img_height = 1024;
			image.setLabels(mudata2.mHipAnLabels);

			if (image_ID == 1) {
				if (LangChoice == 1)
					infoTitle.setText("vue antérieure");
				else if (LangChoice == 2)
					infoTitle.setText("vista anterior");
				else if (LangChoice == 3)
					infoTitle.setText("Vorderansicht");
				else
					infoTitle.setText("Hip deep - anterior view");
			}

			id_arr = new int[2];
			id_arr[0] = R.drawable.muscle_hip_po;
			id_arr[1] = R.drawable.muscles_hip_front;
			if (HalfColorMode == true) {
				myBitmap = BitmapFactory.decodeResource(getResources(),
						id_arr[image_ID], options);
				image.setImageBitmap(myBitmap);
			} else {
				image.setImageResource(id_arr[image_ID]);
			}
			image.setPoints(mudata2.mHipAnPts);

			if (image_ID == 0) {
				image.setPoints(mudata2.mHipBackPts);
			}
			if (image_ID == 1) {
				image.setPoints(mudata2.mHipAnPts);
			}
		}

		else if (category == 8) {
			img_width = 750;
			img_height = 1024;
			image.setLabels(mudata2.mMuscleFootAnLabels);

			if (image_ID == 1) {
				if (LangChoice == 1)
					infoTitle.setText("vue antérieure");
				else if (LangChoice == 2)
					infoTitle.setText("vista anterior");
				else if (LangChoice == 3)
					infoTitle.setText("Vorderansicht");
				else
					infoTitle.setText("Left foot - anterior view");
			}

			id_arr = new int[2];
			id_arr[0] = R.drawable.muscle_foot_2;
			id_arr[1] = R.drawable.muscle_foot_1;
			if (HalfColorMode == true) {
				myBitmap = BitmapFactory.decodeResource(getResources(),
						id_arr[image_ID], options);
				image.setImageBitmap(myBitmap);
			} else {
				image.setImageResource(id_arr[image_ID]);
			}
			image.setPoints(mudata2.mMuscleFootAnPts);

			if (image_ID == 0) {
				image.setPoints(mudata2.mMuscleFootPoPts);
			}
			if (image_ID == 1) {
				image.setPoints(mudata2.mMuscleFootAnPts);
			}
		}

		else if (category == 9) {
			img_width = 750;
			img_height = 1024;
			image.setLabels(mudata2.mMuscleArmAnLabels);

			if (image_ID == 1) {
				if (LangChoice == 1)
					infoTitle.setText("vue antérieure");
				else if (LangChoice == 2)
					infoTitle.setText("vista anterior");
				else if (LangChoice == 3)
					infoTitle.setText("Vorderansicht");
				else
					infoTitle.setText("Right arm - anterior view");
			}

			id_arr = new int[2];
			id_arr[0] = R.drawable.muscle_arm_po;
			id_arr[1] = R.drawable.muscle_arm_an;
			if (HalfColorMode == true) {
				myBitmap = BitmapFactory.decodeResource(getResources(),
						id_arr[image_ID], options);
				image.setImageBitmap(myBitmap);
			} else {
				image.setImageResource(id_arr[image_ID]);
			}
			image.setPoints(mudata2.mMuscleArmAnPts);

			if (image_ID == 0) {
				image.setPoints(mudata2.mMuscleArmPoPts);
			}
			if (image_ID == 1) {
				image.setPoints(mudata2.mMuscleArmAnPts);
			}
		}

		else if (category == 10) {
			img_width = 750;
			img_height = 1024;
			image.setLabels(mudata2.mMuscleHandDeepAnLabels);

			if (image_ID == 1) {
				if (LangChoice == 1)
					infoTitle.setText("vue antérieure");
				else if (LangChoice == 2)
					infoTitle.setText("vista anterior");
				else if (LangChoice == 3)
					infoTitle.setText("Vorderansicht");
				else
					infoTitle.setText("Right lower arm - anterior view");
			}

			id_arr = new int[2];
			id_arr[0] = R.drawable.muscles_hand_po;
			id_arr[1] = R.drawable.muscles_hand_an;
			if (HalfColorMode == true) {
				myBitmap = BitmapFactory.decodeResource(getResources(),
						id_arr[image_ID], options);
				image.setImageBitmap(myBitmap);
			} else {
				image.setImageResource(id_arr[image_ID]);
			}
			image.setPoints(mudata2.mMuscleHandDeepAnPts);

			if (image_ID == 0) {
				image.setPoints(mudata2.mMuscleHandDeepPoPts);
			}
			if (image_ID == 1) {
				image.setPoints(mudata2.mMuscleHandDeepAnPts);
			}
		}

		// Reapplies a selection kept through recreation or a layout change: the outline, the name
		// and the detail lookup. In a foreign language only FindDetailForeign runs, replacing the
		// name and detail when a translation exists. In English, FindDetail supplies the detail
		// and sets up the action buttons.
		if (this.labelID != -1) {
			image.setLabelID(labelID);
			image.setBoundPoints(mBoundPts);
			infoName.setText(mName);
			if (LangChoice > 0)
				FindDetailForeign(mName);
			else
				mDetail = FindDetail(mName);
			infoDetail.setText(mDetail);
			// Quiz mode still hides the restored name and detail.
			if (QuizMode) {
				infoName.setText("???");
				infoDetail.setText("Information is not available.");
			}
			infoDetail.scrollTo(0, 0);
		}
		// The view needs the picture size for drawing its points and outline. This runs after the
		// category block so the leg's per-view size is used.
		image.setImageSize(img_width, img_height);

		ImageButton ZoomInBtn = (ImageButton) findViewById(R.id.ZInButton);
		ImageButton ZoomOutBtn = (ImageButton) findViewById(R.id.ZOutButton);
		ImageButton HomeBtn = (ImageButton) findViewById(R.id.HomeButton);
		ImageButton RotBtn = (ImageButton) findViewById(R.id.RotButton);
		ImageButton QuizBtn = (ImageButton) findViewById(R.id.quizbutton);
		ImageButton DetailBtn = (ImageButton) findViewById(R.id.DetailButton);
		ImageButton SoundBtn = (ImageButton) findViewById(R.id.SoundButton);

		// Each step scales by 1.5 while GScale is below 2, so from the fit the scale goes 1, 1.5,
		// 2.25 and then stops.
		ZoomInBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (GScale < 2.0) {
					view_width = image.getWidth();
					view_height = image.getHeight();

					// The current image matrix is scaled about the view centre. This keeps the
					// screen centre fixed and scales the picture's offset from it by the same 1.5.
					Matrix mat = image.getImageMatrix();
					mat.postScale(1.5F, 1.5F, view_width / 2, view_height / 2);
					// The MATRIX scale type makes the view use the matrix as given instead of
					// recomputing the CENTER_INSIDE fit.
					image.setScaleType(ImageView.ScaleType.MATRIX);
					image.setImageMatrix(mat);

					GScale = GScale * 1.5F;
					TX = TX * 1.5F;
					TY = TY * 1.5F;

					// Passes the new scale and offsets to the view so its overlay stays aligned
					// with the picture.
					image.setViewPar(TX, TY, GScale);
					// Once zoomed, a drag pans the picture instead of selecting a muscle.
					PanMode = true;
					image.invalidate();
				}
			}
		});

		ZoomOutBtn.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// The sizes are refreshed here because both the limit check and the scale centre
				// below depend on them.
				view_width = image.getWidth();
				view_height = image.getHeight();

				float[] f = new float[9];

				Matrix mat = image.getImageMatrix();

				mat.getValues(f);

				// MSCALE_X is the absolute picture-to-screen scale, unlike GScale, which is
				// relative to the fit.
				float scaleX = f[Matrix.MSCALE_X];

				// If one more step would take the matrix's horizontal scale below the
				// view-to-image ratio of the tighter axis, the view resets to the fitted image
				// instead. With an 800 px high view and a 1024 px image the ratio is 0.78, so a
				// current scale of 1.0 (0.67 after the step) resets.
				if (scaleX * 0.67 < Math.min((float) view_width / img_width, (float) view_height / img_height))
				{
					// Returns to the CENTER_INSIDE fit with no offset and leaves pan mode, so the
					// next touch selects rather than drags.
					image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					GScale = 1.0F;
					TX = TY = 0.0F;
					image.setViewPar(TX, TY, GScale);
					PanMode = false;

					image.invalidate();

				} else {

					// 0.667 is about 1 / 1.5, so one step out roughly undoes one step in: GScale
					// 2.25 becomes 1.50 and TX 60 becomes about 40.
					mat.postScale(0.667F, 0.667F, view_width / 2, view_height
							/ 2);
					image.setScaleType(ImageView.ScaleType.MATRIX);
					image.setImageMatrix(mat);

					GScale = GScale * 0.667F;
					TX = TX * 0.667F;
					TY = TY * 0.667F;
					image.setViewPar(TX, TY, GScale);

					image.invalidate();
				}
			}
		});

		HomeBtn.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// The bitmap is recycled to free its pixels at once. The view is then given a tiny
				// drawable so it no longer refers to the recycled bitmap, which cannot be drawn
				// again.
				if (myBitmap != null) {
					myBitmap.recycle();
					myBitmap = null;
				}
				if (image != null)
					image.setImageResource(R.drawable.tiny);
				// Requests a garbage collection before the activity finishes; the runtime treats
				// this only as a hint.
				System.gc();
				InteractiveMusclesRot.this.finish();
			}
		});

		SoundBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// FindSoundName returns -1000 when the name has no entry, and the below -999 test
				// catches exactly that value. An unknown or unselected muscle therefore plays the
				// select_object prompt.
				int soundname = FindSoundName(mName);
				if (soundname < -999)
					soundname = R.raw.select_object;
				MediaPlayer mPlayer;
				// Each click creates a new player, which its own completion listener releases, so
				// several quick clicks play overlapping copies.
				mPlayer = MediaPlayer.create(InteractiveMusclesRot.this,
						soundname);
				mPlayer.setOnCompletionListener(new OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) { mp.release(); }
				});
				mPlayer.start();
			}
		});

		RotBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPreferredConfig = Bitmap.Config.RGB_565;

				// Advancing and wrapping cycles the three-view regions front (2), posterior (0),
				// side (1) and back to front, and the two-view regions 0, 1, 0.
				image_ID++;
				if (category == 1)// head & neck (*f)
				{
					if (image_ID > 2)
						image_ID = 0;
					if (HalfColorMode == true) {
						myBitmap = BitmapFactory.decodeResource(getResources(),
								id_arr[image_ID], options);
						image.setImageBitmap(myBitmap);
					} else {
						image.setImageResource(id_arr[image_ID]);
					}

					// A selection is carried over by name: the label at labelID in the view just
					// left (side, when arriving at front) is searched in the new view's labels.
					// With labelID 3 in the side view and its name at position 7 in the front
					// labels, labelID becomes 7. A name absent from the new view gives -1, which
					// clears the outline.
					if (image_ID == 2) // front
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata1.mMuscleFaceA1Labels[labelID],
									mudata1.mMuscleFaceFrontLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							// The index array holds a (start, count) pair per label and the
							// boundary array holds flat x, y values, so count * 2 floats are
							// copied from position start * 2. For example, a pair (10, 4) copies
							// boundary entries 20 to 27 as four points.
							mBoundPts = new float[mudata1.mMuscleFaceFrontIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata1.mMuscleFaceFrontIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata1.mMuscleFaceFrontBPts[mudata1.mMuscleFaceFrontIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}
						// The anchor points are switched so that both drawing and FindLabel use
						// the new view's set.
						image.setPoints(mudata1.mMuscleFaceFrontPts);
						// Only LangChoice 1 gets a translated title in this handler; every other
						// value shows the English text.
						if (LangChoice == 1)
							infoTitle.setText("vue antérieure");
						else
							infoTitle.setText("anterior view");
					}
					if (image_ID == 0) // posterior
					{

						if (labelID != -1)
							labelID = SearchLabel(
									mudata1.mMuscleFaceFrontLabels[labelID],
									mudata1.mMuscleFacePoLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata1.mMuscleFacePoIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata1.mMuscleFacePoIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata1.mMuscleFacePoBPts[mudata1.mMuscleFacePoIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}
						image.setPoints(mudata1.mMuscleFacePoPts);
						infoTitle.setText("Head & Neck - posterior view");
						if (LangChoice == 1)
							infoTitle.setText("vue postérieure");
						else
							infoTitle.setText("posterior view");
					}
					if (image_ID == 1) // side
					{

						if (labelID != -1)
							labelID = SearchLabel(
									mudata1.mMuscleFacePoLabels[labelID],
									mudata1.mMuscleFaceA1Labels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata1.mMuscleFaceA1Index[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata1.mMuscleFaceA1Index[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata1.mMuscleFaceA1BPts[mudata1.mMuscleFaceA1Index[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}
						image.setPoints(mudata1.mMuscleFaceA1Pts);

						infoTitle.setText("Head & Neck - lateral view");
						if (LangChoice == 1)
							infoTitle.setText("vue latérale");
						else
							infoTitle.setText("lateral view");
					}

				} else if (category == 2)// head & neck (*fd)
				{
					if (image_ID > 2)
						image_ID = 0;

					if (HalfColorMode == true) {
						myBitmap = BitmapFactory.decodeResource(getResources(),
								id_arr[image_ID], options);
						image.setImageBitmap(myBitmap);
					} else {
						image.setImageResource(id_arr[image_ID]);
					}

					if (image_ID == 2) // front
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata1.mMuscleFaceDeepA1Labels[labelID],
									mudata1.mMuscleFaceDeepAnLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata1.mMuscleFaceDeepAnIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata1.mMuscleFaceDeepAnIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata1.mMuscleFaceDeepAnBPts[mudata1.mMuscleFaceDeepAnIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}
						image.setPoints(mudata1.mMuscleFaceDeepAnPts);
						if (LangChoice == 1)
							infoTitle.setText("vue antérieure");
						else
							infoTitle.setText("anterior view");
					}

					if (image_ID == 0) // posterior
					{

						if (labelID != -1)
							labelID = SearchLabel(
									mudata1.mMuscleFaceDeepAnLabels[labelID],
									mudata1.mMuscleFaceDeepPoLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata1.mMuscleFaceDeepPoIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata1.mMuscleFaceDeepPoIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata1.mMuscleFaceDeepPoBPts[mudata1.mMuscleFaceDeepPoIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata1.mMuscleFaceDeepPoPts);
						if (LangChoice == 1)
							infoTitle.setText("vue postérieure");
						else
							infoTitle.setText("posterior view");
					}

					if (image_ID == 1) // side
					{

						if (labelID != -1)
							labelID = SearchLabel(
									mudata1.mMuscleFaceDeepPoLabels[labelID],
									mudata1.mMuscleFaceDeepA1Labels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata1.mMuscleFaceDeepA1Index[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata1.mMuscleFaceDeepA1Index[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata1.mMuscleFaceDeepA1BPts[mudata1.mMuscleFaceDeepA1Index[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata1.mMuscleFaceDeepA1Pts);

						if (LangChoice == 1)
							infoTitle.setText("vue latérale");
						else
							infoTitle.setText("lateral view");
					}

				} else if (category == 3)// neck (deep)
				{
					if (image_ID > 2)
						image_ID = 0;

					if (HalfColorMode == true) {
						myBitmap = BitmapFactory.decodeResource(getResources(),
								id_arr[image_ID], options);
						image.setImageBitmap(myBitmap);
					} else {
						image.setImageResource(id_arr[image_ID]);
					}

					if (image_ID == 2) // front
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata1.mMuscleNeckDeepA1Labels[labelID],
									mudata1.mMuscleNeckDeepAnLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata1.mMuscleNeckDeepAnIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata1.mMuscleNeckDeepAnIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata1.mMuscleNeckDeepAnBPts[mudata1.mMuscleNeckDeepAnIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata1.mMuscleNeckDeepAnPts);
						if (LangChoice == 1)
							infoTitle.setText("vue antérieure");
						else
							infoTitle.setText("anterior view");
					}

					if (image_ID == 0) // posterior
					{

						if (labelID != -1)
							labelID = SearchLabel(
									mudata1.mMuscleNeckDeepAnLabels[labelID],
									mudata1.mMuscleNeckDeepPoLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata1.mMuscleNeckDeepPoIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata1.mMuscleNeckDeepPoIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata1.mMuscleNeckDeepPoBPts[mudata1.mMuscleNeckDeepPoIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata1.mMuscleNeckDeepPoPts);
						if (LangChoice == 1)
							infoTitle.setText("vue postérieure");
						else
							infoTitle.setText("posterior view");
					}

					if (image_ID == 1) // side
					{

						if (labelID != -1)
							labelID = SearchLabel(
									mudata1.mMuscleNeckDeepPoLabels[labelID],
									mudata1.mMuscleNeckDeepA1Labels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata1.mMuscleNeckDeepA1Index[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata1.mMuscleNeckDeepA1Index[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata1.mMuscleNeckDeepA1BPts[mudata1.mMuscleNeckDeepA1Index[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata1.mMuscleNeckDeepA1Pts);
						if (LangChoice == 1)
							infoTitle.setText("vue latérale");
						else
							infoTitle.setText("lateral view");
					}

				}

				else if (category == 4)// Torso & Shoulder
				{

					if (image_ID > 2)
						image_ID = 0;

					if (HalfColorMode == true) {
						myBitmap = BitmapFactory.decodeResource(getResources(),
								id_arr[image_ID], options);
						image.setImageBitmap(myBitmap);
					} else {
						image.setImageResource(id_arr[image_ID]);
					}

					if (image_ID == 2) // front
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mMuscleTorsoA1Labels[labelID],
									mudata2.mMuscleTorsoAnLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mMuscleTorsoAnIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata2.mMuscleTorsoAnIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mMuscleTorsoAnBPts[mudata2.mMuscleTorsoAnIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}
						image.setPoints(mudata2.mMuscleTorsoAnPts);

						if (LangChoice == 1)
							infoTitle.setText("vue antérieure");
						else
							infoTitle.setText("anterior view");
					}
					if (image_ID == 0) // posterior
					{

						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mMuscleTorsoAnLabels[labelID],
									mudata2.mMuscleTorsoPoLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mMuscleTorsoPoIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata2.mMuscleTorsoPoIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mMuscleTorsoPoBPts[mudata2.mMuscleTorsoPoIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}
						image.setPoints(mudata2.mMuscleTorsoPoPts);
						if (LangChoice == 1)
							infoTitle.setText("vue postérieure");
						else
							infoTitle.setText("posterior view");
					}

					if (image_ID == 1) // side
					{

						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mMuscleTorsoPoLabels[labelID],
									mudata2.mMuscleTorsoA1Labels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mMuscleTorsoA1Index[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata2.mMuscleTorsoA1Index[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mMuscleTorsoA1BPts[mudata2.mMuscleTorsoA1Index[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}
						image.setPoints(mudata2.mMuscleTorsoA1Pts);

						if (LangChoice == 1)
							infoTitle.setText("vue latérale");
						else
							infoTitle.setText("lateral view");
					}

				} else if (category == 5)// Torso (deep)
				{

					if (image_ID > 2)
						image_ID = 0;

					if (HalfColorMode == true) {
						myBitmap = BitmapFactory.decodeResource(getResources(),
								id_arr[image_ID], options);
						image.setImageBitmap(myBitmap);
					} else {
						image.setImageResource(id_arr[image_ID]);
					}

					if (image_ID == 2) // front
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mMuscleTorsoDeepA1Labels[labelID],
									mudata2.mMuscleTorsoDeepAnLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mMuscleTorsoDeepAnIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata2.mMuscleTorsoDeepAnIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mMuscleTorsoDeepAnBPts[mudata2.mMuscleTorsoDeepAnIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata2.mMuscleTorsoDeepAnPts);

						if (LangChoice == 1)
							infoTitle.setText("vue antérieure");
						else
							infoTitle.setText("anterior view");
					}

					if (image_ID == 0) // posterior
					{

						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mMuscleTorsoDeepAnLabels[labelID],
									mudata2.mMuscleTorsoDeepPoLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mMuscleTorsoDeepPoIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata2.mMuscleTorsoDeepPoIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mMuscleTorsoDeepPoBPts[mudata2.mMuscleTorsoDeepPoIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata2.mMuscleTorsoDeepPoPts);
						if (LangChoice == 1)
							infoTitle.setText("vue postérieure");
						else
							infoTitle.setText("posterior view");
					}

					if (image_ID == 1) // side
					{

						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mMuscleTorsoDeepPoLabels[labelID],
									mudata2.mMuscleTorsoDeepA1Labels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mMuscleTorsoDeepA1Index[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata2.mMuscleTorsoDeepA1Index[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mMuscleTorsoDeepA1BPts[mudata2.mMuscleTorsoDeepA1Index[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata2.mMuscleTorsoDeepA1Pts);
						if (LangChoice == 1)
							infoTitle.setText("vue latérale");
						else
							infoTitle.setText("lateral view");
					}

				} else if (category == 6)// Leg
				{
					if (image_ID > 1)
						image_ID = 0;

					if (HalfColorMode == true) {
						myBitmap = BitmapFactory.decodeResource(getResources(),
								id_arr[image_ID], options);
						image.setImageBitmap(myBitmap);
					} else {
						image.setImageResource(id_arr[image_ID]);
					}

					if (image_ID == 0) // lateral
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mMuscleLegLabels[labelID],
									mudata2.mLegLaLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mLegLaIndex[2
									* labelID + 1] * 2];
							for (int i = 0; i < mudata2.mLegLaIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mLegLaBPts[mudata2.mLegLaIndex[2 * labelID + 0]
								* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						// The lateral leg picture differs in size from the other leg view. The
						// zoom is reset to the fit because GScale, TX, TY and the matrix were all
						// derived from the previous picture's size.
						img_width = 750;
						img_height = 1024;

						image.setImageSize(img_width, img_height);
						GScale = 1.0F;
						TX = TY = 0.0F;
						image.setViewPar(TX, TY, GScale);
						// Leaving pan mode means the next drag selects a muscle until the user
						// zooms again.
						PanMode = false;

						image.setPoints(mudata2.mLegLaPts);
						if (LangChoice == 1)
							infoTitle.setText("vue latérale");
						else
							infoTitle.setText("lateral view");
						// CENTER_INSIDE fits the new picture again and discards the matrix used
						// for the previous view.
						image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}
					if (image_ID == 1) // anterior/posterior
					{

						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mLegLaLabels[labelID],
									mudata2.mMuscleLegLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mMuscleLegIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata2.mMuscleLegIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mMuscleLegBPts[mudata2.mMuscleLegIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						img_width = 681;
						img_height = 992;

						image.setImageSize(img_width, img_height);

						GScale = 1.0F;
						TX = TY = 0.0F;
						image.setViewPar(TX, TY, GScale);
						PanMode = false;

						image.setPoints(mudata2.mMuscleLegPts);
						if (LangChoice == 1)
							infoTitle.setText("vue antérieure & postérieure");
						else
							infoTitle.setText("anterior & posterior view");
						image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}

				}

				else if (category == 7)// Hip (deep)
				{

					if (image_ID > 1)
						image_ID = 0;

					if (HalfColorMode == true) {
						myBitmap = BitmapFactory.decodeResource(getResources(),
								id_arr[image_ID], options);
						image.setImageBitmap(myBitmap);
					} else {
						image.setImageResource(id_arr[image_ID]);
					}

					if (image_ID == 0) // posterior
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mHipAnLabels[labelID],
									mudata2.mHipBackLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mHipBackIndex[2
									* labelID + 1] * 2];
							for (int i = 0; i < mudata2.mHipBackIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mHipBackBPts[mudata2.mHipBackIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata2.mHipBackPts);

						if (LangChoice == 1)
							infoTitle.setText("vue postérieure");
						else
							infoTitle.setText("posterior view");
					}

					if (image_ID == 1) // anterior
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mHipBackLabels[labelID],
									mudata2.mHipAnLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mHipAnIndex[2
									* labelID + 1] * 2];
							for (int i = 0; i < mudata2.mHipAnIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mHipAnBPts[mudata2.mHipAnIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata2.mHipAnPts);
						if (LangChoice == 1)
							infoTitle.setText("vue antérieure");
						else
							infoTitle.setText("anterior view");
					}

				} else if (category == 8)// foot
				{

					if (image_ID > 1)
						image_ID = 0;

					if (HalfColorMode == true) {
						myBitmap = BitmapFactory.decodeResource(getResources(),
								id_arr[image_ID], options);
						image.setImageBitmap(myBitmap);
					} else {
						image.setImageResource(id_arr[image_ID]);
					}

					if (image_ID == 0) // posterior
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mMuscleFootAnLabels[labelID],
									mudata2.mMuscleFootPoLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mMuscleFootPoIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata2.mMuscleFootPoIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mMuscleFootPoBPts[mudata2.mMuscleFootPoIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata2.mMuscleFootPoPts);
						if (LangChoice == 1)
							infoTitle.setText("vue postérieure");
						else
							infoTitle.setText("posterior view");
					}

					if (image_ID == 1) // anterior
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mMuscleFootPoLabels[labelID],
									mudata2.mMuscleFootAnLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mMuscleFootAnIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata2.mMuscleFootAnIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mMuscleFootAnBPts[mudata2.mMuscleFootAnIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata2.mMuscleFootAnPts);
						if (LangChoice == 1)
							infoTitle.setText("vue antérieure");
						else
							infoTitle.setText("anterior view");
					}

				} else if (category == 9)// Right arm
				{

					if (image_ID > 1)
						image_ID = 0;

					if (HalfColorMode == true) {
						myBitmap = BitmapFactory.decodeResource(getResources(),
								id_arr[image_ID], options);
						image.setImageBitmap(myBitmap);
					} else {
						image.setImageResource(id_arr[image_ID]);
					}

					if (image_ID == 0) // posterior
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mMuscleArmAnLabels[labelID],
									mudata2.mMuscleArmPoLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mMuscleArmPoIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata2.mMuscleArmPoIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mMuscleArmPoBPts[mudata2.mMuscleArmPoIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata2.mMuscleArmPoPts);
						if (LangChoice == 1)
							infoTitle.setText("vue postérieure");
						else
							infoTitle.setText("posterior view");
					}

					if (image_ID == 1) // anterior
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mMuscleArmPoLabels[labelID],
									mudata2.mMuscleArmAnLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mMuscleArmAnIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata2.mMuscleArmAnIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mMuscleArmAnBPts[mudata2.mMuscleArmAnIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata2.mMuscleArmAnPts);
						if (LangChoice == 1)
							infoTitle.setText("vue antérieure");
						else
							infoTitle.setText("anterior view");
					}

				}

				else if (category == 10)// Hand (wrist; deep )
				{

					if (image_ID > 1)
						image_ID = 0;

					if (HalfColorMode == true) {
						myBitmap = BitmapFactory.decodeResource(getResources(),
								id_arr[image_ID], options);
						image.setImageBitmap(myBitmap);
					} else {
						image.setImageResource(id_arr[image_ID]);
					}

					if (image_ID == 0) // posterior
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mMuscleHandDeepAnLabels[labelID],
									mudata2.mMuscleHandDeepPoLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mMuscleHandDeepPoIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata2.mMuscleHandDeepPoIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mMuscleHandDeepPoBPts[mudata2.mMuscleHandDeepPoIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata2.mMuscleHandDeepPoPts);
						if (LangChoice == 1)
							infoTitle.setText("vue postérieure");
						else
							infoTitle.setText("posterior view");
					}

					if (image_ID == 1) // anterior
					{
						if (labelID != -1)
							labelID = SearchLabel(
									mudata2.mMuscleHandDeepPoLabels[labelID],
									mudata2.mMuscleHandDeepAnLabels);
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mudata2.mMuscleHandDeepAnIndex[2 * labelID + 1] * 2];
							for (int i = 0; i < mudata2.mMuscleHandDeepAnIndex[2 * labelID + 1] * 2; ++i) {
								mBoundPts[i] = mudata2.mMuscleHandDeepAnBPts[mudata2.mMuscleHandDeepAnIndex[2 * labelID + 0]
										* 2 + i];
							}

							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mudata2.mMuscleHandDeepAnPts);
						if (LangChoice == 1)
							infoTitle.setText("vue antérieure");
						else
							infoTitle.setText("anterior view");
					}

				}

				// Redraws with the new picture, points and outline.
				image.invalidate();
			}
		});

		QuizBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Toggles quiz mode, passes it to the view and swaps the button icon. The text is
				// replaced only when a muscle is selected; otherwise the placeholder stays.
				if (QuizMode == false) {
					image.setQuizMode(true);
					QuizMode = true;
					QuizBtn.setImageDrawable(getResources().getDrawable(
							R.drawable.quiz_on));

					if (labelID >= 0) {
						infoName.setText("???");
						infoDetail.setText("Information is not available.");
					}
				} else {
					image.setQuizMode(false);
					QuizMode = false;
					QuizBtn.setImageDrawable(getResources().getDrawable(
							R.drawable.quiz_off));
					if (labelID >= 0) {
						// Turning quiz mode off shows the translated name in a foreign language
						// and the English label otherwise, together with the detail last looked
						// up.
						infoName.setText(LangChoice > 0 ? mFName : mName);
						infoDetail.setText(mDetail);
					}
				}
				image.invalidate();
			}
		});

		DetailBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Shows the current detail in a dialog titled with whatever the name field shows,
				// which is "???" in quiz mode. With no selection, the dialog asks the user to pick
				// a muscle.
				AlertDialog.Builder helpBuilder = new AlertDialog.Builder(
						InteractiveMusclesRot.this);
				String mDlgTitle;
				mDlgTitle = infoName.getText().toString();
				if (labelID < 0) {
					helpBuilder.setTitle("Info");
					helpBuilder.setMessage("Please select the muscle!");
				}else {
					helpBuilder.setTitle(mDlgTitle);
					helpBuilder.setMessage(QuizMode ? "Information is not available." : mDetail);
				}
				// AlertDialog buttons dismiss the dialog by themselves, so this listener has
				// nothing to do.
				helpBuilder.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Don't care about this.
							}
					});

				// Remember, create doesn't show the dialog
				AlertDialog helpDialog = helpBuilder.create();
				helpDialog.show();

			}
		});

		// The four action buttons share this body and differ only in the index. Each click clears
		// every highlight, highlights the pressed button, shows the action name ("Not Available"
		// shows only the prefix) and switches the clip. The buttons become visible only after
		// FindDetail has filled mactionNames, and invisible views receive no clicks.
		ActButs[0].setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				int k = 0;
				for (k = 0; k < 4; ++k) {
					ActButs[k].setBackgroundResource(R.drawable.buttonshape);
				}

				currentID = 0;

				ActButs[currentID]
						.setBackgroundResource(R.drawable.buttonshapepressed);

				if (mactionNames[currentID].equals("Not Available"))
					infoAction.setText("Actions: ");
				else
					infoAction.setText("Actions: " + mactionNames[currentID]);

				ChangeMovie();
			}
		});

		ActButs[1].setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				int k = 0;
				for (k = 0; k < 4; ++k) {
					ActButs[k].setBackgroundResource(R.drawable.buttonshape);
				}

				currentID = 1;

				ActButs[currentID]
						.setBackgroundResource(R.drawable.buttonshapepressed);

				if (mactionNames[currentID].equals("Not Available"))
					infoAction.setText("Actions: ");
				else
					infoAction.setText("Actions: " + mactionNames[currentID]);

				ChangeMovie();
			}
		});

		ActButs[2].setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				int k = 0;
				for (k = 0; k < 4; ++k) {
					ActButs[k].setBackgroundResource(R.drawable.buttonshape);
				}

				currentID = 2;

				ActButs[currentID]
						.setBackgroundResource(R.drawable.buttonshapepressed);

				if (mactionNames[currentID].equals("Not Available"))
					infoAction.setText("Actions: ");
				else
					infoAction.setText("Actions: " + mactionNames[currentID]);

				ChangeMovie();
			}
		});

		ActButs[3].setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				int k = 0;
				for (k = 0; k < 4; ++k) {
					ActButs[k].setBackgroundResource(R.drawable.buttonshape);
				}

				currentID = 3;

				ActButs[currentID]
						.setBackgroundResource(R.drawable.buttonshapepressed);

				if (mactionNames[currentID].equals("Not Available"))
					infoAction.setText("Actions: ");
				else
					infoAction.setText("Actions: " + mactionNames[currentID]);

				ChangeMovie();
			}
		});

		// Finger down starts a tap or a pan, and a second finger starts a pinch. Lifting one of
		// two fingers commits the pinch, and moves either scale or pan. The final lift either
		// selects a muscle or commits the pan.
		image.setOnTouchListener(new OnTouchListener() {
			// distx, disty and ttscale carry pinch values between events, and i is the loop index
			// for copying outlines.
			float distx, disty;
			int i;

			float ttscale;

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// ACTION_DOWN and ACTION_MOVE are compared whole. The pointer events are masked
				// with ACTION_MASK because their action value also carries the pointer index.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					start.set(event.getX(), event.getY());
					// Cleared here and set by any second finger, so the last lift of a pinch is
					// not read as a tap.
					Pinched = false;

					// In pan mode the matrix and offsets are captured so each move can apply the
					// total travel from this starting point.
					if (PanMode == true) {
						Matrix mat = image.getImageMatrix();
						savedMatrix.set(mat);
						image.setScaleType(ImageView.ScaleType.MATRIX);
						tTX = TX;
						tTY = TY;
					}

				}

				else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
					// A second finger ends any pan and captures the starting finger distance,
					// scale, offsets and matrix. Only pointers 0 and 1 are measured.
					MultiTouch = true;
					Pinched = true;
					PanMode = false;
					distx = event.getX(0) - event.getX(1);
					disty = event.getY(0) - event.getY(1);
					// The straight-line distance between the two fingers is the reference every
					// later pinch ratio divides by.
					dist0 = FloatMath.sqrt(distx * distx + disty * disty);
					GScale0 = GScale;
					TX0 = TX;
					TY0 = TY;

					Matrix mat = image.getImageMatrix();
					savedMatrix.set(mat);
					image.setScaleType(ImageView.ScaleType.MATRIX);

				} else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {

					// The pointer count in this event still includes the lifting finger, so fewer
					// than 3 means two fingers going down to one. The pinch is committed from the
					// finger distance at that moment.
					if (event.getPointerCount() < 3) {
						MultiTouch = false;

						Matrix mat = new Matrix();

						mat.set(savedMatrix);

						distx = event.getX(0) - event.getX(1);
						disty = event.getY(0) - event.getY(1);
						distCurrent = FloatMath.sqrt(distx * distx + disty
								* disty);
						// For example, dist0 200 and a final distance of 300 give a ratio of 1.5,
						// so GScale0 1.2 becomes 1.8.
						ttscale = distCurrent / dist0;

						GScale = GScale0 * ttscale;

						// A pinch that ends below the fit snaps back to it, and every snapshot is
						// reset to the fit so the next gesture starts from there.
						if (GScale < 1.0F) {
							image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
							GScale = 1.0F;
							TX = TY = 0.0F;
							image.setViewPar(TX, TY, GScale);
							PanMode = false;
							mat = image.getImageMatrix();
							savedMatrix.set(mat);
							tTX = TX;
							tTY = TY;
							TX0 = TX;
							TY0 = TY;
							GScale0 = GScale;
						} else {
							// Scales the saved matrix about the view centre, using the view size
							// from its last refresh, and scales the offsets by the same factor.
							mat.postScale(ttscale, ttscale, view_width / 2,
									view_height / 2);

							image.setScaleType(ImageView.ScaleType.MATRIX);
							image.setImageMatrix(mat);
							TX = TX0 * ttscale;
							TY = TY0 * ttscale;
							image.setViewPar(TX, TY, GScale);

							// The result is saved as the new base matrix so the finger that stays
							// down pans from here.
							PanMode = true;
							mat = image.getImageMatrix();
							savedMatrix.set(mat);

							image.setScaleType(ImageView.ScaleType.MATRIX);
							tTX = TX;
							tTY = TY;
						}
						// getActionIndex gives the lifting finger, so the other one becomes the
						// pan start and the picture does not jump when it next moves.
						int p = event.getActionIndex();

						// the remaining finger becomes the new pan start
						if (p == 0) {
							start.set(event.getX(1), event.getY(1));
						}
						if (p == 1) {
							start.set(event.getX(0), event.getY(0));
						}

						image.invalidate();
					}

				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					int numpt = event.getPointerCount();

					// During a pinch, every move rebuilds the matrix as the matrix saved at pinch
					// start times the current ratio. For example, a distance going from 200 to 250
					// scales the saved matrix by 1.25 about the view centre.
					if (MultiTouch == true && numpt > 1) {
						distx = event.getX(0) - event.getX(1);
						disty = event.getY(0) - event.getY(1);
						distCurrent = FloatMath.sqrt(distx * distx + disty
								* disty);
						ttscale = distCurrent / dist0;
						GScale = GScale0 * ttscale;

						// Below the fit the view snaps back, and dist0 becomes the current
						// distance so spreading again scales up from the fit. With dist0 200,
						// GScale0 1.2 and a distance of 150, GScale would be 0.9, so it snaps; a
						// later distance of 180 then gives 1.2.
						if (GScale < 1.0F) {
							image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
							GScale = 1.0F;
							TX = TY = 0.0F;
							image.setViewPar(TX, TY, GScale);
							PanMode = false;
							Matrix mat = image.getImageMatrix();
							savedMatrix.set(mat);
							tTX = TX;
							tTY = TY;
							TX0 = TX;
							TY0 = TY;
							GScale0 = GScale;
							dist0 = distCurrent;
						} else {

							view_width = image.getWidth();
							view_height = image.getHeight();

							Matrix mat = new Matrix();
							mat.set(savedMatrix);

							mat.postScale(ttscale, ttscale, view_width / 2,
									view_height / 2);

							image.setScaleType(ImageView.ScaleType.MATRIX);
							image.setImageMatrix(mat);
							TX = TX0 * ttscale;
							TY = TY0 * ttscale;
							image.setViewPar(TX, TY, GScale);
						}

						image.invalidate();

					} else if (PanMode == true) {
						// Panning applies the total travel since the finger went down to a copy of
						// the saved matrix. TX and TY mirror that travel for MappingPoint.
						float TranX = event.getX() - start.x;
						float TranY = event.getY() - start.y;

						Matrix mat = new Matrix();
						mat.set(savedMatrix);
						mat.postTranslate(TranX, TranY);

						image.setImageMatrix(mat);
						TX = tTX + TranX;
						TY = tTY + TranY;
						image.setViewPar(TX, TY, GScale);

						image.invalidate();
					}
				}

				else if (event.getAction() == MotionEvent.ACTION_UP) {

					// Travel from the start, truncated to whole pixels, used to tell a tap from a
					// drag.
					int xDiff = (int) Math.abs(event.getX() - start.x);
					int yDiff = (int) Math.abs(event.getY() - start.y);

					if (PanMode == true) {

						// Commits the final pan offset as the captured offsets plus the total
						// travel.
						TX = tTX;
						TY = tTY;
						TX = TX + event.getX() - start.x;
						TY = TY + event.getY() - start.y;

					}

					// a tap (or any release outside pan mode) selects a muscle
					// The lift that ends a pinch is never a tap.
					if (((xDiff < 20 && yDiff < 20) || (PanMode != true)) && !Pinched) {
						float[] screenPt = new float[2];
						float[] OutPt = new float[2];
						screenPt[0] = event.getX();
						screenPt[1] = event.getY();

						view_width = image.getWidth();
						view_height = image.getHeight();

						// Converts the tap to picture pixels, then takes the label whose anchor
						// point is nearest.
						MappingPoint(OutPt, screenPt);

						// FindLabel always returns a label index, 0 when no anchor is within 1000
						// picture pixels, so labelID is never -1 after a tap.
						labelID = FindLabel(OutPt);

						image.setLabelID(labelID);

						// For the current region and view, the chosen label's outline is copied
						// out using its (start, count) pair, and mName is set to that view's label
						// text.
						if (category == 1) // Head & Neck
						{
							if (image_ID == 2) // front
							{
								mBoundPts = new float[mudata1.mMuscleFaceFrontIndex[2 * labelID + 1] * 2];
								for (i = 0; i < mudata1.mMuscleFaceFrontIndex[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata1.mMuscleFaceFrontBPts[i
											+ mudata1.mMuscleFaceFrontIndex[2 * labelID + 0] * 2];
								}

								mName = mudata1.mMuscleFaceFrontLabels[labelID];
							}
							if (image_ID == 0) // posterior
							{
								mBoundPts = new float[mudata1.mMuscleFacePoIndex[2 * labelID + 1] * 2];
								for (i = 0; i < mudata1.mMuscleFacePoIndex[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata1.mMuscleFacePoBPts[i
											+ mudata1.mMuscleFacePoIndex[2 * labelID + 0] * 2];
								}

								mName = mudata1.mMuscleFacePoLabels[labelID];
							}
							if (image_ID == 1) // side
							{
								mBoundPts = new float[mudata1.mMuscleFaceA1Index[2 * labelID + 1] * 2];
								for (i = 0; i < mudata1.mMuscleFaceA1Index[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata1.mMuscleFaceA1BPts[i
											+ mudata1.mMuscleFaceA1Index[2 * labelID + 0] * 2];
								}

								mName = mudata1.mMuscleFaceA1Labels[labelID];
							}

						}

						else// Head & Neck ( deep)
						if (category == 2) {
							if (image_ID == 2) // front
							{
								mBoundPts = new float[mudata1.mMuscleFaceDeepAnIndex[2 * labelID + 1] * 2];
								for (i = 0; i < mudata1.mMuscleFaceDeepAnIndex[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata1.mMuscleFaceDeepAnBPts[i
											+ mudata1.mMuscleFaceDeepAnIndex[2 * labelID + 0] * 2];
								}

								mName = mudata1.mMuscleFaceDeepAnLabels[labelID];
							}
							if (image_ID == 0) // posterior
							{
								mBoundPts = new float[mudata1.mMuscleFaceDeepPoIndex[2 * labelID + 1] * 2];
								for (i = 0; i < mudata1.mMuscleFaceDeepPoIndex[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata1.mMuscleFaceDeepPoBPts[i
											+ mudata1.mMuscleFaceDeepPoIndex[2 * labelID + 0] * 2];
								}

								mName = mudata1.mMuscleFaceDeepPoLabels[labelID];
							}
							if (image_ID == 1) // side
							{
								mBoundPts = new float[mudata1.mMuscleFaceDeepA1Index[2 * labelID + 1] * 2];
								for (i = 0; i < mudata1.mMuscleFaceDeepA1Index[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata1.mMuscleFaceDeepA1BPts[i
											+ mudata1.mMuscleFaceDeepA1Index[2 * labelID + 0] * 2];
								}

								mName = mudata1.mMuscleFaceDeepA1Labels[labelID];
							}

						}

						else// Neck (deep)
						if (category == 3) {
							if (image_ID == 2) // front
							{
								mBoundPts = new float[mudata1.mMuscleNeckDeepAnIndex[2 * labelID + 1] * 2];
								for (i = 0; i < mudata1.mMuscleNeckDeepAnIndex[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata1.mMuscleNeckDeepAnBPts[i
											+ mudata1.mMuscleNeckDeepAnIndex[2 * labelID + 0] * 2];
								}

								mName = mudata1.mMuscleNeckDeepAnLabels[labelID];
							}
							if (image_ID == 0) // posterior
							{
								mBoundPts = new float[mudata1.mMuscleNeckDeepPoIndex[2 * labelID + 1] * 2];
								for (i = 0; i < mudata1.mMuscleNeckDeepPoIndex[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata1.mMuscleNeckDeepPoBPts[i
											+ mudata1.mMuscleNeckDeepPoIndex[2 * labelID + 0] * 2];
								}

								mName = mudata1.mMuscleNeckDeepPoLabels[labelID];
							}
							if (image_ID == 1) // side
							{
								mBoundPts = new float[mudata1.mMuscleNeckDeepA1Index[2 * labelID + 1] * 2];
								for (i = 0; i < mudata1.mMuscleNeckDeepA1Index[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata1.mMuscleNeckDeepA1BPts[i
											+ mudata1.mMuscleNeckDeepA1Index[2 * labelID + 0] * 2];
								}

								mName = mudata1.mMuscleNeckDeepA1Labels[labelID];
							}

						}

						else// Torso & shoulder
						if (category == 4) {
							if (image_ID == 2) // front
							{
								mBoundPts = new float[mudata2.mMuscleTorsoAnIndex[2 * labelID + 1] * 2];
								for (i = 0; i < mudata2.mMuscleTorsoAnIndex[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata2.mMuscleTorsoAnBPts[i
											+ mudata2.mMuscleTorsoAnIndex[2 * labelID + 0] * 2];
								}

								mName = mudata2.mMuscleTorsoAnLabels[labelID];
							}
							if (image_ID == 0) // posterior
							{
								mBoundPts = new float[mudata2.mMuscleTorsoPoIndex[2 * labelID + 1] * 2];
								for (i = 0; i < mudata2.mMuscleTorsoPoIndex[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata2.mMuscleTorsoPoBPts[i
											+ mudata2.mMuscleTorsoPoIndex[2 * labelID + 0] * 2];
								}

								mName = mudata2.mMuscleTorsoPoLabels[labelID];
							}
							if (image_ID == 1) // side
							{
								mBoundPts = new float[mudata2.mMuscleTorsoA1Index[2 * labelID + 1] * 2];
								for (i = 0; i < mudata2.mMuscleTorsoA1Index[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata2.mMuscleTorsoA1BPts[i
											+ mudata2.mMuscleTorsoA1Index[2 * labelID + 0] * 2];
								}

								mName = mudata2.mMuscleTorsoA1Labels[labelID];
							}

						}

						else// Torso (deep)
						if (category == 5) {
							if (image_ID == 2) // front
							{
								mBoundPts = new float[mudata2.mMuscleTorsoDeepAnIndex[2 * labelID + 1] * 2];
								for (i = 0; i < mudata2.mMuscleTorsoDeepAnIndex[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata2.mMuscleTorsoDeepAnBPts[i
											+ mudata2.mMuscleTorsoDeepAnIndex[2 * labelID + 0] * 2];
								}

								mName = mudata2.mMuscleTorsoDeepAnLabels[labelID];
							}
							if (image_ID == 0) // posterior
							{
								mBoundPts = new float[mudata2.mMuscleTorsoDeepPoIndex[2 * labelID + 1] * 2];
								for (i = 0; i < mudata2.mMuscleTorsoDeepPoIndex[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata2.mMuscleTorsoDeepPoBPts[i
											+ mudata2.mMuscleTorsoDeepPoIndex[2 * labelID + 0] * 2];
								}

								mName = mudata2.mMuscleTorsoDeepPoLabels[labelID];
							}
							if (image_ID == 1) // side
							{
								mBoundPts = new float[mudata2.mMuscleTorsoDeepA1Index[2 * labelID + 1] * 2];
								for (i = 0; i < mudata2.mMuscleTorsoDeepA1Index[2 * labelID + 1] * 2; i++) {
									mBoundPts[i] = mudata2.mMuscleTorsoDeepA1BPts[i
											+ mudata2.mMuscleTorsoDeepA1Index[2 * labelID + 0] * 2];
								}

								mName = mudata2.mMuscleTorsoDeepA1Labels[labelID];
							}

						}

						else {
							if (category == 6) // Leg
							{
								if (image_ID == 0) // lateral
								{
									mBoundPts = new float[mudata2.mLegLaIndex[2 * labelID + 1] * 2];
									for (i = 0; i < mudata2.mLegLaIndex[2 * labelID + 1] * 2; i++) {
										mBoundPts[i] = mudata2.mLegLaBPts[i
												+ mudata2.mLegLaIndex[2 * labelID + 0] * 2];
									}

									mName = mudata2.mLegLaLabels[labelID];
								}
								if (image_ID == 1) // anterior & posterior
								{
									mBoundPts = new float[mudata2.mMuscleLegIndex[2 * labelID + 1] * 2];
									for (i = 0; i < mudata2.mMuscleLegIndex[2 * labelID + 1] * 2; i++) {
										mBoundPts[i] = mudata2.mMuscleLegBPts[i
												+ mudata2.mMuscleLegIndex[2 * labelID + 0] * 2];
									}

									mName = mudata2.mMuscleLegLabels[labelID];
								}

							}

							else {
								if (category == 7) // Hip (deep)
								{
									if (image_ID == 0) // posterior
									{
										mBoundPts = new float[mudata2.mHipBackIndex[2 * labelID + 1] * 2];
										for (i = 0; i < mudata2.mHipBackIndex[2 * labelID + 1] * 2; i++) {
											mBoundPts[i] = mudata2.mHipBackBPts[i
													+ mudata2.mHipBackIndex[2 * labelID + 0] * 2];
										}

										mName = mudata2.mHipBackLabels[labelID];
									}
									if (image_ID == 1) // anterior
									{
										mBoundPts = new float[mudata2.mHipAnIndex[2 * labelID + 1] * 2];
										for (i = 0; i < mudata2.mHipAnIndex[2 * labelID + 1] * 2; i++) {
											mBoundPts[i] = mudata2.mHipAnBPts[i
													+ mudata2.mHipAnIndex[2 * labelID + 0] * 2];
										}

										mName = mudata2.mHipAnLabels[labelID];
									}

								}

								else {
									if (category == 8) // foot
									{
										if (image_ID == 0) // posterior
										{
											mBoundPts = new float[mudata2.mMuscleFootPoIndex[2 * labelID + 1] * 2];
											for (i = 0; i < mudata2.mMuscleFootPoIndex[2 * labelID + 1] * 2; i++) {
												mBoundPts[i] = mudata2.mMuscleFootPoBPts[i
														+ mudata2.mMuscleFootPoIndex[2 * labelID + 0] * 2];
											}

											mName = mudata2.mMuscleFootPoLabels[labelID];
										}
										if (image_ID == 1) // anterior
										{
											mBoundPts = new float[mudata2.mMuscleFootAnIndex[2 * labelID + 1] * 2];
											for (i = 0; i < mudata2.mMuscleFootAnIndex[2 * labelID + 1] * 2; i++) {
												mBoundPts[i] = mudata2.mMuscleFootAnBPts[i
														+ mudata2.mMuscleFootAnIndex[2 * labelID + 0] * 2];
											}

											mName = mudata2.mMuscleFootAnLabels[labelID];
										}

									}

									else {
										if (category == 9) // Right arm
										{
											if (image_ID == 0) // posterior
											{
												mBoundPts = new float[mudata2.mMuscleArmPoIndex[2 * labelID + 1] * 2];
												for (i = 0; i < mudata2.mMuscleArmPoIndex[2 * labelID + 1] * 2; i++) {
													mBoundPts[i] = mudata2.mMuscleArmPoBPts[i
															+ mudata2.mMuscleArmPoIndex[2 * labelID + 0] * 2];
												}

												mName = mudata2.mMuscleArmPoLabels[labelID];
											}
											if (image_ID == 1) // anterior
											{
												mBoundPts = new float[mudata2.mMuscleArmAnIndex[2 * labelID + 1] * 2];
												for (i = 0; i < mudata2.mMuscleArmAnIndex[2 * labelID + 1] * 2; i++) {
													mBoundPts[i] = mudata2.mMuscleArmAnBPts[i
															+ mudata2.mMuscleArmAnIndex[2 * labelID + 0] * 2];
												}

												mName = mudata2.mMuscleArmAnLabels[labelID];
											}

										}

										else// Hand (wrist; deep)
										if (category == 10) {
											if (image_ID == 0) // posterior
											{
												mBoundPts = new float[mudata2.mMuscleHandDeepPoIndex[2 * labelID + 1] * 2];
												for (i = 0; i < mudata2.mMuscleHandDeepPoIndex[2 * labelID + 1] * 2; i++) {
													mBoundPts[i] = mudata2.mMuscleHandDeepPoBPts[i
															+ mudata2.mMuscleHandDeepPoIndex[2 * labelID + 0] * 2];
												}

												mName = mudata2.mMuscleHandDeepPoLabels[labelID];
											}
											if (image_ID == 1) // anterior
											{
												mBoundPts = new float[mudata2.mMuscleHandDeepAnIndex[2 * labelID + 1] * 2];
												for (i = 0; i < mudata2.mMuscleHandDeepAnIndex[2 * labelID + 1] * 2; i++) {
													mBoundPts[i] = mudata2.mMuscleHandDeepAnBPts[i
															+ mudata2.mMuscleHandDeepAnIndex[2 * labelID + 0] * 2];
												}

												mName = mudata2.mMuscleHandDeepAnLabels[labelID];
											}
										}

									} // category==8?
								} // category==7?
							} // category==6?

						} // category==5?

						if (QuizMode == true)
							infoName.setText("???");
						else
							infoName.setText(mName);

						// FindDetail always runs first: it sets up the action buttons and returns
						// the English detail. FindDetailForeign then replaces the name and detail
						// when a translation exists, so the translation wins, and the English
						// detail remains when there is none.
						mDetail = FindDetail(mName);
						if (LangChoice > 0)
							FindDetailForeign(mName);
						// Hides the name again because FindDetailForeign may have just written the
						// translated one.
						if (QuizMode == true)
							infoName.setText("???");

						// Plays the clip for the action FindDetail highlighted.
						ChangeMovie();

						if (QuizMode == true)
							infoDetail
									.setText("Information is not available.");
						else
							infoDetail.setText(mDetail);

						// Scrolls the new detail text back to its top.
						infoDetail.scrollTo(0, 0);

						// Hands the new outline to the view; the redraw below shows it.
						image.setBoundPoints(mBoundPts);

					} else if (PanMode == true) {
						TX = tTX;
						TY = tTY;

						TX = TX + event.getX() - start.x;
						TY = TY + event.getY() - start.y;

						Matrix mat = new Matrix();
						mat.set(savedMatrix);
						mat.postTranslate(event.getX() - start.x, event.getY()
								- start.y);
						image.setImageMatrix(mat);
					}

					// Every final lift sends the current scale and offsets to the view, whether it
					// selected a muscle or panned.
					image.setViewPar(TX, TY, GScale);
					image.invalidate();
				}

				// Returning true consumes the event, which keeps the rest of the gesture's events
				// coming to this listener.
				return true;
			}
		});
	}

    /**
     * Switches the video to the clip of the highlighted action. The raw resource name is the
     * action name with spaces replaced by underscores and no other change, so an action "flex
     * elbow" plays raw/flex_elbow, and "Not Available" plays not_available.
     */
    private void ChangeMovie(){
    	if(mactionNames != null){
        String videoPath;
        String targetName = mactionNames[currentID];
        if(targetName.equals("Not Available")){
          videoPath="android.resource://" + getPackageName() + "/raw/not_available";	
        }else{
        String currentName = targetName.replaceAll(" ", "_");
		 videoPath="android.resource://" + getPackageName() + "/raw/"+currentName;
        }
      // The new URI loads that clip and start plays it; the completion listener set in
      // InitializeUI keeps it looping.
      mvideoview.setVideoURI(Uri.parse(videoPath));     
	  mvideoview.requestFocus();
	  mvideoview.setZOrderOnTop(true);
	  mvideoview.start();
    	}
    }
	
	 /**
	  * Returns the label whose anchor point is nearest the given picture-space point. The anchor
	  * arrays hold one x, y pair per label, so the loop steps by 2 and the label index is i / 2.
	  * For a point (100, 200) with the nearest anchor (90, 210) stored at i = 4, the distance is
	  * about 14.1 and the result is 2.
	  */
	 private int FindLabel(float [] Pt){
		 int ID=0;
		 int i;
		 int Num=0;
		 // Only anchors closer than 1000 picture pixels can win; if none is, the result stays 0.
		 float minDist=1000;
		 if(category == 1){
	      if(image_ID == 2){
	    	  Num= mudata1.mMuscleFaceFrontPts.length;
	      }
	      if(image_ID == 0){
	    	  Num= mudata1.mMuscleFacePoPts.length;
	      }
	      if(image_ID == 1){
	    	  Num= mudata1.mMuscleFaceA1Pts.length;
	      }
		 }else if(category == 2){
		      if(image_ID == 2){
		    	  Num= mudata1.mMuscleFaceDeepAnPts.length;
		      }
		      if(image_ID == 0){
		    	  Num= mudata1.mMuscleFaceDeepPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata1.mMuscleFaceDeepA1Pts.length;
		      }
		 }else if(category == 3){
		      if(image_ID == 2){
		    	  Num= mudata1.mMuscleNeckDeepAnPts.length;
		      }
		      if(image_ID == 0){
		    	  Num= mudata1.mMuscleNeckDeepPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata1.mMuscleNeckDeepA1Pts.length;
		      }
		 }else if(category == 4){
		      if(image_ID == 2){
		    	  Num= mudata2.mMuscleTorsoAnPts.length;
		      }
		      if(image_ID == 0){
		    	  Num= mudata2.mMuscleTorsoPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mMuscleTorsoA1Pts.length;
		      }
		 }else if(category == 5){
		      if(image_ID == 2){
		    	  Num= mudata2.mMuscleTorsoDeepAnPts.length;
		      }
		      if(image_ID == 0){
		    	  Num= mudata2.mMuscleTorsoDeepPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mMuscleTorsoDeepA1Pts.length;
		      }
		 }else if(category == 6){
		      if(image_ID == 0){
		    	  Num= mudata2.mLegLaPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mMuscleLegPts.length;
		      }
		 }else if(category == 7){
		      if(image_ID == 0){
		    	  Num= mudata2.mHipBackPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mHipAnPts.length;
		      }
		 }else if(category == 8){
		      if(image_ID == 0){
		    	  Num= mudata2.mMuscleFootPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mMuscleFootAnPts.length;
		      }
		 }else if(category == 9){
		      if(image_ID == 0){
		    	  Num= mudata2.mMuscleArmPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mMuscleArmAnPts.length;
		      }
		 }else if(category == 10){
		      if(image_ID == 0){
		    	  Num= mudata2.mMuscleHandDeepPoPts.length;
		      }
		      if(image_ID == 1){
		    	  Num= mudata2.mMuscleHandDeepAnPts.length;
		      }
		 }else{
		    	  // Any other category uses the neck deep anterior set, both for the count here
		    	  // and for the distances below, so the two stay consistent.
		    	  Num= mudata1.mMuscleNeckDeepAnPts.length;
		 }
		 for(i=0; i<Num; i=i+2){
			     // These defaults give a distance of about 1414 if no branch below matches, which
			     // can never beat the 1000 limit.
			     float dX = 1000;
			     float dY = 1000;
			     if(category == 1){
			      if(image_ID == 2){
		           dX =mudata1.mMuscleFaceFrontPts[i] - Pt[0];
		           dY=mudata1.mMuscleFaceFrontPts[i+1] - Pt[1];
			      }
			      if(image_ID == 0){
				       dX =mudata1.mMuscleFacePoPts[i] - Pt[0];
				       dY = mudata1.mMuscleFacePoPts[i+1] - Pt[1];
					    }
				  if(image_ID == 1){
				    	  dX = mudata1.mMuscleFaceA1Pts[i] - Pt[0];
				          dY = mudata1.mMuscleFaceA1Pts[i+1] - Pt[1] ;
				      }
			     }else if(category == 2){
			      if(image_ID == 2){
			    	  dX = mudata1.mMuscleFaceDeepAnPts[i] - Pt[0];
				      dY = mudata1.mMuscleFaceDeepAnPts[i+1] - Pt[1];
			      }
			      if(image_ID == 0){
			    	  dX = mudata1.mMuscleFaceDeepPoPts[i] - Pt[0];
				      dY = mudata1.mMuscleFaceDeepPoPts[i+1] - Pt[1];
			      }
			      if(image_ID == 1){
			       	  dX = mudata1. mMuscleFaceDeepA1Pts[i] - Pt[0];
				      dY = mudata1.mMuscleFaceDeepA1Pts[i+1] - Pt[1];
			      }
			     }else if(category == 3){
			    	   if(image_ID == 2){
				    	  dX = mudata1.mMuscleNeckDeepAnPts[i] - Pt[0];
					      dY = mudata1.mMuscleNeckDeepAnPts[i+1] - Pt[1];
				      }
				      if(image_ID == 0){
				    	  dX = mudata1. mMuscleNeckDeepPoPts[i] - Pt[0];
					      dY = mudata1. mMuscleNeckDeepPoPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				       	  dX = mudata1.mMuscleNeckDeepA1Pts[i] - Pt[0];
					      dY = mudata1.mMuscleNeckDeepA1Pts[i+1] - Pt[1];
				      }
			     }else if(category == 4){
			    	   if(image_ID == 2){
				    	  dX = mudata2.mMuscleTorsoAnPts[i] - Pt[0];
					      dY = mudata2.mMuscleTorsoAnPts[i+1] - Pt[1];
				      }
				      if(image_ID == 0){
				    	  dX = mudata2.mMuscleTorsoPoPts[i] - Pt[0];
					      dY = mudata2.mMuscleTorsoPoPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				       	  dX = mudata2.mMuscleTorsoA1Pts[i] - Pt[0];
					      dY = mudata2.mMuscleTorsoA1Pts[i+1] - Pt[1];
				      }
			     }else if(category == 5){
			    	   if(image_ID == 2){
				    	  dX = mudata2.mMuscleTorsoDeepAnPts[i] - Pt[0];
					      dY = mudata2.mMuscleTorsoDeepAnPts[i+1] - Pt[1];
				      }
				      if(image_ID == 0){
				    	  dX = mudata2.mMuscleTorsoDeepPoPts[i] - Pt[0];
					      dY = mudata2.mMuscleTorsoDeepPoPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				       	  dX = mudata2.mMuscleTorsoDeepA1Pts[i] - Pt[0];
					      dY = mudata2.mMuscleTorsoDeepA1Pts[i+1] - Pt[1];
				      }
			     }else if(category == 6){
			    	   if(image_ID == 0){
				    	  dX = mudata2.mLegLaPts[i] - Pt[0];
					      dY = mudata2.mLegLaPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				    	  dX = mudata2.mMuscleLegPts[i] - Pt[0];
					      dY = mudata2.mMuscleLegPts[i+1] - Pt[1];
				      }
			     }else if(category == 7){
			    	   if(image_ID == 0){
				    	  dX = mudata2.mHipBackPts[i] - Pt[0];
					      dY = mudata2.mHipBackPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				      	  dX = mudata2.mHipAnPts[i] - Pt[0];
					      dY = mudata2.mHipAnPts[i+1] - Pt[1];
				      }
			     }else if(category == 8){
			    	   if(image_ID == 0){
				    	  dX = mudata2.mMuscleFootPoPts[i] - Pt[0];
					      dY = mudata2.mMuscleFootPoPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				      	  dX = mudata2.mMuscleFootAnPts[i] - Pt[0];
					      dY = mudata2.mMuscleFootAnPts[i+1] - Pt[1];
				      }
			     }else if(category == 9){
			    	   if(image_ID == 0){
				    	  dX = mudata2.mMuscleArmPoPts[i] - Pt[0];
					      dY = mudata2.mMuscleArmPoPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				       	  dX = mudata2.mMuscleArmAnPts[i] - Pt[0];
					      dY = mudata2.mMuscleArmAnPts[i+1] - Pt[1];
				      }
			     }else if(category == 10){
			    	   if(image_ID == 0){
				    	  dX = mudata2.mMuscleHandDeepPoPts[i] - Pt[0];
					      dY = mudata2.mMuscleHandDeepPoPts[i+1] - Pt[1];
				      }
				      if(image_ID == 1){
				       	  dX = mudata2.mMuscleHandDeepAnPts[i] - Pt[0];
					      dY = mudata2.mMuscleHandDeepAnPts[i+1] - Pt[1];
				      }
			     }else{
			    	 dX = mudata1.mMuscleNeckDeepAnPts[i] - Pt[0];
				     dY = mudata1.mMuscleNeckDeepAnPts[i+1] - Pt[1];
			     }
				 // Euclidean distance; the strict less-than keeps the first of two equally near
				 // anchors.
				 float ttDist = (float) Math.sqrt(dX*dX + dY*dY);
				 if(ttDist < minDist){
					 ID= i/2;
					 minDist = ttDist;
				 }
			 
		 }
		 
		return ID;
	 }
	 
	 // Mapping points from the view coordinates to the image coordinates 
 
 private void MappingPoint(float [] OutPt, float [] InPt){

	 // Get the view dimension
    view_width = image.getWidth();
    // Converts a view-space point to picture pixels by undoing the CENTER_INSIDE fit, the zoom and
    // the pan; the result feeds FindLabel.
    view_height = image.getHeight();
    
    // Compute some important parameters
    float img_ratio = (float)img_height / (float)img_width;
    // Comparing aspect ratios shows which axis limits the fit. A picture that is taller, relative
    // to its width, than the view is fitted by height; otherwise it is fitted by width.
    float view_ratio = (float)view_height / (float)view_width;

    float scale = 1;
    // scale is picture pixels per screen pixel at the fit. A 480 x 800 view (ratio 1.67) with a
    // 750 x 1024 picture (ratio 1.37) is width-limited, giving 750 / 480 = 1.5625.
    if(img_ratio > view_ratio){
      scale = (float) img_height / (float) view_height;
    }else{
      scale = (float) img_width / (float) view_width;
    }
    
    // Zooming in shows fewer picture pixels per screen pixel, so the scale is divided by GScale:
    // at GScale 1.5 the example above becomes about 1.04.
    scale  = scale / GScale;
    

    // This inverts screen = view centre + offset + (picture - picture centre) / scale. With no
    // offset, a tap 48 screen pixels right of centre at scale 1.5625 maps to 375 + 75 = 450. The
    // halves use integer division, so an odd width such as 681 gives 340.
    OutPt[0]=  (InPt[0] - view_width/2)* scale + img_width/2 - TX * scale;
    OutPt[1]=  (InPt[1] - view_height/2) * scale + img_height/2 - TY * scale ;
    
 
 }


	// --------------------------------------------------------------------
	// SearchLabel
	//
	// To search the label position in the string array
	// --------------------------------------------------------------------
	private int SearchLabel(String term, String[] str_arr) {

		// Linear search for an exact, case-sensitive match in which the first match wins, so
		// duplicate labels return the lower index. Rotation uses it to carry a selection over, so
		// a name spelled differently in another view cannot be followed.
		int i;
		int Num = str_arr.length;
		int re_label = -1;   // If not found the label, the value remains -1 .

		for (i = 0; i < Num; i = i + 1) {
			if (term.equals(str_arr[i])) {
				re_label = i;
				break;
			}
		}

		return re_label;
	}
	
	
	 /**
	  * Looks up the translated name and detail of a label and writes them to mFName, infoName and
	  * mDetail. The label is normalised first: a final L or R drops two characters, a final space
	  * drops one, and the rest is lowercased, so "Trapezius R" becomes "trapezius". The main
	  * English list is searched before the extra labels; if neither holds the name, nothing
	  * changes and the previous mFName and mDetail stay.
	  */
	 private void FindDetailForeign(String term){
		 
		 String realName ;
		 char lastchar;
  	     lastchar = term.charAt(term.length()-1);
  	     String testName;
  	     if(lastchar == 'L' || lastchar == 'R'){
  	    	  testName   =  term.substring(0, term.length()-2);
  	     }else if(lastchar == ' '){
  	    	testName =  term.substring(0, term.length()-1);
  	     }else{
  	    	 testName = term;
  	     }
 	     realName  = testName.toLowerCase();
 	    	 int i;
		 int index = -1;
		 String[] ENnames;
		 String[] FORnames;
		 String[] FORDetails;
		 
		 String[] ExENnames;
		 String[] ExFORnames;
		 String[] ExFORDetails;
		 
		 // LangChoice 1 uses the French tables, 2 Spanish and 3 German. Any other value falls back
		 // to French, although callers only reach this method when LangChoice is above 0.
		 if(LangChoice == 1){
			 ENnames = muscleInfoDetailFR.namesEN;
			 FORnames = muscleInfoDetailFR.namesFR;
			 FORDetails = muscleInfoDetailFR.detailsFR;
			 ExENnames = muscleInfoDetailFR.mExtraLabelsEN;
			 ExFORnames = muscleInfoDetailFR.mExtraLabelsFR;
			 ExFORDetails = muscleInfoDetailFR.mExtraDetailFR;
		 }else{
			     if(LangChoice == 2){
				 ENnames = muscleInfoDetailES.namesEN;
				 FORnames = muscleInfoDetailES.namesES;
				 FORDetails = muscleInfoDetailES.detailsES;
				 ExENnames = muscleInfoDetailES.mExtraLabelsEN;
				 ExFORnames = muscleInfoDetailES.mExtraLabelsES;
				 ExFORDetails = muscleInfoDetailES.mExtraDetailES;
			 }else{
			 if(LangChoice == 3){
			 ENnames = muscleInfoDetailDE.namesEN;
			 FORnames = muscleInfoDetailDE.namesDE;
			 FORDetails = muscleInfoDetailDE.detailsDE;
			 ExENnames = muscleInfoDetailDE.mExtraLabelsEN;
			 ExFORnames = muscleInfoDetailDE.mExtraLabelsDE;
			 ExFORDetails = muscleInfoDetailDE.mExtraDetailDE;	 
			 }else{
			  ENnames = muscleInfoDetailFR.namesEN;
			  FORnames = muscleInfoDetailFR.namesFR;
			  FORDetails = muscleInfoDetailFR.detailsFR;
			  ExENnames = muscleInfoDetailFR.mExtraLabelsEN;
			  ExFORnames = muscleInfoDetailFR.mExtraLabelsFR;
			  ExFORDetails = muscleInfoDetailFR.mExtraDetailFR;
			 }
		 }
		 }
		 
		 // The English lists must hold lowercase names because the search term is lowercased; the
		 // translated names and details share each list's index.
		 int length = ENnames.length;
		 for(i=0; i < length; i=i+1){
			 if(realName.equals(ENnames[i])){
				 index = i;
				 break;
			 }
		 }
      	  
	   if(index < 0){
		   // Fall back to the extra labels
		   int Num = ExENnames.length;
		   for(i=0; i < Num; i=i+1){
			   if(realName.equals(ExENnames[i])){
				   index = i;
				   break;
			   }
		  }
		   // An index found in the extra list points into the parallel extra name and detail
		   // arrays.
		   if(index>=0){
				 mFName = ExFORnames[index];
				 infoName.setText(mFName);
				 mDetail = ExFORDetails[index]; 
			 } 
	   }else{
		 mFName = FORnames[index];
		 infoName.setText(mFName);
		 mDetail = FORDetails[index]; 
	   }

}

	// --------------------------------------------------------------------
	// FindDetail
	// --------------------------------------------------------------------
	private String FindDetail(String term) {
		// Returns the English detail for a label and, on a match, sets up the action buttons for
		// its actions. The label is normalised exactly as in FindDetailForeign and FindSoundName,
		// and the three must stay in step so that a name matches in all of them.
		final int maxActions = 4;
  	 // Returned unchanged when no entry matches; in that case the action buttons and mactionNames
  	 // are left as they were.
  	 String detailInfo = "Detail is not available.";
  	// The following lines are  made to remove L and R to locate the correct position of label. 
  	 char lastchar;
  	 lastchar = term.charAt(term.length()-1);
  	 String testName;
  	 if(lastchar == 'L' || lastchar == 'R'){
  		 testName   =  term.substring(0, term.length()-2);
  	 }else if(lastchar == ' '){
  		testName =  term.substring(0, term.length()-1);
  	 }else{
  		 testName = term ;
  	 }
  	 
 	 String realName  = testName.toLowerCase();
 	 // names, details, mMuscleAllActions and mMuscleSoundNames are parallel arrays sharing one
 	 // index per muscle.
 	 int length = muscleInfoDetail.names.length;
     int index =-1;
     int i;
     for(i=0; i<length; i++){
    	 if(realName.equals(muscleInfoDetail.names[i])){
    		 index = i;
    		 break;
    	 }
     }

     if(index>=0){
    	 detailInfo = muscleInfoDetail.details[index]; 
    	 // Actions are '/'-separated. Each action needs its own button, so an entry may list at
    	 // most maxActions (4) actions.
    	 mactionNames = muscleInfoDetail.mMuscleAllActions[index].split("/");

    	 
    	 int size = mactionNames.length;

    	 // All four buttons are hidden and un-highlighted before the new ones are shown, so a
    	 // muscle with fewer actions does not keep the previous muscle's extra buttons. For
    	 // example, an entry "a/b" shows buttons 0 and 1.
    	 for(i=0; i< maxActions; i++){
    		ActButs[i].setVisibility(View.INVISIBLE);
    		ActButs[i].setBackgroundResource(R.drawable.buttonshape);
    	 }
      	 for(i=0; i<  size; i++){
       		ActButs[i].setVisibility(View.VISIBLE);
        }
    	 // The first action is highlighted and becomes the one ChangeMovie plays.
    	 currentID = 0;
         ActButs[currentID].setBackgroundResource(R.drawable.buttonshapepressed) ;
    	 // "Not Available" marks a muscle with no listed action, so only the prefix is shown.
    	 if(mactionNames[currentID].equals("Not Available")){
    		 infoAction.setText("Actions: ");
    	 }else{
    	 infoAction.setText("Actions: " + mactionNames[currentID]); 
    	 }
     }

		return detailInfo;
	}
	
	/**
	 * Returns the raw sound resource id for a label, using the same name normalisation and English
	 * list as FindDetail, or -1000 when the name is not listed. The sound button treats any value
	 * below -999 as not found.
	 */
	private int FindSoundName(String term){
		int which = -1000;
  	 // The following lines are  made to remove L and R to locate the correct position of label. 
  	 char lastchar;
  	 lastchar = term.charAt(term.length()-1);
  	 String testName;
  	 if(lastchar == 'L' || lastchar == 'R'){
  		 testName   =  term.substring(0, term.length()-2);
  	 }else if(lastchar == ' '){
  		testName =  term.substring(0, term.length()-1);
  	 }else{
  		 testName = term ;
  	 }

  	 String realName  = testName.toLowerCase();
 	 int length = muscleInfoDetail.names.length;
 	 int i;
     int index =-1;
     for(i=0; i<length; i++){
    	 if(realName.equals(muscleInfoDetail.names[i])){
    		 index = i;
    		 break;
    	 }
     }

     if(index >=0){
    	 which = muscleInfoDetail.mMuscleSoundNames[index];
     }

		return which;
	}
	
	

    /**
     * The back key releases the bitmap the same way the home button does and finishes the
     * activity, returning true so the default back handling does not also run. Every other key
     * goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
  	   boolean result;
  	   if (keyCode == KeyEvent.KEYCODE_BACK ) {
  		  if (myBitmap != null){
  		  myBitmap.recycle();    // Recycle memory
  		  myBitmap = null;
  		  }

  		if(image != null){
   		image.setImageResource(R.drawable.tiny); // Release the memory held by the current image
   		     }
  		System.gc();
  	       finish();
  	       result = true;
  	   } else {
  	       result = super.onKeyDown(keyCode, event);
  	   }
  	   return result;
     }
    
    // --------------------------------------------------------------------
    // onTouch
    // --------------------------------------------------------------------
    @Override
    public boolean onTouch(View v, MotionEvent event) {
    	// The event is not consumed here; the listener doing the real work is the one InitializeUI
    	// attaches to the image view.
    	return false;   
    }
    
    
	  /**
	   * Adds nothing to the superclass behaviour.
	   */
	  @Override
	  public void onStart() {
	    super.onStart();
	    
	  }
	 
	  /**
	   * Runs when the activity handles the orientation change itself, so the activity is not
	   * recreated and fields such as QuizMode, labelID and image_ID survive. The layout for the
	   * new orientation is loaded, and InitializeUI rebinds everything and reapplies the
	   * selection. The zoom is then reset to the fit because the old matrix and offsets were
	   * computed for the previous view size. An orientation that is neither landscape nor portrait
	   * keeps the layout but still resets the zoom.
	   */
	  @Override
	  public void onConfigurationChanged(Configuration newConfig) {
	      super.onConfigurationChanged(newConfig);
	      if (newConfig.orientation== Configuration.ORIENTATION_LANDSCAPE) {
	          setContentView(R.layout.musclerotlan);
	          InitializeUI();
	    	  } else if( newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
	          setContentView(R.layout.musclerot);
	          InitializeUI();
        	  }
	      image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    	  GScale = (float) 1;
    	  TY = (float) 0;
    	  TX = (float) 0;
    	  image.setViewPar(TX, TY, GScale);
    	  PanMode = false;
	  }
	  
	  
	  /**
	   * Saves under the same keys that onCreate reads, including the spelling "Lable ID". A key
	   * changed in only one place loses that value on restore.
	   */
	  @Override
	  protected void onSaveInstanceState(Bundle outState) {
		  super.onSaveInstanceState(outState);
		  outState.putInt("Image ID", image_ID);
		  outState.putInt("Lable ID", labelID);
		  outState.putFloatArray("Bound Array", mBoundPts);
		  outState.putString("Name", mName);
		  outState.putString("Detail", mDetail);
	  }

}
