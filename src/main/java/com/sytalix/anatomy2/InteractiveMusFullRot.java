/*
 * Shows a zoomable, pannable muscle chart that switches among four still views of the body or
 * steps through rotation frames, and lets a tap pick the nearest labelled muscle to show its name,
 * outline, detail text, action buttons and an action video. onCreate restores any saved selection
 * and picks a layout, then InitializeUI binds the views and attaches every button and touch
 * handler. The handlers share the activity's fields: image_ID and rot_ID for the picture shown,
 * GScale, TX and TY for zoom and pan, and labelID, mBoundPts and mName for the selection. A tap is
 * turned into chart pixels by MappingPoint and matched by FindLabel against the current view's
 * anchor points. The outline is then sliced from a packed point table through start-and-count
 * index pairs, and FindDetail and FindDetailForeign fill in the text.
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
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;
import android.widget.VideoView;

import com.sytalix.data.MuscleInfoDetail;
import com.sytalix.data.MuscleInfoDetailDE;
import com.sytalix.data.MuscleInfoDetailES;
import com.sytalix.data.MuscleInfoDetailFR;

/**
 * Implements OnTouchListener, but its own onTouch consumes nothing; touches on the chart go to the
 * anonymous listener that InitializeUI attaches to image.
 */
public class InteractiveMusFullRot extends Activity implements OnTouchListener {

	
	/**
	 * One lookup object per language, built in onCreate. FindDetail and FindSoundName read the
	 * English one, and FindDetailForeign picks among the French, Spanish and German ones by
	 * LangChoice.
	 */
	MuscleInfoDetail muscleInfoDetail;
	MuscleInfoDetailFR muscleInfoDetailFR;
	MuscleInfoDetailES muscleInfoDetailES;
	MuscleInfoDetailDE muscleInfoDetailDE;
	
	/**
	 * Index of the still view in id_arr: 0 posterior, 2 anterior, and 1 and 3 the two lateral
	 * views. It also picks the anchor, label, index and outline tables that taps, buttons and
	 * rotation use, so every branch on image_ID must keep the same pairing: 0 with Po, 1 with A1,
	 * 2 with An and 3 with A3.
	 */
	int image_ID;
	ImageAreaView3D image;
	/**
	 * Size of the image view in pixels. It is refreshed from getWidth and getHeight before zoom
	 * steps, pinch moves and taps; the pinch-release path reuses whatever values were stored last.
	 */
	int view_width = 0;
	int view_height = 0;
	/**
	 * Pixel size of the chart drawables, 750 by 1024 for every view set in InitializeUI.
	 * MappingPoint and the zoom-out limit divide by these, so they must be set before any tap or
	 * zoom.
	 */
	int img_width = 0;
	int img_height = 0;
	
	TextView infoName, infoTitle, infoDetail, infoAction;
	/**
	 * Index of the selected muscle in the current view's label list, or -1 for none. Its meaning
	 * depends on image_ID, which is why the rotate button translates it by name when the view
	 * changes.
	 */
	int labelID;
	/**
	 * Outline of the selected muscle as x,y pairs in chart pixels, copied from one of the packed
	 * bound-point tables. It is saved and restored across recreation together with the selection.
	 */
	float[] mBoundPts = null;

	/**
	 * Pan offset in screen pixels (TX, TY) and its value when the current one-finger drag began
	 * (tTX, tTY). Every zoom step scales them by the same factor as the image, so MappingPoint can
	 * subtract them.
	 */
	float TX = 0, TY = 0, tTX = 0, tTY = 0;
	/**
	 * Zoom factor relative to the fitted CENTER_INSIDE view; 1.0 means fitted, and the zoom and
	 * touch code snap back to 1.0 whenever a step would go below it.
	 */
	float GScale = 1.0f;
	/**
	 * Screen point where the current drag started; pan and tap tests measure from here, and the
	 * rotation drag moves its x after every step.
	 */
	PointF start = new PointF();
	/**
	 * Copy of the image matrix taken when a gesture starts. Each move rebuilds the live matrix
	 * from this copy plus the total offset or scale so far, instead of adding small steps to the
	 * live matrix.
	 */
	Matrix savedMatrix = new Matrix();
	
	/**
	 * Chart set from the caller's category extra; 0 enables the four still views and the rotation
	 * frames, any other value shows only the anterior chart.
	 */
	int category = 0;
	String muscleDetail = "Not available";
	/**
	 * Drawable ids of the four still views, indexed by image_ID; only filled for category 0.
	 */
	int[] id_arr = null;
	/**
	 * Drawable id for each rotation slot, indexed by rot_ID; allocated with max_rot_id entries in
	 * InitializeUI.
	 */
	int[] rot_arr = null;
	
	/**
	 * Current rotation slot, from 0 to max_rot_id - 1; its range also decides which still view is
	 * shown when rotation is left.
	 */
	int rot_ID = 0;
	/**
	 * Number of rotation slots; with two slots per frame, 80 slots cover 40 frame drawables.
	 */
	int max_rot_id = 80;
	int screenwidth = 800;
	/**
	 * True while the image is zoomed past the fitted view, so a one-finger drag pans instead of
	 * rotating.
	 */
	boolean PanMode = false;
	Button[] ActButs;
	VideoView mvideoview;
	/**
	 * True while rotation frames are shown; taps do not select muscles in this mode.
	 */
	boolean RotMode = false;
	
	/**
	 * Set when a second finger lands and cleared when one of two fingers lifts; while set, move
	 * events pinch-zoom instead of panning or rotating.
	 */
	boolean MultiTouch = false;
	boolean Pinched = false; // a second finger came down since the last ACTION_DOWN
	/**
	 * Pinch state: dist0, GScale0, TX0 and TY0 are captured when the second finger lands, and each
	 * move scales them by distCurrent / dist0.
	 */
	float distCurrent, dist0, GScale0;
	float TX0, TY0;
	
	Bitmap myBitmap = null;
	String mName = "Name";
	String mFName = "Foreign Name";
	String mDetail = "Detail";
	/**
	 * Action names of the selected muscle, split on '/' by FindDetail. The action buttons and
	 * ChangeMovie index it with currentID, and it stays null until the first successful lookup.
	 */
	String[] mactionNames = null; 
	/**
	 * Index of the highlighted action button, which is also the entry of mactionNames whose clip
	 * ChangeMovie plays.
	 */
	int currentID = 0;
	
	int LangChoice = 0;	// 0 English, 1 French, 2 Espanola, 3 Deutsch
	/**
	 * Picks how charts are loaded: true decodes a Bitmap with the RGB_565 options and keeps it in
	 * myBitmap, false hands the resource id straight to the view.
	 */
	boolean HalfColorMode = false; // true: use bitmap, false: use drawable.
	boolean QuizMode;
	
    /**
     * Label anchor points for the anterior view as x,y pairs in chart pixels; pair k belongs to
     * mOverviewAnLabels[k], and FindLabel returns k for the pair nearest a tap.
     */
    private float[] mOverviewAnPts = {378.0F, 50.0F, 340.0F, 83.0F, 396.0F, 108.0F, 391.0F, 165.0F, 422.0F, 155.0F,
            246.0F, 196.0F, 310.0F, 222.0F, 530.0F, 253.0F, 493.0F, 264.0F, 310.0F, 363.0F, 364.0F, 315.0F, 108.0F,
            306.0F, 130.0F, 319.0F, 603.0F, 323.0F, 133.0F, 302.0F, 446.0F, 486.0F, 389.0F, 495.0F, 333.0F, 162.0F,
            325.0F, 523.0F, 278.0F, 594.0F, 430.0F, 579.0F, 411.0F, 645.0F, 258.0F, 817.0F, 275.0F, 835.0F, 424.0F,
            808.0F, 299.0F, 878.0F, 330.0F, 54.0F};
    /**
     * Anterior label names, ending in " L" or " R" except for midline muscles; the detail and
     * sound lookups strip that side suffix before matching.
     */
    private String[] mOverviewAnLabels = {
    		"frontalis L",	"orbicularis oculi R", "masseter L", "sternocleidomastoid L",	"trapezius L", "deltoid R", "pectoralis major R", 
    		"biceps brachii L", "triceps L", "external obliques R", "rectus abdominis", "extensor digitorum R", "brachioradialis R", 
    		"flexor carpi radialis L", "extensor carpi radialis longus R", "tensor fasciae latae L", 
    		"adductor longus L", "platysma R", "sartorius R", "vastus lateralis R", "rectus femoris L", "vastus medialis L", "peroneus longus R",
    		"tibialis anterior R", "gastrocnemius L", "soleus R", "temporalis R",
    		};
    /**
     * Pairs of (first point, point count) into mOverviewAnBPts, one pair per label. Label 1 has
     * the pair 6,8, so its outline is points 6 to 13, which are floats 12 to 27. Each start here
     * equals the previous start plus its count, so the outlines sit back to back.
     */
    private int[] mOverviewAnIndex = {0, 6,   6, 8,   14,5,   19,11,  30,7,   37,11,   48,14,   62,12,
    		74,10,   84,17,   101,15,   116,8,   124,13,   137,12,   149,10,   159,16,  175,8,   183,6,  189,11, 
    		200,16,   216,14,  230,14   ,244,7,   251,15,   266,9,   275,9,   284,8,		};
    /**
     * Outline points of all anterior labels, packed in label order as x,y floats in chart pixels
     * and sliced with mOverviewAnIndex.
     */
    private float[] mOverviewAnBPts = {365.0F, 32.0F, 380.0F, 32.0F, 393.0F, 40.0F, 389.0F, 67.0F, 376.0F, 65.0F,
            364.0F, 64.0F, 361.0F, 70.0F, 348.0F, 66.0F, 338.0F, 71.0F, 333.0F, 84.0F, 340.0F, 95.0F, 351.0F, 98.0F,
            358.0F, 95.0F, 362.0F, 83.0F, 402.0F, 100.0F, 401.0F, 114.0F, 394.0F, 120.0F, 392.0F, 113.0F, 396.0F, 99.0F,
            389.0F, 135.0F, 386.0F, 150.0F, 377.0F, 168.0F, 367.0F, 186.0F, 373.0F, 192.0F, 381.0F, 180.0F, 395.0F,
            179.0F, 408.0F, 179.0F, 405.0F, 157.0F, 398.0F, 143.0F, 393.0F, 120.0F, 395.0F, 134.0F, 402.0F, 154.0F,
            412.0F, 161.0F, 421.0F, 163.0F, 433.0F, 167.0F, 457.0F, 167.0F, 417.0F, 149.0F, 235.0F, 184.0F, 255.0F,
            175.0F, 278.0F, 171.0F, 295.0F, 168.0F, 283.0F, 185.0F, 267.0F, 203.0F, 252.0F, 215.0F, 242.0F, 219.0F,
            231.0F, 225.0F, 211.0F, 232.0F, 214.0F, 205.0F, 263.0F, 211.0F, 273.0F, 195.0F, 294.0F, 187.0F, 310.0F,
            182.0F, 327.0F, 185.0F, 354.0F, 192.0F, 365.0F, 210.0F, 368.0F, 235.0F, 354.0F, 253.0F, 330.0F, 260.0F,
            310.0F, 258.0F, 290.0F, 253.0F, 275.0F, 242.0F, 265.0F, 225.0F, 484.0F, 210.0F, 467.0F, 221.0F, 487.0F,
            250.0F, 502.0F, 260.0F, 524.0F, 277.0F, 551.0F, 285.0F, 568.0F, 294.0F, 584.0F, 297.0F, 568.0F, 280.0F,
            562.0F, 264.0F, 543.0F, 242.0F, 519.0F, 231.0F, 475.0F, 236.0F, 490.0F, 251.0F, 505.0F, 266.0F, 524.0F,
            275.0F, 553.0F, 287.0F, 534.0F, 287.0F, 513.0F, 281.0F, 496.0F, 272.0F, 478.0F, 259.0F, 469.0F, 248.0F,
            275.0F, 246.0F, 296.0F, 255.0F, 312.0F, 259.0F, 330.0F, 258.0F, 320.0F, 294.0F, 323.0F, 334.0F, 329.0F,
            382.0F, 343.0F, 422.0F, 350.0F, 457.0F, 325.0F, 444.0F, 311.0F, 429.0F, 287.0F, 407.0F, 290.0F, 384.0F,
            293.0F, 366.0F, 291.0F, 338.0F, 288.0F, 320.0F, 278.0F, 293.0F, 328.0F, 260.0F, 353.0F, 253.0F, 365.0F,
            243.0F, 380.0F, 255.0F, 403.0F, 261.0F, 407.0F, 286.0F, 408.0F, 319.0F, 407.0F, 360.0F, 399.0F, 397.0F,
            381.0F, 452.0F, 369.0F, 459.0F, 347.0F, 453.0F, 340.0F, 414.0F, 327.0F, 379.0F, 323.0F, 331.0F, 66.0F,
            333.0F, 91.0F, 323.0F, 117.0F, 303.0F, 135.0F, 292.0F, 145.0F, 280.0F, 134.0F, 281.0F, 113.0F, 291.0F,
            85.0F, 314.0F, 160.0F, 266.0F, 169.0F, 257.0F, 178.0F, 255.0F, 164.0F, 286.0F, 148.0F, 312.0F, 122.0F,
            329.0F, 96.0F, 339.0F, 65.0F, 353.0F, 74.0F, 341.0F, 103.0F, 329.0F, 127.0F, 315.0F, 143.0F, 300.0F, 154.0F,
            285.0F, 569.0F, 299.0F, 583.0F, 299.0F, 594.0F, 311.0F, 605.0F, 319.0F, 621.0F, 329.0F, 643.0F, 335.0F,
            666.0F, 344.0F, 634.0F, 343.0F, 614.0F, 337.0F, 599.0F, 330.0F, 589.0F, 320.0F, 578.0F, 311.0F, 51.0F,
            345.0F, 93.0F, 324.0F, 125.0F, 302.0F, 140.0F, 289.0F, 157.0F, 266.0F, 159.0F, 277.0F, 152.0F, 290.0F,
            142.0F, 304.0F, 130.0F, 312.0F, 93.0F, 331.0F, 432.0F, 424.0F, 429.0F, 451.0F, 428.0F, 480.0F, 437.0F,
            510.0F, 460.0F, 554.0F, 462.0F, 627.0F, 449.0F, 685.0F, 455.0F, 731.0F, 460.0F, 730.0F, 459.0F, 682.0F,
            467.0F, 645.0F, 471.0F, 599.0F, 467.0F, 541.0F, 457.0F, 486.0F, 447.0F, 436.0F, 441.0F, 407.0F, 370.0F,
            481.0F, 382.0F, 471.0F, 391.0F, 484.0F, 398.0F, 495.0F, 402.0F, 505.0F, 397.0F, 518.0F, 392.0F, 527.0F,
            383.0F, 498.0F, 337.0F, 126.0F, 355.0F, 143.0F, 352.0F, 168.0F, 342.0F, 185.0F, 298.0F, 169.0F, 328.0F,
            160.0F, 293.0F, 414.0F, 306.0F, 476.0F, 316.0F, 518.0F, 321.0F, 546.0F, 331.0F, 587.0F, 339.0F, 612.0F,
            341.0F, 578.0F, 337.0F, 535.0F, 333.0F, 509.0F, 322.0F, 478.0F, 311.0F, 446.0F, 271.0F, 554.0F, 282.0F,
            535.0F, 295.0F, 506.0F, 293.0F, 531.0F, 291.0F, 563.0F, 290.0F, 586.0F, 290.0F, 615.0F, 293.0F, 631.0F,
            294.0F, 647.0F, 295.0F, 665.0F, 291.0F, 680.0F, 286.0F, 700.0F, 281.0F, 682.0F, 272.0F, 658.0F, 269.0F,
            623.0F, 267.0F, 587.0F, 424.0F, 481.0F, 433.0F, 501.0F, 437.0F, 519.0F, 440.0F, 539.0F, 443.0F, 569.0F,
            443.0F, 599.0F, 439.0F, 627.0F, 438.0F, 652.0F, 435.0F, 667.0F, 419.0F, 629.0F, 414.0F, 605.0F, 412.0F,
            561.0F, 414.0F, 531.0F, 417.0F, 510.0F, 413.0F, 549.0F, 415.0F, 568.0F, 419.0F, 611.0F, 427.0F, 651.0F,
            437.0F, 682.0F, 438.0F, 702.0F, 439.0F, 723.0F, 429.0F, 724.0F, 421.0F, 702.0F, 411.0F, 677.0F, 401.0F,
            660.0F, 393.0F, 621.0F, 392.0F, 604.0F, 400.0F, 578.0F, 266.0F, 764.0F, 263.0F, 793.0F, 261.0F, 814.0F,
            258.0F, 851.0F, 253.0F, 817.0F, 258.0F, 781.0F, 261.0F, 772.0F, 278.0F, 741.0F, 288.0F, 766.0F, 290.0F,
            785.0F, 289.0F, 808.0F, 286.0F, 837.0F, 282.0F, 883.0F, 286.0F, 907.0F, 292.0F, 937.0F, 298.0F, 957.0F,
            285.0F, 936.0F, 276.0F, 907.0F, 268.0F, 854.0F, 266.0F, 823.0F, 265.0F, 793.0F, 269.0F, 767.0F, 429.0F,
            749.0F, 433.0F, 768.0F, 436.0F, 791.0F, 437.0F, 809.0F, 431.0F, 831.0F, 425.0F, 860.0F, 416.0F, 826.0F,
            416.0F, 801.0F, 418.0F, 781.0F, 296.0F, 820.0F, 301.0F, 844.0F, 302.0F, 861.0F, 304.0F, 887.0F, 304.0F,
            906.0F, 294.0F, 942.0F, 293.0F, 902.0F, 293.0F, 872.0F, 294.0F, 848.0F, 331.0F, 31.0F, 336.0F, 43.0F,
            337.0F, 57.0F, 335.0F, 71.0F, 332.0F, 81.0F, 326.0F, 74.0F, 325.0F, 63.0F, 326.0F, 42.0F};
    
    /**
     * Anchor points for the lateral view used as image_ID 3, paired one to one with
     * mOverviewA3Labels.
     */
    private float[] mOverviewA3Pts = {451.0F, 60.0F, 364.0F, 83.0F, 415.0F, 76.0F, 416.0F, 115.0F, 450.0F, 99.0F,
            381.0F, 129.0F, 404.0F, 163.0F, 361.0F, 207.0F, 335.0F, 252.0F, 375.0F, 261.0F, 362.0F, 316.0F, 425.0F,
            232.0F, 391.0F, 277.0F, 413.0F, 328.0F, 443.0F, 374.0F, 400.0F, 503.0F, 365.0F, 430.0F, 334.0F, 480.0F,
            421.0F, 635.0F, 364.0F, 611.0F, 350.0F, 794.0F, 372.0F, 851.0F, 401.0F, 830.0F};
    private String[] mOverviewA3Labels = {"frontalis R",	"occipitalis R", "temporalis R", "masseter R",	"orbicularis oculi R", "sternocleidomastoid R", "platysma R", 
            "deltoid R", "triceps R", "biceps brachii R", "extensor digitorum R", "pectoralis major R", "serratus anterior R", 
            "external obliques R", "rectus abdominis", "tensor fasciae latae R", "gluteus medius R", "gluteus maximus R", 
            "vastus lateralis R", "biceps femoris R", "gastrocnemius R",
    		"peroneus longus R", "tibialis anterior R", 
		};
    /**
     * Start and count pairs into mOverviewA3BPts; label 2, temporalis R, is 16,10, which copies
     * floats 32 to 51.
     */
    private int[] mOverviewA3Index = {0,8,   8,8,   16,10,   26,6,   32,9,   41,9,   50,13,   63,15,  78,11,  89,11,
            100,14,    114,13,    127,17,   144,15,    159,14,    173,22,   195,10, 205,15,   220,25,   245,17,  262,22,  284,19, 303,8,		};
    
    private float[] mOverviewA3BPts = {437.0F, 52.0F, 445.0F, 64.0F, 448.0F, 76.0F, 456.0F, 74.0F, 455.0F, 59.0F,
            451.0F, 47.0F, 443.0F, 38.0F, 438.0F, 41.0F, 350.0F, 69.0F, 363.0F, 75.0F, 376.0F, 76.0F, 383.0F, 88.0F,
            371.0F, 94.0F, 361.0F, 96.0F, 354.0F, 93.0F, 349.0F, 85.0F, 387.0F, 80.0F, 377.0F, 69.0F, 381.0F, 50.0F,
            392.0F, 41.0F, 413.0F, 42.0F, 431.0F, 53.0F, 440.0F, 61.0F, 441.0F, 73.0F, 435.0F, 85.0F, 429.0F, 97.0F,
            416.0F, 101.0F, 425.0F, 103.0F, 432.0F, 108.0F, 423.0F, 125.0F, 411.0F, 126.0F, 404.0F, 120.0F, 449.0F,
            108.0F, 442.0F, 104.0F, 438.0F, 94.0F, 441.0F, 85.0F, 450.0F, 76.0F, 457.0F, 78.0F, 457.0F, 83.0F, 455.0F,
            96.0F, 456.0F, 103.0F, 361.0F, 95.0F, 371.0F, 90.0F, 378.0F, 90.0F, 386.0F, 119.0F, 395.0F, 140.0F, 393.0F,
            160.0F, 389.0F, 167.0F, 382.0F, 152.0F, 369.0F, 121.0F, 406.0F, 122.0F, 430.0F, 137.0F, 447.0F, 148.0F,
            436.0F, 150.0F, 425.0F, 149.0F, 413.0F, 159.0F, 413.0F, 169.0F, 415.0F, 183.0F, 420.0F, 191.0F, 400.0F,
            182.0F, 388.0F, 174.0F, 392.0F, 155.0F, 396.0F, 135.0F, 333.0F, 192.0F, 355.0F, 188.0F, 375.0F, 182.0F,
            387.0F, 175.0F, 395.0F, 189.0F, 397.0F, 216.0F, 389.0F, 228.0F, 368.0F, 240.0F, 357.0F, 247.0F, 349.0F,
            249.0F, 343.0F, 239.0F, 337.0F, 231.0F, 328.0F, 227.0F, 323.0F, 218.0F, 328.0F, 203.0F, 321.0F, 222.0F,
            333.0F, 231.0F, 345.0F, 240.0F, 347.0F, 257.0F, 341.0F, 276.0F, 339.0F, 290.0F, 335.0F, 296.0F, 326.0F,
            287.0F, 317.0F, 276.0F, 318.0F, 255.0F, 318.0F, 237.0F, 354.0F, 248.0F, 350.0F, 257.0F, 355.0F, 268.0F,
            364.0F, 282.0F, 368.0F, 294.0F, 374.0F, 282.0F, 380.0F, 271.0F, 387.0F, 256.0F, 383.0F, 239.0F, 379.0F,
            231.0F, 364.0F, 242.0F, 357.0F, 287.0F, 372.0F, 306.0F, 372.0F, 329.0F, 377.0F, 349.0F, 401.0F, 385.0F,
            402.0F, 416.0F, 379.0F, 418.0F, 356.0F, 411.0F, 351.0F, 410.0F, 353.0F, 383.0F, 361.0F, 354.0F, 356.0F,
            336.0F, 352.0F, 311.0F, 353.0F, 295.0F, 395.0F, 189.0F, 409.0F, 193.0F, 422.0F, 208.0F, 440.0F, 229.0F,
            451.0F, 248.0F, 443.0F, 260.0F, 433.0F, 267.0F, 422.0F, 260.0F, 413.0F, 248.0F, 403.0F, 238.0F, 394.0F,
            229.0F, 397.0F, 218.0F, 400.0F, 202.0F, 388.0F, 234.0F, 408.0F, 245.0F, 403.0F, 252.0F, 394.0F, 252.0F,
            397.0F, 256.0F, 409.0F, 269.0F, 395.0F, 270.0F, 395.0F, 276.0F, 408.0F, 285.0F, 398.0F, 288.0F, 387.0F,
            285.0F, 391.0F, 293.0F, 395.0F, 302.0F, 379.0F, 298.0F, 370.0F, 288.0F, 380.0F, 275.0F, 386.0F, 260.0F,
            394.0F, 234.0F, 424.0F, 260.0F, 436.0F, 269.0F, 441.0F, 304.0F, 439.0F, 365.0F, 436.0F, 415.0F, 429.0F,
            454.0F, 424.0F, 443.0F, 413.0F, 418.0F, 389.0F, 402.0F, 379.0F, 395.0F, 382.0F, 353.0F, 378.0F, 330.0F,
            374.0F, 296.0F, 382.0F, 272.0F, 436.0F, 265.0F, 446.0F, 260.0F, 450.0F, 310.0F, 451.0F, 347.0F, 446.0F,
            358.0F, 451.0F, 386.0F, 446.0F, 397.0F, 444.0F, 422.0F, 436.0F, 461.0F, 427.0F, 461.0F, 431.0F, 443.0F,
            435.0F, 404.0F, 436.0F, 368.0F, 441.0F, 313.0F, 378.0F, 406.0F, 391.0F, 413.0F, 406.0F, 426.0F, 418.0F,
            449.0F, 426.0F, 482.0F, 429.0F, 525.0F, 423.0F, 546.0F, 415.0F, 578.0F, 413.0F, 625.0F, 409.0F, 662.0F,
            408.0F, 689.0F, 403.0F, 717.0F, 400.0F, 741.0F, 395.0F, 739.0F, 400.0F, 704.0F, 399.0F, 678.0F, 399.0F,
            658.0F, 397.0F, 595.0F, 391.0F, 540.0F, 378.0F, 527.0F, 372.0F, 510.0F, 379.0F, 467.0F, 345.0F, 406.0F,
            358.0F, 398.0F, 373.0F, 402.0F, 377.0F, 422.0F, 378.0F, 458.0F, 373.0F, 490.0F, 362.0F, 462.0F, 347.0F,
            435.0F, 341.0F, 427.0F, 341.0F, 411.0F, 329.0F, 421.0F, 344.0F, 432.0F, 357.0F, 451.0F, 368.0F, 475.0F,
            376.0F, 492.0F, 376.0F, 510.0F, 377.0F, 522.0F, 383.0F, 532.0F, 380.0F, 543.0F, 372.0F, 535.0F, 354.0F,
            524.0F, 341.0F, 513.0F, 327.0F, 501.0F, 316.0F, 486.0F, 313.0F, 465.0F, 423.0F, 552.0F, 429.0F, 580.0F,
            433.0F, 610.0F, 427.0F, 656.0F, 422.0F, 675.0F, 417.0F, 697.0F, 415.0F, 721.0F, 410.0F, 720.0F, 405.0F,
            692.0F, 409.0F, 675.0F, 399.0F, 666.0F, 386.0F, 653.0F, 383.0F, 648.0F, 382.0F, 582.0F, 379.0F, 541.0F,
            383.0F, 532.0F, 392.0F, 543.0F, 396.0F, 576.0F, 398.0F, 600.0F, 398.0F, 634.0F, 398.0F, 659.0F, 406.0F,
            665.0F, 410.0F, 643.0F, 414.0F, 609.0F, 416.0F, 590.0F, 366.0F, 533.0F, 379.0F, 543.0F, 382.0F, 562.0F,
            381.0F, 584.0F, 381.0F, 627.0F, 383.0F, 663.0F, 381.0F, 685.0F, 381.0F, 716.0F, 380.0F, 734.0F, 371.0F,
            735.0F, 375.0F, 718.0F, 376.0F, 693.0F, 371.0F, 671.0F, 360.0F, 640.0F, 353.0F, 618.0F, 355.0F, 589.0F,
            359.0F, 563.0F, 374.0F, 696.0F, 379.0F, 703.0F, 373.0F, 715.0F, 368.0F, 742.0F, 365.0F, 780.0F, 359.0F,
            823.0F, 349.0F, 844.0F, 353.0F, 868.0F, 356.0F, 890.0F, 358.0F, 907.0F, 359.0F, 943.0F, 352.0F, 970.0F,
            344.0F, 984.0F, 342.0F, 975.0F, 353.0F, 949.0F, 354.0F, 912.0F, 348.0F, 872.0F, 340.0F, 841.0F, 338.0F,
            817.0F, 339.0F, 797.0F, 350.0F, 757.0F, 359.0F, 720.0F, 384.0F, 749.0F, 389.0F, 755.0F, 386.0F, 777.0F,
            386.0F, 823.0F, 381.0F, 857.0F, 378.0F, 872.0F, 372.0F, 886.0F, 364.0F, 947.0F, 361.0F, 969.0F, 363.0F,
            982.0F, 378.0F, 999.0F, 386.0F, 1005.0F, 374.0F, 1004.0F, 364.0F, 992.0F, 354.0F, 978.0F, 357.0F, 949.0F,
            367.0F, 873.0F, 373.0F, 812.0F, 377.0F, 762.0F, 400.0F, 746.0F, 406.0F, 761.0F, 406.0F, 793.0F, 407.0F,
            819.0F, 403.0F, 851.0F, 392.0F, 883.0F, 395.0F, 827.0F, 398.0F, 768.0F};
    
    /**
     * Anchor points for the lateral view used as image_ID 1, paired one to one with
     * mOverviewA1Labels.
     */
    private float[] mOverviewA1Pts = {299.0F, 60.0F, 388.0F, 84.0F, 342.0F, 60.0F, 332.0F, 113.0F, 302.0F, 99.0F,
            361.0F, 143.0F, 402.0F, 167.0F, 416.0F, 208.0F, 407.0F, 219.0F, 419.0F, 286.0F, 364.0F, 258.0F, 347.0F,
            328.0F, 303.0F, 343.0F, 341.0F, 503.0F, 389.0F, 423.0F, 416.0F, 484.0F, 325.0F, 616.0F, 386.0F, 602.0F,
            400.0F, 789.0F, 369.0F, 834.0F, 346.0F, 803.0F};
    private String[] mOverviewA1Labels = {"frontalis L", "occipitalis L", "temporalis L", "masseter L",
            "orbicularis oculi L", "sternocleidomastoid L", "trapezius L", "infraspinatus L", "teres minor L",
            "latissimus dorsi L", "serratus anterior L", "external obliques L", "rectus abdominis",
            "tensor fasciae latae L", "gluteus medius L", "gluteus maximus L", "vastus lateralis L", "biceps femoris L",
            "gastrocnemius L", "peroneus longus L", "tibialis anterior L"};
    /**
     * Start and count pairs into mOverviewA1BPts; label 0 is 0,7, so its outline is the first 14
     * floats.
     */
    private int[] mOverviewA1Index = {0, 7, 7, 9, 16, 11, 27, 7, 34, 7, 41, 10, 51, 19, 70, 9, 79, 8, 87, 14, 101, 14,
            115, 20, 135, 12, 147, 22, 169, 9, 178, 14, 192, 28, 220, 14, 234, 20, 254, 19, 273, 11};
    private float[] mOverviewA1BPts = {303.0F, 38.0F, 310.0F, 45.0F, 312.0F, 55.0F, 304.0F, 61.0F, 302.0F, 77.0F,
            291.0F, 76.0F, 291.0F, 56.0F, 373.0F, 75.0F, 384.0F, 73.0F, 395.0F, 71.0F, 400.0F, 76.0F, 396.0F, 89.0F,
            392.0F, 94.0F, 379.0F, 92.0F, 373.0F, 92.0F, 366.0F, 87.0F, 308.0F, 72.0F, 311.0F, 57.0F, 326.0F, 47.0F,
            344.0F, 41.0F, 364.0F, 45.0F, 371.0F, 58.0F, 365.0F, 78.0F, 358.0F, 88.0F, 343.0F, 93.0F, 323.0F, 98.0F,
            314.0F, 94.0F, 317.0F, 106.0F, 329.0F, 100.0F, 338.0F, 99.0F, 343.0F, 112.0F, 345.0F, 122.0F, 337.0F,
            126.0F, 327.0F, 127.0F, 295.0F, 79.0F, 307.0F, 83.0F, 309.0F, 98.0F, 302.0F, 109.0F, 293.0F, 105.0F, 293.0F,
            94.0F, 291.0F, 83.0F, 369.0F, 105.0F, 378.0F, 97.0F, 386.0F, 98.0F, 382.0F, 111.0F, 370.0F, 146.0F, 356.0F,
            176.0F, 347.0F, 182.0F, 337.0F, 185.0F, 337.0F, 170.0F, 354.0F, 139.0F, 387.0F, 104.0F, 385.0F, 135.0F,
            386.0F, 162.0F, 384.0F, 182.0F, 403.0F, 186.0F, 420.0F, 196.0F, 425.0F, 206.0F, 435.0F, 239.0F, 435.0F,
            258.0F, 431.0F, 283.0F, 424.0F, 321.0F, 429.0F, 319.0F, 438.0F, 286.0F, 442.0F, 247.0F, 438.0F, 212.0F,
            421.0F, 181.0F, 407.0F, 162.0F, 395.0F, 145.0F, 392.0F, 132.0F, 392.0F, 193.0F, 410.0F, 195.0F, 422.0F,
            206.0F, 432.0F, 224.0F, 431.0F, 248.0F, 425.0F, 245.0F, 423.0F, 227.0F, 407.0F, 214.0F, 396.0F, 206.0F,
            397.0F, 206.0F, 411.0F, 214.0F, 421.0F, 227.0F, 425.0F, 241.0F, 420.0F, 243.0F, 416.0F, 234.0F, 403.0F,
            219.0F, 394.0F, 214.0F, 392.0F, 216.0F, 409.0F, 228.0F, 425.0F, 248.0F, 436.0F, 258.0F, 435.0F, 271.0F,
            431.0F, 297.0F, 420.0F, 343.0F, 416.0F, 364.0F, 416.0F, 394.0F, 416.0F, 401.0F, 400.0F, 383.0F, 393.0F,
            331.0F, 395.0F, 287.0F, 395.0F, 252.0F, 364.0F, 205.0F, 355.0F, 218.0F, 343.0F, 232.0F, 342.0F, 251.0F,
            341.0F, 271.0F, 345.0F, 286.0F, 352.0F, 299.0F, 376.0F, 309.0F, 388.0F, 311.0F, 392.0F, 294.0F, 394.0F,
            258.0F, 386.0F, 251.0F, 377.0F, 231.0F, 373.0F, 216.0F, 312.0F, 255.0F, 330.0F, 236.0F, 344.0F, 232.0F,
            341.0F, 248.0F, 336.0F, 267.0F, 344.0F, 289.0F, 361.0F, 305.0F, 384.0F, 313.0F, 389.0F, 331.0F, 392.0F,
            335.0F, 385.0F, 358.0F, 383.0F, 372.0F, 379.0F, 387.0F, 366.0F, 398.0F, 344.0F, 407.0F, 333.0F, 424.0F,
            321.0F, 442.0F, 314.0F, 445.0F, 312.0F, 404.0F, 307.0F, 300.0F, 299.0F, 260.0F, 310.0F, 268.0F, 310.0F,
            291.0F, 308.0F, 329.0F, 313.0F, 365.0F, 316.0F, 427.0F, 321.0F, 452.0F, 318.0F, 462.0F, 308.0F, 443.0F,
            304.0F, 393.0F, 300.0F, 375.0F, 297.0F, 330.0F, 340.0F, 430.0F, 350.0F, 413.0F, 369.0F, 405.0F, 370.0F,
            423.0F, 368.0F, 459.0F, 374.0F, 501.0F, 365.0F, 528.0F, 358.0F, 536.0F, 355.0F, 557.0F, 350.0F, 598.0F,
            355.0F, 654.0F, 353.0F, 682.0F, 350.0F, 698.0F, 350.0F, 729.0F, 345.0F, 732.0F, 342.0F, 695.0F, 334.0F,
            609.0F, 329.0F, 565.0F, 322.0F, 534.0F, 319.0F, 500.0F, 325.0F, 469.0F, 331.0F, 448.0F, 372.0F, 405.0F,
            385.0F, 396.0F, 395.0F, 400.0F, 407.0F, 410.0F, 407.0F, 422.0F, 397.0F, 439.0F, 385.0F, 463.0F, 374.0F,
            488.0F, 371.0F, 457.0F, 375.0F, 484.0F, 387.0F, 454.0F, 405.0F, 431.0F, 416.0F, 421.0F, 425.0F, 432.0F,
            433.0F, 457.0F, 435.0F, 474.0F, 429.0F, 492.0F, 417.0F, 510.0F, 397.0F, 525.0F, 378.0F, 541.0F, 363.0F,
            544.0F, 372.0F, 525.0F, 376.0F, 501.0F, 318.0F, 530.0F, 326.0F, 550.0F, 332.0F, 574.0F, 334.0F, 601.0F,
            335.0F, 637.0F, 338.0F, 662.0F, 339.0F, 670.0F, 348.0F, 660.0F, 350.0F, 645.0F, 348.0F, 594.0F, 352.0F,
            561.0F, 359.0F, 539.0F, 366.0F, 532.0F, 367.0F, 560.0F, 366.0F, 588.0F, 365.0F, 631.0F, 364.0F, 652.0F,
            356.0F, 661.0F, 342.0F, 672.0F, 342.0F, 686.0F, 340.0F, 704.0F, 339.0F, 720.0F, 335.0F, 727.0F, 333.0F,
            717.0F, 329.0F, 685.0F, 321.0F, 650.0F, 316.0F, 616.0F, 311.0F, 591.0F, 381.0F, 535.0F, 392.0F, 564.0F,
            395.0F, 601.0F, 394.0F, 640.0F, 380.0F, 663.0F, 379.0F, 676.0F, 375.0F, 700.0F, 374.0F, 732.0F, 367.0F,
            729.0F, 365.0F, 670.0F, 375.0F, 640.0F, 377.0F, 603.0F, 370.0F, 556.0F, 367.0F, 542.0F, 373.0F, 696.0F,
            386.0F, 716.0F, 399.0F, 742.0F, 408.0F, 781.0F, 413.0F, 820.0F, 408.0F, 838.0F, 406.0F, 859.0F, 395.0F,
            903.0F, 395.0F, 922.0F, 395.0F, 949.0F, 408.0F, 983.0F, 400.0F, 983.0F, 388.0F, 955.0F, 388.0F, 932.0F,
            392.0F, 888.0F, 396.0F, 862.0F, 393.0F, 841.0F, 381.0F, 784.0F, 381.0F, 751.0F, 374.0F, 739.0F, 369.0F,
            747.0F, 372.0F, 767.0F, 375.0F, 796.0F, 377.0F, 817.0F, 381.0F, 854.0F, 384.0F, 875.0F, 391.0F, 948.0F,
            392.0F, 979.0F, 385.0F, 994.0F, 365.0F, 1000.0F, 372.0F, 994.0F, 384.0F, 987.0F, 389.0F, 972.0F, 387.0F,
            951.0F, 379.0F, 891.0F, 367.0F, 859.0F, 363.0F, 814.0F, 363.0F, 765.0F, 360.0F, 748.0F, 343.0F, 756.0F,
            353.0F, 752.0F, 353.0F, 777.0F, 351.0F, 803.0F, 352.0F, 825.0F, 353.0F, 851.0F, 357.0F, 872.0F, 355.0F,
            879.0F, 348.0F, 851.0F, 343.0F, 810.0F, 344.0F, 776.0F};
    
    /**
     * Anchor points for the posterior view, image_ID 0, paired one to one with mOverviewPoLabels.
     */
    private float[] mOverviewPoPts = {399.0F, 74.0F, 394.0F, 140.0F, 351.0F, 201.0F, 470.0F, 227.0F, 287.0F, 229.0F,
            454.0F, 209.0F, 235.0F, 264.0F, 339.0F, 316.0F, 413.0F, 298.0F, 433.0F, 365.0F, 413.0F, 184.0F, 404.0F,
            209.0F, 451.0F, 329.0F, 364.0F, 574.0F, 413.0F, 540.0F, 475.0F, 558.0F, 468.0F, 620.0F, 473.0F, 943.0F,
            332.0F, 640.0F, 313.0F, 806.0F, 655.0F, 318.0F, 331.0F, 478.0F, 443.0F, 412.0F, 440.0F, 580.0F};
    private String[] mOverviewPoLabels = {
    		"occipitalis R",	"splenius capitis R", "trapezius L", "teres minor R",	"teres major L", "infraspinatus R", "triceps L", 
    		"latissimus dorsi L", "iliocostalis R", "internal obliques R", "rhomboid minor R", "rhomboid major R", "external obliques R", 
    		"gracilis L", "adductor magnus R", "vastus lateralis R", "biceps femoris R", "peroneus brevis R", 
    		"semimembranosus L", "gastrocnemius L", "extensor carpi ulnaris R", "gluteus maximus L", "gluteus medius R", "semitendinosus R",
    		};
    /**
     * Start and count pairs into mOverviewPoBPts; label 2, trapezius L, is 17,17, which copies
     * floats 34 to 67.
     */
    private int[] mOverviewPoIndex = {0,8,   8,9,   17,17,   34,8,   42,7,   49,11,   60,15,   75,14,  89,14,  103,12,   115,8,   123,13,   136,12,   
    		148,13,   161,11,   172,10,   182,16,  198,13,   211,11,  222,14,  236,11,   247,13,   260,11,   271,18,	};
    
    private float[] mOverviewPoBPts = {383.0F, 74.0F, 390.0F, 63.0F, 404.0F, 62.0F, 419.0F, 68.0F, 419.0F, 79.0F,
            411.0F, 83.0F, 396.0F, 85.0F, 384.0F, 87.0F, 398.0F, 87.0F, 406.0F, 110.0F, 407.0F, 123.0F, 399.0F, 153.0F,
            385.0F, 175.0F, 384.0F, 137.0F, 394.0F, 123.0F, 396.0F, 112.0F, 396.0F, 101.0F, 279.0F, 174.0F, 293.0F,
            167.0F, 316.0F, 157.0F, 339.0F, 143.0F, 357.0F, 130.0F, 369.0F, 111.0F, 372.0F, 87.0F, 383.0F, 87.0F,
            384.0F, 124.0F, 383.0F, 181.0F, 381.0F, 325.0F, 361.0F, 278.0F, 349.0F, 259.0F, 329.0F, 225.0F, 314.0F,
            197.0F, 306.0F, 179.0F, 289.0F, 179.0F, 463.0F, 239.0F, 461.0F, 229.0F, 472.0F, 216.0F, 479.0F, 209.0F,
            484.0F, 213.0F, 477.0F, 225.0F, 471.0F, 239.0F, 464.0F, 247.0F, 289.0F, 237.0F, 294.0F, 239.0F, 302.0F,
            240.0F, 298.0F, 232.0F, 291.0F, 223.0F, 283.0F, 213.0F, 280.0F, 231.0F, 433.0F, 211.0F, 437.0F, 199.0F,
            448.0F, 191.0F, 467.0F, 188.0F, 475.0F, 196.0F, 480.0F, 203.0F, 472.0F, 220.0F, 465.0F, 228.0F, 460.0F,
            244.0F, 447.0F, 252.0F, 440.0F, 229.0F, 258.0F, 225.0F, 226.0F, 230.0F, 207.0F, 241.0F, 186.0F, 252.0F,
            169.0F, 266.0F, 162.0F, 284.0F, 183.0F, 283.0F, 195.0F, 287.0F, 207.0F, 288.0F, 224.0F, 283.0F, 243.0F,
            279.0F, 261.0F, 265.0F, 278.0F, 250.0F, 284.0F, 230.0F, 278.0F, 216.0F, 278.0F, 234.0F, 302.0F, 244.0F,
            336.0F, 244.0F, 361.0F, 274.0F, 380.0F, 323.0F, 380.0F, 343.0F, 380.0F, 382.0F, 376.0F, 439.0F, 364.0F,
            412.0F, 351.0F, 392.0F, 331.0F, 377.0F, 316.0F, 342.0F, 304.0F, 307.0F, 294.0F, 274.0F, 396.0F, 223.0F,
            417.0F, 245.0F, 439.0F, 266.0F, 439.0F, 303.0F, 429.0F, 335.0F, 413.0F, 371.0F, 408.0F, 408.0F, 405.0F,
            433.0F, 398.0F, 451.0F, 391.0F, 450.0F, 397.0F, 430.0F, 397.0F, 381.0F, 394.0F, 332.0F, 395.0F, 275.0F,
            432.0F, 321.0F, 442.0F, 334.0F, 448.0F, 352.0F, 447.0F, 363.0F, 449.0F, 384.0F, 446.0F, 382.0F, 435.0F,
            380.0F, 420.0F, 388.0F, 408.0F, 402.0F, 411.0F, 381.0F, 421.0F, 359.0F, 424.0F, 343.0F, 392.0F, 163.0F,
            405.0F, 169.0F, 419.0F, 177.0F, 426.0F, 184.0F, 425.0F, 201.0F, 413.0F, 191.0F, 403.0F, 185.0F, 390.0F,
            176.0F, 383.0F, 174.0F, 399.0F, 181.0F, 408.0F, 187.0F, 417.0F, 193.0F, 426.0F, 202.0F, 427.0F, 223.0F,
            431.0F, 242.0F, 443.0F, 265.0F, 424.0F, 256.0F, 416.0F, 247.0F, 402.0F, 231.0F, 385.0F, 221.0F, 385.0F,
            202.0F, 433.0F, 321.0F, 440.0F, 314.0F, 449.0F, 314.0F, 455.0F, 306.0F, 468.0F, 302.0F, 458.0F, 332.0F,
            457.0F, 354.0F, 457.0F, 376.0F, 460.0F, 394.0F, 445.0F, 378.0F, 447.0F, 359.0F, 442.0F, 340.0F, 373.0F,
            496.0F, 365.0F, 526.0F, 361.0F, 572.0F, 351.0F, 613.0F, 343.0F, 644.0F, 333.0F, 677.0F, 333.0F, 703.0F,
            334.0F, 717.0F, 341.0F, 694.0F, 346.0F, 667.0F, 358.0F, 619.0F, 368.0F, 583.0F, 374.0F, 547.0F, 397.0F,
            503.0F, 411.0F, 499.0F, 423.0F, 509.0F, 423.0F, 548.0F, 422.0F, 571.0F, 422.0F, 597.0F, 421.0F, 628.0F,
            416.0F, 608.0F, 409.0F, 582.0F, 404.0F, 557.0F, 400.0F, 534.0F, 470.0F, 473.0F, 474.0F, 521.0F, 482.0F,
            548.0F, 484.0F, 568.0F, 487.0F, 594.0F, 486.0F, 628.0F, 478.0F, 658.0F, 469.0F, 578.0F, 459.0F, 536.0F,
            464.0F, 511.0F, 439.0F, 518.0F, 454.0F, 530.0F, 469.0F, 567.0F, 475.0F, 594.0F, 478.0F, 647.0F, 482.0F,
            701.0F, 477.0F, 724.0F, 474.0F, 698.0F, 469.0F, 680.0F, 464.0F, 665.0F, 462.0F, 654.0F, 461.0F, 636.0F,
            458.0F, 619.0F, 454.0F, 599.0F, 450.0F, 579.0F, 447.0F, 549.0F, 488.0F, 867.0F, 475.0F, 906.0F, 471.0F,
            933.0F, 468.0F, 949.0F, 471.0F, 977.0F, 488.0F, 1000.0F, 492.0F, 995.0F, 487.0F, 986.0F, 481.0F, 976.0F,
            478.0F, 962.0F, 477.0F, 943.0F, 484.0F, 906.0F, 486.0F, 887.0F, 342.0F, 565.0F, 348.0F, 596.0F, 346.0F,
            621.0F, 339.0F, 650.0F, 332.0F, 685.0F, 334.0F, 708.0F, 335.0F, 728.0F, 322.0F, 743.0F, 321.0F, 690.0F,
            324.0F, 655.0F, 329.0F, 618.0F, 299.0F, 695.0F, 315.0F, 701.0F, 319.0F, 732.0F, 324.0F, 754.0F, 331.0F,
            784.0F, 335.0F, 831.0F, 323.0F, 854.0F, 319.0F, 890.0F, 308.0F, 982.0F, 301.0F, 986.0F, 302.0F, 938.0F,
            286.0F, 851.0F, 269.0F, 809.0F, 278.0F, 768.0F, 597.0F, 278.0F, 621.0F, 299.0F, 648.0F, 320.0F, 676.0F,
            340.0F, 697.0F, 357.0F, 722.0F, 371.0F, 705.0F, 355.0F, 687.0F, 341.0F, 656.0F, 312.0F, 643.0F, 301.0F,
            619.0F, 285.0F, 323.0F, 422.0F, 335.0F, 415.0F, 348.0F, 414.0F, 359.0F, 443.0F, 368.0F, 466.0F, 363.0F,
            488.0F, 348.0F, 505.0F, 324.0F, 520.0F, 305.0F, 539.0F, 302.0F, 519.0F, 300.0F, 498.0F, 295.0F, 467.0F,
            310.0F, 432.0F, 424.0F, 414.0F, 422.0F, 404.0F, 432.0F, 396.0F, 447.0F, 391.0F, 459.0F, 406.0F, 462.0F,
            433.0F, 468.0F, 454.0F, 467.0F, 463.0F, 457.0F, 445.0F, 439.0F, 424.0F, 434.0F, 419.0F, 426.0F, 509.0F,
            436.0F, 514.0F, 442.0F, 535.0F, 449.0F, 568.0F, 459.0F, 627.0F, 460.0F, 655.0F, 458.0F, 672.0F, 453.0F,
            695.0F, 450.0F, 713.0F, 451.0F, 727.0F, 445.0F, 745.0F, 445.0F, 713.0F, 448.0F, 681.0F, 441.0F, 625.0F,
            433.0F, 587.0F, 427.0F, 566.0F, 424.0F, 545.0F, 424.0F, 526.0F};


	/**
	 * Sets up full screen, restores the selection saved by onSaveInstanceState or starts on the
	 * anterior view with nothing selected, picks the layout, and builds the language lookups and
	 * reads the caller's extras before InitializeUI, which depends on all of them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before any content is set, so this runs ahead of
		// super.onCreate and setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		super.onCreate(savedInstanceState);
		// Keys must match those written in onSaveInstanceState exactly, "Lable ID" included. The
		// restored RotMode and rot_ID decide in InitializeUI whether a rotation frame or a still
		// view comes back.
		if (savedInstanceState != null) {
			image_ID = savedInstanceState.getInt("Image ID");
			labelID = savedInstanceState.getInt("Lable ID");
			mBoundPts = savedInstanceState.getFloatArray("Bound Array");
			mName = savedInstanceState.getString("Name");
			mDetail = savedInstanceState.getString("Detail");
			RotMode = savedInstanceState.getBoolean("Rotate Mode");
			rot_ID = savedInstanceState.getInt("Rotate ID");
			}
		else {
			// Default start: image_ID 2 is the anterior view in id_arr, and labelID -1 means no
			// muscle is selected.
			image_ID = 2;
			labelID = -1;
		}

		final DisplayMetrics display = this.getResources().getDisplayMetrics();
		// A screen taller than it is wide gets muscle3d, otherwise muscle3dlan; both layouts must
		// provide the view ids that InitializeUI looks up.
		if (display.widthPixels < display.heightPixels)
			setContentView(R.layout.muscle3d);
		else
			setContentView(R.layout.muscle3dlan);
		
		// screenwidth scales the rotation drag step in the touch handler.
		screenwidth = display.widthPixels;
		muscleInfoDetail = new MuscleInfoDetail();
		muscleInfoDetailFR = new MuscleInfoDetailFR();
		muscleInfoDetailES = new MuscleInfoDetailES();
		muscleInfoDetailDE = new MuscleInfoDetailDE();
		
		// With the extras absent, category and LangChoice stay 0, meaning the full chart set and
		// English text.
		Intent callerIntent = getIntent();
		category = callerIntent.getIntExtra("category", 0);
		LangChoice = callerIntent.getIntExtra("languageChoice", 0);
		InitializeUI();
	}
	
	/**
	 * Binds the views of the current layout, rebuilds everything derived from category, image_ID,
	 * RotMode and labelID, then attaches every click and touch handler. It runs again after each
	 * layout switch, so each run reallocates rot_arr and restarts the demo video.
	 */
	public void InitializeUI() {

		
		image = (ImageAreaView3D) findViewById(R.id.imagesingle);
		
		DisplayMetrics display = this.getResources().getDisplayMetrics();
		// Screens under 500 px high are flagged to the view as small.
		if (display.heightPixels < 500)
			image.setSmallScreen(true);
		else
			image.setSmallScreen(false);
		
		infoTitle = (TextView) findViewById(R.id.atitle);
		infoName = (TextView) findViewById(R.id.aname);
		infoDetail = (TextView) findViewById(R.id.adetail);
		// Lets the detail text scroll inside its own box; the code scrolls it back to the top
		// whenever new text is set.
		infoDetail.setMovementMethod(new ScrollingMovementMethod());
		rot_arr = new int[max_rot_id];
		
		if (LangChoice == 1) {
			infoName.setText("Nom est ici");
			infoDetail.setText("Les informations détaillées sont ici");
		}
		else if (LangChoice == 2) {
			infoName.setText("Nombre está aquí");
			infoDetail.setText("Información detallada está aquí");
		}
		else if (LangChoice == 3) {
			infoName.setText("Name ist hier");
			infoDetail.setText("Detaillierte Informationen finden Sie hier");
		}
		else {
			infoName.setText("Name is here");
			infoDetail.setText("Detail information is here");	
		}
		
		
		ImageButton ZoomInBtn = (ImageButton) findViewById(R.id.ZInButton);
		ImageButton ZoomOutBtn = (ImageButton) findViewById(R.id.ZOutButton);
		ImageButton HomeBtn = (ImageButton) findViewById(R.id.HomeButton);		
		ImageButton RotBtn = (ImageButton) findViewById(R.id.RotButton);
		final ImageButton r3dBtn = (ImageButton) findViewById(R.id.r3dbutton);
		final ImageButton DetailBtn = (ImageButton) findViewById(R.id.DetailButton);
		final ImageButton SoundBtn = (ImageButton) findViewById(R.id.SoundButton);
		
	    // The four action buttons start hidden; FindDetail shows one per action of the selected
	    // muscle.
	    ActButs = new Button[4];
	    ActButs[0] = (Button)findViewById(R.id.button1);
	    ActButs[1] = (Button)findViewById(R.id.button2);
	    ActButs[2] = (Button)findViewById(R.id.button3);
	    ActButs[3] = (Button)findViewById(R.id.button4);
	    for (int i=0; i<4; i++)
	    	ActButs[i].setVisibility(View.INVISIBLE);
	    
	    infoAction = (TextView) findViewById(R.id.actionname);

		// RGB_565 stores two bytes per pixel, half of the default ARGB_8888, and is used only when
		// HalfColorMode is true.
		final Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		image.setLabels(mOverviewAnLabels);

	    mvideoview = (VideoView) findViewById(R.id.video_view);
	    // Builds an android.resource URI for the raw demo clip in this package.
	    String path = "android.resource://" + getPackageName() + "/raw/walkdemo_low";
	    mvideoview.setVideoURI(Uri.parse(path));
	    mvideoview.requestFocus();
	    // Puts the video surface above the window so it is not hidden behind the other views.
	    mvideoview.setZOrderOnTop(true);
	    mvideoview.start();
	    mvideoview.setOnCompletionListener(new OnCompletionListener() {   
	        @Override  
	        public void onCompletion(MediaPlayer mp) {   
		         // loop the demo video
		         mvideoview.start();  
	        }   
	    });  
	    
		// Category 0 uses the four still views plus rotation frames; the else branch shows only
		// the anterior chart with its labels.
		if (category == 0) {
			img_width = 750;
			img_height = 1024;
			id_arr = new int[4];
			id_arr[0] = R.drawable.muscles_posterior;
			id_arr[1] = R.drawable.muscles_a1;
			id_arr[2] = R.drawable.muscles_anterior;
			id_arr[3] = R.drawable.muscles_a3;			
			
			// each rotation frame is shown for two steps
			int start_id = R.drawable.overview000;
			// Each frame fills two adjacent slots: slots 0 and 1 get start_id, slots 2 and 3 get
			// start_id + 1, and so on up to slots 78 and 79 with start_id + 39. This treats the
			// frame drawables as consecutive ids after overview000.
			for (int i=0; i<max_rot_id; i+=2) {
				rot_arr[i] = i/2+start_id;
				rot_arr[i+1] = i/2+start_id;
			}
			
			// Still view: show id_arr[image_ID] with its anchor points and title, then redraw any
			// restored selection.
			if(!RotMode) {
			if (HalfColorMode) {
				myBitmap = BitmapFactory.decodeResource(getResources(), id_arr[image_ID], options);
				image.setImageBitmap(myBitmap);
			}
			else {
				image.setImageResource(id_arr[image_ID]);
			}
			// Anterior points are set first and then replaced by whichever view image_ID names;
			// only the anterior title is localised, the others stay in English.
			image.setPoints(mOverviewAnPts);
			if (image_ID == 2) {
				image.setPoints(mOverviewAnPts);
				if( LangChoice == 1)
					infoTitle.setText("vue antérieure");
				else if (LangChoice == 2)
					infoTitle.setText("vista anterior");
				else if (LangChoice == 3)
					infoTitle.setText("Vorderansicht");
				else
					infoTitle.setText("anterior view");
			}
			if (image_ID == 1) {
				image.setPoints(mOverviewA1Pts);
				infoTitle.setText("Muscle overview - lateral view");
			}
			if (image_ID == 0) {
				image.setPoints(mOverviewPoPts);
				infoTitle.setText("Muscle overview - posterior view");
			}
			if (image_ID == 3) {
				image.setPoints(mOverviewA3Pts);
				infoTitle.setText("Muscle overview - lateral view");
			}
			// A restored selection puts back the outline and name. With a foreign language
			// FindDetailForeign replaces the name and mDetail with the translation; otherwise
			// FindDetail looks the detail up again and rebuilds the action buttons.
			if (labelID != -1) {
				image.setLabelID(labelID);
				image.setBoundPoints(mBoundPts);
				infoName.setText(mName);
				if (LangChoice>0)
					FindDetailForeign(mName);
				else
					mDetail = FindDetail(mName);  
				infoDetail.setText(mDetail);
				infoDetail.scrollTo(0, 0);
			}
			}
			else {
				// Restored rotation mode: re-enters it in the view and shows the saved frame
				// rot_arr[rot_ID].
				image.setROTMode(true);
				RotMode = true;
				r3dBtn.setImageDrawable(getResources().getDrawable(R.drawable.r3d_on));
				infoTitle.setText("In Free Rotation Mode");
				infoName.setText("Name is here");
				if (HalfColorMode) {
					myBitmap = BitmapFactory.decodeResource(getResources(), rot_arr[rot_ID], options);
					image.setImageBitmap(myBitmap);
				}
				else {
					image.setImageResource(rot_arr[rot_ID]);
				}
			}
		}
		else {
			// Other categories have only the anterior chart, so taps there always use the anterior
			// tables.
			img_width = 750;
			img_height = 1024;
			infoTitle.setText("Muscle overview - anterior view");
			if (HalfColorMode) {
				myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.muscles_anterior, options);
				image.setImageBitmap(myBitmap);
			}
			else {
				image.setImageResource(R.drawable.muscles_anterior);
			}
			image.setPoints(mOverviewAnPts);
			image.setLabels(mOverviewAnLabels);
		}

		// Tells the view the chart's pixel size; this must follow the image setup above.
		image.setImageSize(img_width, img_height);
		
		// Zooms by 1.5 about the view centre while GScale is under 3, so from 1.0 the steps are
		// 1.5, 2.25 and 3.375, after which presses do nothing. Zooming turns on PanMode and shows
		// the r3d_off icon.
		ZoomInBtn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
				if (GScale < 3.0)	{	 
				view_width = image.getWidth();
				view_height = image.getHeight();
			   	Matrix mat = image.getImageMatrix();
			   	// Scaling about the centre also scales the image's offset from the centre, so TX
			   	// and TY are multiplied by the same 1.5 below to keep MappingPoint in step.
			   	mat.postScale(1.5f, 1.5f, view_width/2, view_height/2);
			   	image.setScaleType(ScaleType.MATRIX);	
			   	image.setImageMatrix(mat);
			   	GScale = GScale*1.5f;
			   	TX = TX*1.5f; TY = TY*1.5f;
			   	image.setViewPar(TX, TY, GScale);
			   	PanMode = true;
			   	r3dBtn.setImageDrawable(getResources().getDrawable(R.drawable.r3d_off));
				image.invalidate();
				}
	        }
         });    
		
		// Reads the live matrix scale, which includes the fit scale and not just GScale, then
		// either shrinks by 0.667 or returns to the fitted view.
		ZoomOutBtn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 view_width = image.getWidth();
	        	 view_height = image.getHeight();
	        	 float[] f = new float[9];
	        	 Matrix mat = image.getImageMatrix();
	        	 mat.getValues(f);
      	 		 float scaleX = f[Matrix.MSCALE_X];
      	 		 // Falls back to the fitted view when the next step would make the image smaller
      	 		 // than the view on its tighter axis. Example: a view 800 px high with the 1024 px
      	 		 // image gives a limit of 0.78.
      	 		 if (scaleX*0.67 < Math.min((float) view_width / img_width, (float) view_height / img_height)) {
				   	// Return to fit: CENTER_INSIDE ignores the matrix, so GScale, TX and TY are
				   	// reset to match, panning stops, and in rotation mode the r3d_on icon comes
				   	// back.
				   	image.setScaleType(ScaleType.CENTER_INSIDE);
				   	GScale = 1.0f;
				   	TY = 0; TX =0;
				   	image.setViewPar(TX, TY, GScale);
				   	PanMode = false;
				   	if (RotMode) {
				   		r3dBtn.setImageDrawable(getResources().getDrawable(R.drawable.r3d_on));
				   		RotMode = true;
				   	}
				   	image.invalidate();
				}
				else {
			   	// 0.667 roughly undoes one 1.5 step, since 1.5 * 0.667 is about 1.0, and the pan
			   	// offset shrinks with the image.
			   	mat.postScale((float)(0.667), (float)(0.667), view_width/2, view_height/2);
			   	image.setScaleType(ScaleType.MATRIX);	
			   	image.setImageMatrix(mat);
			   	GScale = GScale*0.667f;
			   	TX = TX*0.667f; TY = TY*0.667f;
			   	image.setViewPar(TX, TY, GScale);
				image.invalidate();
				}
	        }
         });    
		
		// Releases any decoded bitmap, points the view at the tiny drawable so it no longer shows
		// the large chart, requests a garbage collection and closes the activity; the back key
		// does the same.
		HomeBtn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	    		if (myBitmap != null) {
	    			myBitmap.recycle(); myBitmap = null; 
	    		}
	    			if (image != null)
	    				image.setImageResource(R.drawable.tiny);
	    			System.gc();
	    			finish();
	        }
         });    
		
		// Plays the sound listed for mName in muscleInfoDetail, or select_object when the name is
		// not found. Each press creates its own MediaPlayer, which releases itself when playback
		// completes.
		SoundBtn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 int soundname = FindSoundName(mName);
	        	 // -1000 is the not-found value of FindSoundName, so any result below -999 falls
	        	 // back to the default clip.
	        	 if (soundname < -999)
	        		 soundname = R.raw.select_object;
	        	 MediaPlayer mPlayer = MediaPlayer.create(InteractiveMusFullRot.this, soundname);
	        	 mPlayer.setOnCompletionListener(new OnCompletionListener() {
	        		 public void onCompletion(MediaPlayer mp) { mp.release(); }
	        	 });
	        	 mPlayer.start();
	        }
         }); 
		
		// Steps through the still views. Leaving rotation first picks the still view nearest the
		// current frame and clears the selection; otherwise image_ID moves to the next view, and
		// the check below wraps 3 round to 0.
		RotBtn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 if (RotMode) {
	        		 RotMode = false;
	        		 image.setROTMode(false);
	        		 r3dBtn.setImageDrawable(getResources().getDrawable(R.drawable.r3d_off));
	        		 // Slots 0-9 and 71-79 map to anterior (2), 10-29 to view 1, 30-49 to
	        		 // posterior (0) and 50-70 to view 3; rot_ID 45, for example, gives image_ID
	        		 // 0. These ranges surround the slots 0, 20, 40 and 60 where the r3d button
	        		 // starts each view.
	        		 if (rot_ID < 10 || rot_ID > 70)
	        			 image_ID = 2;
        			 else {
            	        if (rot_ID>=10 && rot_ID<30)
            	        	image_ID = 1;	// lateral
            	        else if (rot_ID>=30 && rot_ID<50)
            	        	image_ID = 0;	// posterior
            	        else if (rot_ID>=50 && rot_ID<=70)
            	        	image_ID = 3;	// lateral 3
            	        else
            	        	image_ID = 2;	// anterior
	        		 }	// end of if rot_ID	
	        		 labelID = -1;
	        	 }
	        	 else
	        		 image_ID++;
	        	 
	        	 // Only category 0 has more than one still view, so other categories just redraw.
	        	 if (category == 0) {
		        	 if (image_ID > 3)
		        		 image_ID = 0;
					if (HalfColorMode) {
						myBitmap = BitmapFactory.decodeResource(getResources(), id_arr[image_ID], options);
						image.setImageBitmap(myBitmap);
					}
					else {
						image.setImageResource(id_arr[image_ID]);
					}
					if (image_ID == 2) {
		        		// image_ID only moves forward by one here, so the previous view is known:
		        		// entering view 2 comes from view 1, and the old index is read from
		        		// mOverviewA1Labels and matched by exact name. A muscle not labelled in
		        		// the new view gives -1, and the outline is cleared.
		        		if (labelID != -1)
		        			labelID = SearchLabel(mOverviewA1Labels[labelID], mOverviewAnLabels);
		        		if (labelID == -1) {
		        				image.setBoundPoints(null);
								image.setLabelID(labelID);
		        		}
						if (labelID >=0) {
							image.setLabelID(labelID);
							// Copies the label's outline slice: entry labelID*2 of the index table
							// is the first point and entry labelID*2+1 the point count, so count*2
							// floats are copied starting at float start*2.
							mBoundPts = new float[mOverviewAnIndex[labelID*2+1]*2];
							for (int i=0; i<mOverviewAnIndex[labelID*2+1]*2; i++)
								mBoundPts[i] = mOverviewAnBPts[mOverviewAnIndex[labelID*2+0]*2+i];
							image.setBoundPoints(mBoundPts);
						}
						image.setPoints(mOverviewAnPts);
						// Only French gets a localised title here; every other language gets the
						// English text.
						if (LangChoice == 1)
							infoTitle.setText("vue antérieure");
						else
							infoTitle.setText("Muscle overview - anterior view");
					}
					// Entering the posterior view comes from view 3, so the old name is taken from
					// mOverviewA3Labels.
					if (image_ID == 0) {
		        		if (labelID != -1)
		        			labelID = SearchLabel(mOverviewA3Labels[labelID], mOverviewPoLabels);
		        		if (labelID == -1) {
		        				image.setBoundPoints(null);
								image.setLabelID(labelID);
		        		}
						if (labelID >=0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mOverviewPoIndex[labelID*2+1]*2];
							for (int i=0; i<mOverviewPoIndex[labelID*2+1]*2; i++)
								mBoundPts[i] = mOverviewPoBPts[mOverviewPoIndex[labelID*2+0]*2+i];
							image.setBoundPoints(mBoundPts);
						}
						image.setPoints(mOverviewPoPts);
						if (LangChoice == 1)
							infoTitle.setText("vue postérieure");
						else
							infoTitle.setText("Muscle overview - posterior view");
					}
					// Entering view 1 comes from the posterior view, so the old name is taken from
					// mOverviewPoLabels.
					if (image_ID == 1) {
		        		if (labelID != -1)
		        			labelID = SearchLabel(mOverviewPoLabels[labelID], mOverviewA1Labels);
		        		if (labelID == -1) {
		        				image.setBoundPoints(null);
								image.setLabelID(labelID);
		        		}
						if (labelID >=0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mOverviewA1Index[labelID*2+1]*2];
							for (int i=0; i<mOverviewA1Index[labelID*2+1]*2; i++)
								mBoundPts[i] = mOverviewA1BPts[mOverviewA1Index[labelID*2+0]*2+i];
							image.setBoundPoints(mBoundPts);
						}
						image.setPoints(mOverviewA1Pts);
						if (LangChoice == 1)
							infoTitle.setText("vue latérale");
						else
							infoTitle.setText("Muscle overview - lateral view");
					}
					// Entering view 3 comes from the anterior view, so the old name is taken from
					// mOverviewAnLabels.
					if (image_ID == 3) {
		        		if (labelID != -1)
		        			labelID = SearchLabel(mOverviewAnLabels[labelID], mOverviewA3Labels);
		        		if (labelID == -1) {
		        				image.setBoundPoints(null);
								image.setLabelID(labelID);
		        		}
						if (labelID >=0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mOverviewA3Index[labelID*2+1]*2];
							for (int i=0; i<mOverviewA3Index[labelID*2+1]*2; i++)
								mBoundPts[i] = mOverviewA3BPts[mOverviewA3Index[labelID*2+0]*2+i];
							image.setBoundPoints(mBoundPts);
						}
						image.setPoints(mOverviewA3Pts);
						if (LangChoice == 1)
							infoTitle.setText("vue latérale");
						else
							infoTitle.setText("Muscle overview - lateral view");
					}
	        	 }	// end of category 0
				 image.invalidate();
	        }
     }); 
	     
		// Toggles free rotation. Entering it resets zoom and pan to the fitted view, because drags
		// rotate only while PanMode is off, and starts on the frame slot that matches the current
		// still view.
		r3dBtn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 
	        	 if (!RotMode) {
	        		 image.setROTMode(true);
	        		 RotMode = true;
	        		 r3dBtn.setImageDrawable(getResources().getDrawable(R.drawable.r3d_on));
	        		 if (LangChoice == 1) {
	        			 infoName.setText("Nom est ici");
	        			 infoTitle.setText("Mode Rotation");
	        		 }
	        		 else {
	        			 infoName.setText("Name is here");
	        			 infoTitle.setText("In Free Rotation Mode");
	        		 }
	        		 
				   	image.setScaleType(ScaleType.CENTER_INSIDE);
				   	GScale = 1.0f;
				   	TY = 0; TX =0;
				   	image.setViewPar(TX, TY, GScale);
				   	PanMode = false;
		        	 if (category == 0) {
		        		 // Seeds rot_ID at the slot inside each view's range used when leaving
		        		 // rotation: anterior 0, view 1 20, posterior 40 and view 3 60.
		        		 if (image_ID == 2)
		        			rot_ID = 0;
						if (image_ID == 1)
							rot_ID = 20;
		        		 if (image_ID == 0)
		        			rot_ID = 40;
						if (image_ID == 3)
							rot_ID = 60;	
						if (HalfColorMode) {
							myBitmap = BitmapFactory.decodeResource(getResources(), rot_arr[rot_ID], options);
							image.setImageBitmap(myBitmap);
						}
						else {
							image.setImageResource(rot_arr[rot_ID]);
						}
		        	 }	// end of category 0  
	        	 }
	        	 else {
	        		 // Leaving rotation clears the outline and selection and shows the still view
	        		 // nearest the current frame, using the same ranges as the rotate button.
	        		 image.setROTMode(false);
	        		 image.setBoundPoints(null);
	        		 RotMode = false;
	        		 r3dBtn.setImageDrawable(getResources().getDrawable(R.drawable.r3d_off));
						 labelID = -1;
						 
						 if (category == 0) {
			        		 if (rot_ID < 10 || rot_ID > 70)
			        			 image_ID = 2;
		        			 else {
		            	        if (rot_ID>=10 && rot_ID<30)
		            	        	image_ID = 1;	// lateral
		            	        else if (rot_ID>=30 && rot_ID<50)
		            	        	image_ID = 0;	// posterior
		            	        else if (rot_ID>=50 && rot_ID<=70)
		            	        	image_ID = 3;	// lateral 3
		            	        else
		            	        	image_ID = 2;	// anterior
			        		 }	// end of if rot_ID	
			        	if (image_ID == 2)
			        	{
			                image.setPoints(mOverviewAnPts);
			                infoTitle.setText("Muscle overview - anterior view");
			        	}
			        	if (image_ID == 1)
			        	{
			                image.setPoints(mOverviewA1Pts);
			                infoTitle.setText("Muscle overview - lateral view");
			        	}
			        	if (image_ID == 0)
			        	{
			                image.setPoints(mOverviewPoPts);
			                infoTitle.setText("Muscle overview - posterior view");
			        	}	
			        	if (image_ID == 3)
			        	{
			                image.setPoints(mOverviewA3Pts);
			                infoTitle.setText("Muscle overview - lateral view");
			        	}	
						if (HalfColorMode) {
							myBitmap = BitmapFactory.decodeResource(getResources(), id_arr[image_ID], options);
							image.setImageBitmap(myBitmap);
						}
						else {
							image.setImageResource(id_arr[image_ID]);
						}
						 }	// end of if CAT		 
	        	 }
				 image.invalidate();
	        }
         }); 
	     
		// Shows the detail in a dialog titled with the name currently on screen, which may be the
		// translated name; with no selection it asks the user to pick a muscle. The OK button only
		// closes the dialog.
		DetailBtn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
		    	AlertDialog.Builder helpBuilder = new AlertDialog.Builder(InteractiveMusFullRot.this);
	    		String mDlgTitle = infoName.getText().toString();
	    		if (labelID < 0){
	    			helpBuilder.setTitle("Info");
	    			helpBuilder.setMessage("Please select the muscle!");
	    		}
	    		else {
	    			helpBuilder.setTitle(mDlgTitle);
	    			helpBuilder.setMessage(mDetail);
	    		}
	    		helpBuilder.setPositiveButton("OK", 
			              new DialogInterface.OnClickListener() {
			                  public void onClick(DialogInterface dialog, int which) {
			                  }
			    		  } );
			  	AlertDialog helpDialog;
			     helpDialog = helpBuilder.create();
			     helpDialog.show(); 
	        }
        }); 
	     
		 // Each action button resets all four backgrounds, highlights itself, shows its action
		 // name (an empty label for "Not Available") and plays that action's clip. An entry exists
		 // at its index because FindDetail only makes buttons visible up to the number of actions.
		 ActButs[0].setOnClickListener(new View.OnClickListener() {
			     @Override
			     public void onClick(View v) {
		    		for (int i=0; i<4; i++) {
		    			ActButs[i].setBackgroundResource(R.drawable.buttonshape);
		    		}
		    		
		    		currentID = 0;
    				
		    		ActButs[currentID].setBackgroundResource(R.drawable.buttonshapepressed);
		    		
		    		if (mactionNames[currentID].equals("Not Available"))
		    			infoAction.setText("Actions: ");
		    		else
		    			infoAction.setText("Actions: " + mactionNames[currentID]);

		    		ChangeMovie();
			     }
			 }); 
		 
		 ActButs[1].setOnClickListener(new View.OnClickListener() {
		     @Override
		     public void onClick(View v) {
	    		for (int i=0; i<4; i++) {
	    			ActButs[i].setBackgroundResource(R.drawable.buttonshape);
	    		}
	    		
	    		currentID = 1;
				ActButs[currentID].setBackgroundResource(R.drawable.buttonshapepressed);
				if (mactionNames[currentID].equals("Not Available"))
	    			infoAction.setText("Actions: ");
	    		else
	    			infoAction.setText("Actions: " + mactionNames[currentID]);

		    	ChangeMovie();
		     }
		 }); 

		 ActButs[2].setOnClickListener(new View.OnClickListener() {
		     @Override
		     public void onClick(View v) {
	    		for (int i=0; i<4; i++) {
	    			ActButs[i].setBackgroundResource(R.drawable.buttonshape);
	    		}
	    		
	    		currentID = 2;
				
	    		ActButs[currentID].setBackgroundResource(R.drawable.buttonshapepressed);
	    		
	    		if (mactionNames[currentID].equals("Not Available"))
	    			infoAction.setText("Actions: ");
	    		else
	    			infoAction.setText("Actions: " + mactionNames[currentID]);
		    	
		    	ChangeMovie();
		     }
		 }); 
		 ActButs[3].setOnClickListener(new View.OnClickListener() {
		     @Override
		     public void onClick(View v) {
	    		for (int i=0; i<4; i++) {
	    			ActButs[i].setBackgroundResource(R.drawable.buttonshape);
	    		}
	    		
	    		currentID = 3;
				
	    		ActButs[currentID].setBackgroundResource(R.drawable.buttonshapepressed);
	    		
	    		if (mactionNames[currentID].equals("Not Available"))
	    			infoAction.setText("Actions: ");
	    		else
	    			infoAction.setText("Actions: " + mactionNames[currentID]);
		    	
		    	ChangeMovie();
		     }
		 });      	 
		 // Handles every gesture on the chart through the shared fields: one finger pans when
		 // zoomed or rotates in rotation mode, two fingers pinch-zoom, and a short tap selects a
		 // muscle. It returns true so that it keeps receiving the whole event stream.
		 image.setOnTouchListener(new View.OnTouchListener() {
	         public boolean onTouch(View v, MotionEvent event) {
	        	 int                 xDiff, yDiff;
	        	 float distx, disty;
	           	// The action is masked so that pointer-down and pointer-up of later fingers are
	           	// recognised. A new first finger clears Pinched and, when zoomed, takes a snapshot
	           	// of the matrix and pan offset the drag will add to.
	           	if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
						start.set(event.getX(), event.getY());
						Pinched = false;
					if (PanMode) {
						Matrix mat = image.getImageMatrix();
						savedMatrix.set(mat);
			         	    image.setScaleType(ScaleType.MATRIX);
				            tTX=TX; tTY=TY;
					}
	           	}
	           	else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
	           		// A second finger switches to pinching: it records the finger distance, scale
	           		// and pan offset that move events scale from, and turns PanMode off so moves
	           		// are not read as a pan.
	           		MultiTouch = true;
	           		Pinched = true;
	           		PanMode = false;
	           		distx = event.getX(0) - event.getX(1);
	           		disty = event.getY(0) - event.getY(1);
		            dist0 = FloatMath.sqrt(distx*distx + disty*disty);
		            GScale0 = GScale;
		            TX0 = TX; TY0 = TY;
		            Matrix mat = image.getImageMatrix();
		            savedMatrix.set(mat);
		            image.setScaleType(ScaleType.MATRIX);
	           	}
	           	else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
					// The pinch is committed only when exactly two fingers were down, a pointer
					// count below 3; lifting one of three fingers leaves the pinch running.
					if (event.getPointerCount() < 3){
						MultiTouch = false;
						Matrix mat = new Matrix();
						mat.set(savedMatrix);
			           	distx = event.getX(0) - event.getX(1);
		           		disty = event.getY(0) - event.getY(1);
			            distCurrent = FloatMath.sqrt(distx*distx + disty*disty);
			            // The event still includes the lifting finger, so the final two-finger
			            // distance gives the scale. Fingers 100 px apart at the start and 150 px
			            // now give ttscale 1.5, and a GScale0 of 2 becomes 3.
			            float ttscale = distCurrent / dist0;
			            GScale = GScale0*ttscale;
			            // Pinching below the fitted size snaps back to fit and resets every saved
			            // pan and scale value, so the next gesture starts from 1.0 with no offset.
			            if (GScale < 1.0) {
			                image.setScaleType(ScaleType.CENTER_INSIDE);
			                GScale = 1.0f;
						    TY = 0; TX =0;
						    image.setViewPar(TX, TY, GScale);
						    PanMode = false;
				           	mat = image.getImageMatrix();
				            savedMatrix.set(mat);
				            tTX = TX; tTY = TY;
				            TX0 = TX; TY0 = TY;
				            GScale0 = GScale;
			            	 if (RotMode)
			            		 r3dBtn.setImageDrawable(getResources().getDrawable(R.drawable.r3d_on));
			            }
			            else {
			           		// Above fit the saved matrix is scaled about the view centre, TX and
			           		// TY scale with it, panning is enabled, and the resulting matrix
			           		// becomes the base for the next one-finger drag.
			           		mat.postScale(ttscale, ttscale, view_width/2, view_height/2);
					        image.setScaleType(ScaleType.MATRIX);
					        image.setImageMatrix(mat);
				            TX = TX0*ttscale; TY = TY0*ttscale;
			         	    image.setViewPar(TX, TY, GScale);
			            	PanMode = true;
				           	mat = image.getImageMatrix();
				            savedMatrix.set(mat);
				            image.setScaleType(ScaleType.MATRIX);
				            tTX=TX; tTY=TY;
			            	 r3dBtn.setImageDrawable(getResources().getDrawable(R.drawable.r3d_off));
			            }
			            
			            // continue panning from the finger that stays down
			            int p = event.getActionIndex();
	           		// getActionIndex is the finger being lifted; start moves to the other finger
	           		// so the pan measures from where that finger is and not from the first touch.
	           		if (p == 0)	
	           			start.set(event.getX(1) , event.getY(1));
	           		if (p == 1)
	           			start.set(event.getX(0) , event.getY(0));
				        image.invalidate();
					}
           		}
	           	// End of multi touch section
	           	else if (event.getAction() == MotionEvent.ACTION_MOVE) {
	           		// Each move rebuilds the scale from the saved matrix times the total ratio
	           		// since the second finger landed, so rounding does not add up over many
	           		// events.
	           		if (MultiTouch) {
		           		distx = event.getX(0) - event.getX(1);
		           		disty = event.getY(0) - event.getY(1);
			            distCurrent = FloatMath.sqrt(distx*distx + disty*disty);
			            float ttscale = distCurrent / dist0;
			            GScale = GScale0*ttscale;
			            if (GScale < 1.0) {
			                image.setScaleType(ScaleType.CENTER_INSIDE);
			                GScale = 1.0f;
						    TY = 0; TX =0;
						    image.setViewPar(TX, TY, GScale);
						    PanMode = false;
							Matrix mat = image.getImageMatrix();
				            savedMatrix.set(mat);
				            tTX = TX; tTY = TY;
				            TX0 = TX; TY0 = TY;
				            GScale0 = GScale;
				            // After a snap back, the current distance becomes the new reference,
				            // so spreading the fingers again zooms up from 1.0 straight away
				            // instead of first having to pass the old distance.
				            dist0 = distCurrent;
			            }
			            else {
			            	
				           	view_width = image.getWidth();
				           	view_height = image.getHeight();
				           	
				           	Matrix mat = new Matrix();
				           	mat.set(savedMatrix);
				           	mat.postScale(ttscale, ttscale, view_width/2, view_height/2);
					        image.setScaleType(ScaleType.MATRIX);
					        image.setImageMatrix(mat);
				            if (PanMode){
				            TX = TX0*ttscale; TY = TY0*ttscale;
						    image.setViewPar(TX, TY, GScale);
				            }
				            else {
					            TX = TX0*ttscale; TY = TY0*ttscale;
							    image.setViewPar(TX, TY, GScale);
				            }
			            }
				        image.invalidate();
	           		}
			         
				else if (PanMode) {  // PAN
					// Pan: the whole offset from start is applied to the saved matrix, and TX and
					// TY become the pan at drag start plus that offset.
					float TranX, TranY;
					TranX = event.getX() - start.x;
					TranY = event.getY() - start.y;
		            Matrix mat = new Matrix();
		            mat.set(savedMatrix);
		           	mat.postTranslate(TranX, TranY);
		           	image.setImageMatrix(mat);
					TX = tTX + TranX;
					TY = tTY + TranY;
					image.setViewPar(TX, TY, GScale);
					image.invalidate();
				 }
				 else { // ROTATION
					 float TranX;
	
					 // Rotation drag: start.x moves after every step, so each move event is
					 // measured from the previous one.
					 TranX = event.getX() - start.x;
					 if (RotMode) {
						 // The step is the drag as a percentage of screen width, at least 1. With
						 // screenwidth 800 a 24 px move gives 3 slots, and a 5 px move gives 0,
						 // which is raised to 1.
						 int movestep = Math.abs((int)(TranX/screenwidth*100));
						 if (movestep == 0) movestep = 1;
							 if (TranX > 0) {
						        if (category == 0) {
									// Dragging right lowers rot_ID. Below 0 it jumps to the last
									// slot instead of wrapping by the overshoot, so rot_ID 2 minus
									// 5 gives 79.
									rot_ID=rot_ID - movestep;
									if (rot_ID<0) rot_ID = max_rot_id - 1;
									if (rot_ID>max_rot_id-1) rot_ID=0;
									if (HalfColorMode) {
										myBitmap = BitmapFactory.decodeResource(getResources(), rot_arr[rot_ID], options);
										image.setImageBitmap(myBitmap);
									}
									else {
										image.setImageResource(rot_arr[rot_ID]);
									}
						        } 
						     }
							 else {
						        if (category == 0) {
									// Dragging left raises rot_ID; past the last slot it restarts
									// at 0, so 77 plus 5 gives 0.
									rot_ID=rot_ID + movestep;
									if (rot_ID<0) rot_ID = max_rot_id - 1;
									if (rot_ID>max_rot_id-1) rot_ID=0;
									if (HalfColorMode) {
										myBitmap = BitmapFactory.decodeResource(getResources(), rot_arr[rot_ID], options);
										image.setImageBitmap(myBitmap);
									}
									else {
										image.setImageResource(rot_arr[rot_ID]);
									}
						        }
							 }
							 start.x = event.getX();
						 image.invalidate();
					 }
				 	
				 }
			 }
			 else if (event.getAction() == MotionEvent.ACTION_UP) {
				 // Distance of the lift from where the first finger came down, per axis.
				 xDiff = (int)Math.abs(event.getX() - start.x);
				 yDiff = (int)Math.abs(event.getY() - start.y);
				 
				 // a short tap selects the nearest muscle
				 // The lift that ends a pinch is never a tap.
				 if (xDiff < 20 && yDiff < 20 && !RotMode && !Pinched) {
					 // The tap point is mapped into chart pixels and the nearest anchor picks
					 // labelID. FindLabel never returns -1, so the outline slices below always get
					 // a valid index, taken from the current view's tables or from the anterior
					 // tables outside category 0.
					 float[] screenPt = new float[2];
		        	 float[] OutPt = new float[2];
					 screenPt[0] = event.getX();
					 screenPt[1] = event.getY();
					view_width = image.getWidth();
					view_height = image.getHeight();
					MappingPoint(OutPt, screenPt);
			        labelID = FindLabel(OutPt);      
				 	image.setLabelID(labelID);
				 	if (category == 0) {
					 	if (image_ID == 2) {
						 	mBoundPts = new float[mOverviewAnIndex[labelID*2+1]*2];
						 	for (int i=0; i<mOverviewAnIndex[labelID*2+1]*2; i++)
						 		mBoundPts[i] = mOverviewAnBPts[i+mOverviewAnIndex[labelID*2+0]*2];
						    mName = mOverviewAnLabels[labelID];
					 	}
					 	if (image_ID == 0) {
						 	mBoundPts = new float[mOverviewPoIndex[labelID*2+1]*2];
						 	for (int i=0; i<mOverviewPoIndex[labelID*2+1]*2; i++)
						 		mBoundPts[i] = mOverviewPoBPts[i+mOverviewPoIndex[labelID*2+0]*2];
						    mName = mOverviewPoLabels[labelID];
					 	}
					 	if (image_ID == 1) {
						 	mBoundPts = new float[mOverviewA1Index[labelID*2+1]*2];
						 	for (int i=0; i<mOverviewA1Index[labelID*2+1]*2; i++)
						 		mBoundPts[i] = mOverviewA1BPts[i+mOverviewA1Index[labelID*2+0]*2];
						    mName = mOverviewA1Labels[labelID];
					 	}
					 	if (image_ID == 3) {
						 	mBoundPts = new float[mOverviewA3Index[labelID*2+1]*2];
						 	for (int i=0; i<mOverviewA3Index[labelID*2+1]*2; i++)
						 		mBoundPts[i] = mOverviewA3BPts[i+mOverviewA3Index[labelID*2+0]*2];
						    mName = mOverviewA3Labels[labelID];
					 	}
					}
				 	else {
					 	mBoundPts = new float[mOverviewAnIndex[labelID*2+1]*2];
					 	for (int i=0; i<mOverviewAnIndex[labelID*2+1]*2; i++)
					 		mBoundPts[i] = mOverviewAnBPts[i+mOverviewAnIndex[labelID*2+0]*2];
					    mName = mOverviewAnLabels[labelID];
				 	}
				 	// In QuizMode the name is hidden as "???" while the outline and detail are
				 	// still set.
				 	if (QuizMode)
				 		infoName.setText("???");
				 	else
				 		infoName.setText(mName);
				 	// Order matters: FindDetail fills mDetail, mactionNames and the buttons in
				 	// English, FindDetailForeign then replaces the shown name and mDetail when a
				 	// translation exists, and ChangeMovie plays the first action that FindDetail
				 	// selected.
				 	mDetail = FindDetail(mName);
					if (LangChoice > 0)
						FindDetailForeign(mName);
					ChangeMovie();
				 	infoDetail.setText(mDetail);
				 	infoDetail.scrollTo(0, 0);	
					image.setBoundPoints(mBoundPts);
					
				 }
				 else {
					 
					 // A drag that was not a tap commits the final pan: the whole offset from
					 // start goes onto the saved matrix and into TX and TY.
					 if (PanMode) {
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
			    // Every lift, tap or not, passes TX, TY and GScale to the view.
			    image.setViewPar(TX, TY, GScale);
				image.invalidate();	
	         }
	           return true;
	         }
         }); 
		
	}	// end of UI	

   /**
    * Back releases the chart the same way as the home button and consumes the key; other keys get
    * the default handling.
    */
   @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean ret = false;
    	
    	if (keyCode == KeyEvent.KEYCODE_BACK){
    		if (myBitmap != null) {
    			myBitmap.recycle(); myBitmap = null; 
    		}
    			if (image != null)
    				image.setImageResource(R.drawable.tiny);
    			System.gc();
    			finish();
    			ret = true;
    	}
    	else
    	{
    		ret = super.onKeyDown(keyCode, event);
    	}
    	   return ret;
    }

   /**
    * The activity's own OnTouchListener method consumes nothing; it is not the listener attached
    * to the chart.
    */
   public boolean onTouch(View v, MotionEvent event) {
        return false;
       }

   public void onStart() {
        super.onStart();
       }   
   
   /**
    * On an orientation change, swaps to the matching layout and rebuilds the UI from the current
    * fields, then resets zoom and pan to fit, since the old matrix and offsets belong to the
    * previous view size.
    */
   public void onConfigurationChanged(Configuration newConfig) {
       super.onConfigurationChanged(newConfig);
       if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
       {
       	setContentView(R.layout.muscle3dlan);
       	InitializeUI();
       }
       else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
       {
       	setContentView(R.layout.muscle3d);
       	InitializeUI();
       }
    	
	   image.setScaleType(ScaleType.CENTER_INSIDE);
	   GScale = 1.0f;
	   TY = 0; TX =0;
	   image.setViewPar(TX, TY, GScale);
	   PanMode = false;
   }
   
   /**
    * Stores the view, selection, outline, texts and rotation state under the keys onCreate reads;
    * zoom and pan are not saved, so a recreated activity starts fitted.
    */
   @Override
  protected void onSaveInstanceState(Bundle outState) {
 	  super.onSaveInstanceState(outState);
 	  // Save UI state changes to the savedInstanceState.
 	  // This bundle will be passed to onCreate if the process is
 	  // killed and restarted.
 	  outState.putInt("Image ID", image_ID);
 	  outState.putInt("Lable ID", labelID);
 	  outState.putFloatArray("Bound Array", mBoundPts);
 	  outState.putString("Name", mName);
 	  outState.putString("Detail", mDetail);
 	  outState.putBoolean("Rotate Mode", RotMode);
 	  outState.putInt("Rotate ID", rot_ID);
 	}
   
   /**
    * Plays the raw clip for mactionNames[currentID], or the not_available clip for that
    * placeholder; it does nothing before the first successful FindDetail.
    */
   private void ChangeMovie(){
	   
	   if (mactionNames != null) {
		   String currentName = mactionNames[currentID];
		   String path;
		   if(currentName.equals("Not Available"))
		    path = "android.resource://" + getPackageName() + "/raw/" + "not_available";
		   else {
		    // Spaces become underscores to form the raw resource name, so an action "a b" is
		    // played from raw/a_b.
		    currentName = currentName.replaceAll(" ", "_");
		    path = "android.resource://" + getPackageName() + "/raw/" + currentName;
		   }
		   mvideoview.setVideoURI(Uri.parse(path));
		   mvideoview.requestFocus();
		   mvideoview.setZOrderOnTop(true);
		   
		   mvideoview.start();
	   }
   }
   
	/**
	 * Returns the index of the anchor pair nearest Pt, using the current view's anchor table; Pt
	 * must be in chart pixels, as MappingPoint produces.
	 */
	private int FindLabel(float[] Pt) {
		int i, ID, length = 0;
		// ID starts at 0 and minDist at 1000, so a point farther than 1000 px from every anchor
		// returns label 0, and an exact tie keeps the earlier label.
		float ttDist, minDist = 1000;
		
		ID = 0;
		if (category == 0) {
			if (image_ID == 2) length = mOverviewAnPts.length;
			if (image_ID == 0) length = mOverviewPoPts.length;
			if (image_ID == 1) length = mOverviewA1Pts.length;
			if (image_ID == 3) length = mOverviewA3Pts.length;
		}
		else
			 length = mOverviewAnPts.length;
		
		for (i=0; i<length; i+=2) {
			float dx=1000, dy=1000;
			if (category == 0) {
				if (image_ID == 2) {
					dx = mOverviewAnPts[i] - Pt[0];
					dy = mOverviewAnPts[i+1] - Pt[1];
				}
				if (image_ID == 0) {
					dx = mOverviewPoPts[i] - Pt[0];
					dy = mOverviewPoPts[i+1] - Pt[1];
				}
				if (image_ID == 1) {
					dx = mOverviewA1Pts[i] - Pt[0];
					dy = mOverviewA1Pts[i+1] - Pt[1];
				}
				if (image_ID == 3) {
					dx = mOverviewA3Pts[i] - Pt[0];
					dy = mOverviewA3Pts[i+1] - Pt[1];
				}
			}
			else {
				dx = mOverviewAnPts[i] - Pt[0];
				dy = mOverviewAnPts[i+1] - Pt[1];
				
			}
			// Straight-line distance; for anchor (378, 50) and Pt (370, 56), dx is 8, dy is -6 and
			// the distance is 10.
			ttDist = (float) Math.sqrt(dx*dx + dy*dy);
			if (ttDist < minDist) {
				ID = i / 2;
				minDist = ttDist;
			}
		}	// end of for i

		return ID;
	}
	
	/**
	 * Converts a view pixel to a chart pixel by undoing the CENTER_INSIDE fit, the zoom GScale and
	 * the pan TX and TY, with zoom and pan both taken about the view centre.
	 */
	private void MappingPoint(float[] OutPt, float[] InPt){
		float view_ratio, img_ratio, scale;
		// To deal with swich screen
		view_width = image.getWidth();
		view_height = image.getHeight();
		
		img_ratio = (float)img_height/img_width;
		view_ratio = (float)view_height/view_width;
		// The fit scale comes from the tighter axis. For a 480 x 800 view and the 750 x 1024
		// chart, the ratio 1.365 is below 1.667, so the width decides and scale is 750/480 =
		// 1.5625 chart pixels per screen pixel.
		if (img_ratio > view_ratio)
			scale = (float)img_height/view_height;
		else
			scale = (float)img_width/view_width;
		
		scale = scale/GScale;
		// At GScale 1 with no pan, a tap at the view centre (240, 400) maps to (375, 512), the
		// chart centre; a TX of 30 moves the result left by 30 * scale. view_width/2 is integer
		// division.
		OutPt[0] = (InPt[0]-view_width/2)*scale + img_width/2 - TX*scale;
		OutPt[1] = (InPt[1]-view_height/2)*scale + img_height/2 - TY*scale;
	}
	
	/**
	 * Returns the index of the first entry exactly equal to term, or -1; the match is
	 * case-sensitive and includes the side suffix.
	 */
	private int SearchLabel(String term, String[] str_arr) {
		int re_label = -1;
		int i, Num;
		Num = str_arr.length;
		for (i=0; i<Num; i++) {
			if (term.equals(str_arr[i]))
			{
				re_label = i;
				break;
			}
		}
			
		return re_label;
	}	// end of SearchLabel
	
	/**
	 * Looks up the English detail for a label name and, on a match, sets up mactionNames and the
	 * action buttons with the first action selected. Without a match it returns the not-available
	 * text and leaves mactionNames and the buttons as they were.
	 */
	private String FindDetail(String term) {
		String detailInfo = "Detail is not available.";
		String realName, testName;
		// Expects a non-empty term. For "deltoid R" the last character is R, so two characters are
		// cut to give "deltoid"; "rectus abdominis" ends in s and is kept as is.
		char lastchar = term.charAt(term.length()-1);
		
		// strip the side suffix (" L" / " R") or a trailing blank
		if (lastchar == 'L' || lastchar == 'R')
			testName = term.substring(0, term.length()-2);
		else if (lastchar == ' ')
			testName = term.substring(0, term.length()-1);
		else
			testName = term;
		
		int i, length, index = -1;
		length = muscleInfoDetail.names.length;
		// The name is lowercased before matching, so it only matches names that muscleInfoDetail
		// stores in lower case.
		realName = testName.toLowerCase();
		for (i=0; i<length; i++){
			if (realName.equals(muscleInfoDetail.names[i])) {
				index = i;
				break;
			}
		}
		
		if (index >= 0) {
			detailInfo = muscleInfoDetail.details[index];
			// Actions are stored as one '/'-separated string; "x/y" gives two actions and shows
			// buttons 0 and 1. The string must hold at most four actions, one per button.
			mactionNames = muscleInfoDetail.mMuscleAllActions[index].split("/");  
			int size = mactionNames.length;
			for (i=0; i<4; i++) {
			    	ActButs[i].setVisibility(View.INVISIBLE);
			    	ActButs[i].setBackgroundResource(R.drawable.buttonshape);
			}
			
			for (i=0; i<size; i++)
		    	ActButs[i].setVisibility(View.VISIBLE);
			
    		    currentID = 0;
    			ActButs[currentID].setBackgroundResource(R.drawable.buttonshapepressed);
    		
	    		if (mactionNames[currentID].equals("Not Available"))
	    			infoAction.setText("Actions: ");
	    		else
	    			infoAction.setText("Actions: " + mactionNames[currentID]);
		}

		return detailInfo;
	}	// end of FindDetail
	
	
	/**
	 * Same name trimming and lookup as FindDetail, returning the raw sound id from
	 * mMuscleSoundNames, or -1000 when the name is not found.
	 */
	private int FindSoundName(String term) {
		int which = -1000;
		String realName, testName;
		char lastchar = term.charAt(term.length()-1);
		
		if (lastchar == 'L' || lastchar == 'R')
			testName = term.substring(0, term.length()-2);
		else if (lastchar == ' ')
			testName = term.substring(0, term.length()-1);
		else
			testName = term;
		
		int i, length, index = -1;
		length = muscleInfoDetail.names.length;
		realName = testName.toLowerCase();
		for (i=0; i<length; i++){
			if (realName.equals(muscleInfoDetail.names[i])) {
				index = i;
				break;
			}
		}
		
		if (index >= 0) {
			which = muscleInfoDetail.mMuscleSoundNames[index];
		}
		return which;
	}	// end of FindSoundName
	
	/**
	 * Puts the translated name on screen and in mFName and the translated detail in mDetail. The
	 * English key is matched first in the main name list, then in the extra label list; with no
	 * match in either, the English name and detail stay.
	 */
	private void FindDetailForeign(String term) {
		String realName, testName;
		char lastchar = term.charAt(term.length()-1);
		
		if (lastchar == 'L' || lastchar == 'R')
			testName = term.substring(0, term.length()-2);
		else if (lastchar == ' ')
			testName = term.substring(0, term.length()-1);
		else
			testName = term;
		
		int i, length, index = -1;
		String[] ENnames, FORnames, FORDetails;
		String[] ExENnames, ExFORnames, ExFORDetails;
		
		// Each language's name and detail arrays are parallel, so index i of namesEN is the same
		// muscle as index i of the translated names and details. Any LangChoice other than 2 or 3
		// uses the French set.
		if (LangChoice == 1) {
			ENnames = muscleInfoDetailFR.namesEN;
			FORnames = muscleInfoDetailFR.namesFR;
			FORDetails = muscleInfoDetailFR.detailsFR;
			ExENnames = muscleInfoDetailFR.mExtraLabelsEN;
			ExFORnames = muscleInfoDetailFR.mExtraLabelsFR;
			ExFORDetails = muscleInfoDetailFR.mExtraDetailFR;
		}
		else if (LangChoice == 2) {
			ENnames = muscleInfoDetailES.namesEN;
			FORnames = muscleInfoDetailES.namesES;
			FORDetails = muscleInfoDetailES.detailsES;
			ExENnames = muscleInfoDetailES.mExtraLabelsEN;
			ExFORnames = muscleInfoDetailES.mExtraLabelsES;
			ExFORDetails = muscleInfoDetailES.mExtraDetailES;
		}
		else if (LangChoice == 3) {
			ENnames = muscleInfoDetailDE.namesEN;
			FORnames = muscleInfoDetailDE.namesDE;
			FORDetails = muscleInfoDetailDE.detailsDE;
			ExENnames = muscleInfoDetailDE.mExtraLabelsEN;
			ExFORnames = muscleInfoDetailDE.mExtraLabelsDE;
			ExFORDetails = muscleInfoDetailDE.mExtraDetailDE;
		}
		else {
			ENnames = muscleInfoDetailFR.namesEN;
			FORnames = muscleInfoDetailFR.namesFR;
			FORDetails = muscleInfoDetailFR.detailsFR;
			ExENnames = muscleInfoDetailFR.mExtraLabelsEN;
			ExFORnames = muscleInfoDetailFR.mExtraLabelsFR;
			ExFORDetails = muscleInfoDetailFR.mExtraDetailFR;
		}
		
		length = ENnames.length;
		realName = testName.toLowerCase();
		
		for (i=0; i<length; i++){
			if (realName.equals(ENnames[i])) {
				index = i;
				break;
			}
		}
		
		// fall back to the extra label list
		if (index < 0) {
			length = ExENnames.length;
			for (i=0; i<length; i++){
				if (realName.equals(ExENnames[i])) {
					index = i;
					break;
				}
			}
			// An index found here belongs to the extra arrays, which is why this branch reads the
			// extra names and details instead of the main ones.
			if (index >= 0)
			{
				mFName = ExFORnames[index];
				infoName.setText(mFName);
				mDetail = ExFORDetails[index];
			}
		}
		else 
		{
			mFName = FORnames[index];
			infoName.setText(mFName);	
			mDetail = FORDetails[index];
		}
	}	// end of FindDetailForeign


	
}	// End of the class
