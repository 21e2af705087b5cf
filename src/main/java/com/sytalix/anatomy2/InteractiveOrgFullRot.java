/*
 * Shows anatomical organ images in an Activity with four fixed views plus a free-rotation mode,
 * and names the organ nearest to a tap. Each fixed view has four parallel tables: anchor points,
 * labels, (start, count) index pairs and outline points. A tap is mapped from screen to image
 * pixels, matched to the nearest anchor, and the matching outline slice is copied into mBoundPts
 * for ImageAreaView3D to draw. Zoom and pan state lives in GScale, TX and TY, and every change is
 * mirrored into the view through setViewPar so drawing and tap mapping agree. Buttons switch
 * views, enter or leave rotation, zoom, play a sound or show the organ's detail text.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;
import android.widget.Toast;

import com.sytalix.data.OrganInfoDetail;
import com.sytalix.data.OrganInfoDetailDE;
import com.sytalix.data.OrganInfoDetailES;
import com.sytalix.data.OrganInfoDetailFR;

public class InteractiveOrgFullRot extends Activity implements
		View.OnTouchListener {
	/**
	 * Custom view that draws the image, the labels and the selected outline; most handlers end by
	 * calling invalidate() on it.
	 */
	ImageAreaView3D image;
	/**
	 * Refreshed from image.getWidth()/getHeight() just before use, because the view has no size
	 * until layout has run.
	 */
	int view_width = 0, view_height = 0;
	/**
	 * Image size in pixels (750 x 1024), the coordinate space used by every anchor and outline
	 * table.
	 */
	int img_width = 0, img_height = 0;
	/**
	 * Index into id_arr: 0 posterior, 1 the lateral view using the A1 tables, 2 anterior, 3 the
	 * lateral view using the A3 tables.
	 */
	int image_ID;
	/**
	 * Index into the current view's label array, or -1 when nothing is selected; it only has
	 * meaning together with image_ID.
	 */
	int labelID;
	/**
	 * Copy of the selected organ's outline as flat x,y pairs, taken from the current view's
	 * outline table.
	 */
	float[] mBoundPts = null;

	/**
	 * TX/TY is the pan offset in screen pixels relative to the centred, fitted image, and GScale
	 * is the zoom relative to that fit; tTX/tTY hold TX/TY as they were when the current pan drag
	 * began.
	 */
	float TX = 0, TY = 0, tTX = 0, tTY = 0, GScale = 1;
	/**
	 * Screen position of the last touch-down; rotation drags move its x forward after each step.
	 */
	PointF start = new PointF();
	/**
	 * Snapshot of the image matrix taken when a pan or pinch starts; each move event is applied to
	 * a fresh copy of it, so deltas never pile up.
	 */
	Matrix savedMatrix = new Matrix();
	TextView infoName, infoTitle, infoDetail;
	int category = 0;
	String muscleDetail = "Not available";
	OrganInfoDetail organInfoDetail;
	OrganInfoDetailFR organInfoDetailFR;
	OrganInfoDetailES organInfoDetailES;
	OrganInfoDetailDE organInfoDetailDE;
	int[] id_arr = null;
	
	/**
	 * Frame resource ID for each of the max_rot_id rotation slots; rot_ID is the current slot,
	 * from 0 to max_rot_id - 1.
	 */
	int[] rot_arr = null;
	int rot_ID = 0;
	int max_rot_id = 80;

	/**
	 * Replaced by the display width in onCreate; rotation drags are scaled by it.
	 */
	int screenwidth = 800;
	boolean PanMode = false, RotMode = false, MultiTouch = false;
	boolean Pinched = false; // a second finger came down since the last ACTION_DOWN
	boolean QuizMode;
	/**
	 * Values captured when the second finger comes down; the pinch factor is distCurrent / dist0
	 * and it is applied to GScale0, TX0 and TY0.
	 */
	float dist0, distCurrent, GScale0, TX0, TY0;
	Bitmap myBitmap = null;
	String mName = "Name";

	String mFName = "Foreign Name";
	String mDetail = "Detail";
	/**
	 * Chooses the UI strings: 1 French, 2 Spanish, 3 German, any other value English.
	 */
	int LangChoice = 0;
	
	/**
	 * When true, images are decoded into myBitmap through the RGB_565 options rather than set as
	 * resources.
	 */
	boolean HalfColorMode = false;

	/**
	 * Anchor points for the anterior view, one x,y pair per label in image pixels; FindLabel
	 * treats the pair at i/2 as label i.
	 */
	private float[] mOverviewAnPts = { 368, 52, 267, 151, 225, 294, 207, 371,
			484, 195, 530, 370,

			381, 284, 390, 144, 288, 447, 429, 486,

			295, 511, 330, 523, 356, 547, 400, 582,

			524, 666, 225, 677, 243, 786, 293, 647, 415, 699, 268, 824, 400,
			818, 370, 877, 367, 964, 375, 911, 485, 420 };
	/**
	 * Label names for the anterior view, parallel to mOverviewAnPts; the same entries serve as
	 * lookup keys for detail text and sounds.
	 */
	private String[] mOverviewAnLabels = { "trachea", "right upper lobe",
			"right middle lobe", "right lower lobe", "left upper lobe",
			"left lower lobe", "heart", "aorta", "liver", "stomach",
			"gallbladder", "pancreas",

			"duodenum", "transverse colon", "descending colon",
			"ascending colon", "cecum", "ileum", "jejunum",
			"vermiform appendix",

			"sigmoid colon", "rectum", "anus", "urinary bladder", "spleen" };
	/**
	 * Pairs of (first point, point count) into mOverviewAnBPts, one pair per label. For label 1,
	 * start = 13 and count = 17, so 34 floats are copied from mOverviewAnBPts[26].
	 */
	private int[] mOverviewAnIndex = { 0, 13, 13, 17, 30, 18, 48, 10, 58, 25,
			83, 17, 100, 15, 115, 15, 130, 22, 152, 20, 172, 9, 181, 11, 192,
			15, 207, 23, 230, 17, 247, 17, 264, 11, 275, 31, 306, 27, 333, 7,
			340, 16, 356, 9, 365, 10, 375, 10, 385, 14, };
	/**
	 * Outline polygons for every anterior label, stored one after another as x,y pairs;
	 * mOverviewAnIndex holds each polygon's boundaries.
	 */
	private float[] mOverviewAnBPts = { // trachea
			357, 1, 379, 1, 381, 40, 381, 92, 382, 120, 372, 123, 372, 133, 366,
			151, 354, 147, 358, 132, 359, 111, 358, 62, 358, 24,
			// right upper lobe
			313, 54, 331, 69, 354, 124, 353, 145, 350, 152, 339, 152,
			347, 215, 346, 252, 311, 265, 257, 268, 220, 254, 194, 232, 194, 214,
			208, 170, 226, 133, 255, 97, 278, 76,
			// right middle lobe
			194, 220, 200, 239, 221, 256, 260, 266, 301, 267, 336, 261, 346, 255,
			346, 300,
			346, 328,
			345, 354,
			318, 377,
			278, 390,
			260, 383,
			238, 358,
			202, 324,
			182, 300,
			179, 279,
			185, 237,
			// right lower lobe
			177, 298,
			196, 322,
			230, 351,
			258, 378,
			263, 389,
			228, 404,
			203, 413,
			192, 410,
			186, 377,
			185, 351,
			// left upper lobe
			422, 55,
			445, 64,
			488, 103,
			516, 140,
			543, 210,
			554, 266,
			557, 295,
			529, 331,
			461, 360,
			444, 378,
			428, 383,
			408, 369,
			388, 341,
			407, 343,
			432, 346,
			445, 321,
			447, 270,
			433, 225,
			429, 175,
			411, 146,
			404, 127,
			413, 103,
			397, 92,
			403, 72,
			413, 58,
			443, 382,
			445, 368,
			478, 350,
			516, 336,
			538, 320,
			551, 302,
			556, 291,
			558, 328,
			551, 367,
			547, 395,
			543, 410,
			534, 413,
			512, 405,
			494, 394,
			474, 386,
			455, 383,
			450, 390,
			// heart
			340, 172, 333, 200, 322, 254,
			325, 285, 340, 309, 376, 332, 419, 345, 436, 345, 441, 315, 448, 282,
			444, 249, 429, 228, 425, 202, 412, 187, 371, 173, 363, 201, 367, 162,
			372, 140, 371, 126, 381, 122, 385, 95, 403, 96, 415, 105, 408, 131,
			412, 149, 413, 159, 394, 159, 386, 169, 384, 192, 380, 210,
			253, 411,
			272, 395,
			301, 384,
			325, 376,
			358, 376,
			399, 380,
			430, 381,
			452, 395,
			443, 406,
			426, 428,
			401, 457,
			366, 485,
			343, 486,
			329, 493,
			303, 498,
			271, 507,
			241, 518,
			221, 533,
			210, 530,
			214, 500,
			220, 469,
			232, 438,
			342, 487, 364, 483, 383, 473, 399, 457, 417,
			438, 433, 418, 447, 405, 457, 408, 474, 425, 480, 446, 480, 475, 466,
			502, 444, 520, 423, 530, 395, 534, 370, 530, 343, 518, 333, 511, 329,
			497, 332, 490,
			278, 505, 296, 502, 316, 497, 321, 496, 316, 506, 307, 519, 294, 523,
			282, 522, 276, 514,
			322, 504, 328, 502, 337, 516, 355, 527, 362, 530, 363, 539,
			344, 540, 325, 540, 313, 536, 309, 525, 313, 515,
			306, 523, 322, 540, 345, 541, 368, 539, 384,
			538, 390, 554, 387, 564, 369, 558, 356, 558, 341, 557, 331, 553, 322,
			551, 316, 542, 304, 533, 301, 526,
			243, 522, 273, 516, 294, 526, 313, 541, 338, 560, 360,
			561, 396, 557, 419, 543, 450, 529, 465, 520, 477, 508, 495, 507, 519,
			537, 504, 554, 492, 568, 462, 583, 413, 602, 369, 608, 325, 607, 301,
			601, 266, 579, 248, 570, 240, 549,
			493, 562, 505, 532, 512, 517, 522, 523,
			539, 558, 542, 592, 544, 649, 545, 719, 538, 757, 532, 776, 502, 760,
			486, 756, 496, 731, 491, 684, 490, 625, 490, 586, 484, 574,
			223, 545, 242, 569, 256, 578, 238, 602, 237, 628,
			244, 663, 240, 693, 255, 728, 258, 748, 252, 762, 224, 762, 212, 769,
			207, 744, 200, 700, 201, 656, 202, 621, 210, 583, 214, 770,
			232, 761, 261, 764, 273, 772, 269,
			791, 266, 807, 256, 817, 236, 817, 221, 807, 209, 796, 209, 780,
			261, 580, 320, 609, 354, 606, 370, 625, 392,
			644, 424, 648, 440, 678, 432, 690, 398, 686, 383, 698, 374, 720, 339,
			704, 325, 675, 301, 672, 283, 683, 283, 696, 296, 718, 301, 740,
			326, 748, 319, 764, 319, 776, 312, 781, 289, 762, 261, 763, 258, 742,
			262, 722, 242, 703, 244, 670, 240, 639, 236, 609,
			244, 597, 371, 716,
			340, 697, 330, 677, 301, 675, 283, 684, 287,
			708, 297, 732, 321, 749, 332, 745, 323, 763, 324, 784, 344, 792, 379,
			795, 401, 791, 423, 786, 454, 767, 485, 753, 496, 717, 482, 682, 479,
			646, 480, 594, 461, 580, 447,
			613, 425, 639, 392, 656, 391, 679, 389, 698,
			261, 815, 265, 826, 272, 837, 279, 839, 274, 829, 272, 818, 266, 812,
			441, 795, 454, 796, 455, 824, 450, 843, 434, 852, 411, 848, 403, 849,
			390, 859, 360, 860, 343, 845, 334, 830, 346, 812, 361, 795, 376, 793,
			400, 793, 426, 793,
			349, 859, 366, 865, 390, 862, 396, 856, 396, 881, 396, 898, 383, 897,
			363, 896, 344, 899,
			358, 936, 371, 939, 387, 936, 385, 947, 383, 968, 377, 976, 370, 980,
			359, 976, 350, 966, 354, 948, 368, 940, 354, 929, 340, 915, 341, 901,
			359, 894, 378, 894, 396, 901, 403, 911, 395, 920, 382, 931,
			449, 392, 450, 404, 468, 418, 482, 447, 482,
			460, 484, 467, 496, 466, 505, 457, 505, 431, 501, 407, 492, 396, 475,
			387, 458, 383, 452, 386 };

	/**
	 * Anchor points for the lateral view shown when image_ID is 3.
	 */
	private float[] mOverviewA3Pts = { 366, 46, 272, 130, 289, 219, 306, 339,
			415, 259, 425, 441,
			489, 512, 463, 514, 470, 565, 397, 645, 405, 789, 435, 702, 491,
			722, 419, 831, 368, 821, 295, 889, 313, 954, 410, 912, 350, 546, 320, 446, 332, 74 };
	/**
	 * Labels for that lateral view, parallel to mOverviewA3Pts; this set includes kidney R and has
	 * no left lung lobes.
	 */
	private String[] mOverviewA3Labels = { "trachea", "right upper lobe",
			"right middle lobe", "right lower lobe", "heart", "liver",
			"stomach", "gallbladder", "transverse colon", "ascending colon",
			"cecum", "ileum", "jejunum", "vermiform appendix", "sigmoid colon",
			"rectum", "anus", "urinary bladder", "kidney R", "adrenal gland",
			"esophagus" };
	/**
	 * (first point, count) pairs into mOverviewA3BPts, laid out like mOverviewAnIndex.
	 */
	private int[] mOverviewA3Index = { 0, 10, 10, 19, 29, 18, 47, 18, 65, 13,
			78, 18, 96, 10, 106, 6, 112, 14, 126, 16, 142, 10, 152, 18, 170,
			16, 186, 6, 192, 11, 203, 12, 215, 9, 224, 10, 234, 13, 247, 5,
			252, 16 };
	/**
	 * Outline polygons for the image_ID 3 view, stored back to back.
	 */
	private float[] mOverviewA3BPts = { // trachea
			363, 2, 384, 13, 386, 22, 378, 52, 369, 82, 364, 102, 340, 104, 336, 92, 346, 51, 357, 19,
			// right upper lobe
			294, 56, 318, 62, 354, 96, 385, 112, 427, 160, 455, 201, 483, 252, 486, 268, 467, 269, 413, 245, 367, 224, 314, 199,
			274, 187, 252, 181, 239, 181, 239, 156, 246, 121, 263, 86, 273, 66,
			238, 180, 268, 183, 321, 202, 377, 226, 438, 259, 476, 267, 490, 266, 505, 322, 505, 341, 501, 369, 494,
			363, 459, 345, 425, 326, 387, 309, 343, 284, 307, 259, 278, 240, 251, 216, 239, 197,
			263, 228, 305, 261, 357, 291, 424, 326, 473, 351, 494, 367, 492, 383, 474, 390, 451, 380, 420, 376, 381, 377, 349, 387, 335, 395, 309, 395, 276, 394, 268,
			380, 252,
			314, 397,
			182, 445, 212, 479, 247, 494, 280, 491, 317, 481, 342, 468, 344,
			416, 323, 389, 312, 366, 290, 353, 247, 348, 210, 354, 185, 336,
			395, 368, 380, 404, 374, 450, 379, 477, 391, 499, 413, 514, 448,
			523, 472, 519, 486, 504, 498, 480, 503, 446, 512, 422, 521, 396,
			530, 375, 532, 342, 503, 329, 461, 325, 432,
			452, 522, 467, 523, 475, 516, 477, 503, 494, 503, 502, 499, 492, 521, 483, 529, 473, 534, 462, 535, 443, 513, 453, 523, 466, 524, 476, 517, 480, 504, 460, 508, 427, 520, 429, 549, 431, 574, 446, 583, 472, 596, 478, 609, 493, 610, 508, 601, 509, 582, 494, 556, 478, 535, 466, 533, 449, 524, 438, 522,
			395, 529, 415, 556, 418, 579, 412,
			603, 412, 642, 414, 700, 413, 743, 420, 762, 399, 774, 378, 770,
			371, 718, 371, 685, 369, 629, 372, 591, 373, 567, 379, 542, 382,
			773,
			401, 775, 416, 765, 425, 777, 425, 791, 428,
			808, 417, 817, 402, 817, 391, 809, 382, 797, 422, 578, 449, 584,
			471, 601, 489, 622, 501, 654, 489, 677, 463, 664, 446, 670, 448,
			689, 454, 709, 457, 726, 451, 748, 435, 778, 420, 762, 413, 736,
			412, 683, 414, 627, 414, 594, 449, 679,
			462, 662, 477, 672, 495, 679, 504, 698,
			504, 723, 505, 743, 502, 768, 487, 785, 459, 791, 442, 796, 437,
			786, 448, 770, 456, 749, 465, 744, 458, 708,
			416, 820, 416, 828, 411, 840, 420, 836, 425, 823, 420, 816,
			312, 838, 335, 867, 384, 832, 408, 849, 436, 845, 451, 827, 451,
			800, 430, 798, 414, 820, 376, 796, 347, 806, 313, 841, 329, 863, 329,
			874, 313, 898, 311, 914, 315, 935, 304, 948, 290, 947, 277, 929,
			279, 908, 286, 878, 297, 859,
			292, 950, 309, 942, 317, 936, 326, 953, 331, 966, 324, 978, 311,
			978, 300, 976, 299, 970,
			380, 910, 391, 899, 411, 895, 423, 901, 425, 912, 415, 922, 415,
			935, 410, 941, 397, 935, 385, 925,
			317, 459, 328, 456, 335, 481, 353, 512, 377, 536, 378, 555, 371,
			579, 361, 589, 346, 583, 334, 565, 329, 540, 321, 510, 322, 488,
			315, 457, 325, 454, 326, 439, 326, 427, 314, 443,
			343, 0, 361, 3, 351, 42, 336, 99, 325, 165, 324, 242, 341, 308,
			374, 360, 383, 378, 363, 378, 341, 341, 311, 269, 306, 207, 310,
			147, 318, 95, 334, 36 };
	/**
	 * Anchor points for the lateral view shown when image_ID is 1.
	 */
	private float[] mOverviewA1Pts = { 367, 44, 457, 134, 434, 326, 273, 286,
			246, 420, 293, 463, 264, 557, 350, 660, 251, 630, 294, 707, 355,
			819, 423, 875, 418, 966, 324, 910, 370, 419, 396, 60, 382, 518, 397, 431 };
	/**
	 * Labels for the image_ID 1 view, parallel to mOverviewA1Pts.
	 */
	private String[] mOverviewA1Labels = { "trachea", "left upper lobe",
			"left lower lobe", "heart", "liver", "stomach", "transverse colon",
			"descending colon", "ileum", "jejunum", "sigmoid colon", "rectum",
			"anus", "urinary bladder", "spleen", "esophagus", "kidney L",
			"adrenal gland" };
	/**
	 * (first point, count) pairs into mOverviewA1BPts.
	 */
	private int[] mOverviewA1Index = { 0, 8, 8, 17, 25, 18, 43, 12, 55, 17, 72,
			19, 91, 14, 105, 18, 123, 11, 134, 15, 149, 13, 162, 13, 175, 9,
			184, 9, 193, 10, 203, 18, 221, 16, 237, 8 };
	/**
	 * Outline polygons for the image_ID 1 view, stored back to back.
	 */
	private float[] mOverviewA1BPts = { // trachea
			339, 11, 363, 0, 372, 11, 388, 59, 391, 80, 382, 93, 365, 100, 357, 68,
			354, 108,
			386, 84, 424, 57, 445, 58, 468, 89, 491, 142, 481, 183, 457, 212,
			363, 301,
			276, 351,
			245, 360,
			229, 378, 224, 322, 236, 274, 253, 241, 288,
			180, 320, 143, 491, 157, 489, 234, 482, 270, 463, 378, 455, 392,
			422, 395, 352, 404, 316, 409, 280, 403, 242, 385, 237, 371, 266,
			349, 307, 334, 353, 299, 389, 270, 423, 244, 447, 219, 464, 198,
			289, 209, 333, 192, 361, 196, 357, 248, 341, 286,
			312, 316, 286, 338, 253, 351, 237, 323, 237, 280, 246, 255, 264,
			229, 209, 487, 229, 482, 237, 465, 278, 420, 308, 399, 334, 401, 348,
			411, 388, 413, 399, 419, 393, 398, 377, 384, 332, 376, 294, 378, 260,
			386, 236, 404, 221, 437, 211, 462,
			288, 412, 304, 402, 319, 399, 338, 406, 346, 418, 351, 426, 356, 451, 349, 470, 324, 495, 309, 505, 292, 509, 273, 521, 256, 529, 250, 532, 230, 504, 231, 479, 239, 463, 255, 442, 267, 425, 220, 588, 237, 554, 262, 527, 298, 509, 329, 519, 322, 542, 313, 560, 308, 568, 291, 570, 276, 577, 269, 594, 259, 606, 242, 608, 227, 603,
			312, 569, 322, 537, 333, 517, 351, 528, 362, 582, 370, 647, 376, 710, 358, 775, 352, 786, 322, 783, 309, 770, 301, 764, 317, 742, 326, 724, 325, 699, 322, 648, 318, 597, 319, 573, 247, 610, 270, 595, 286, 573, 289, 585, 274, 617, 266, 644, 252, 658, 250, 686, 229, 690, 231, 659, 231, 633, 295, 566, 314, 566, 318, 594, 318, 647, 326, 695, 322, 735, 287, 778, 275, 794, 241, 788, 223, 765, 223, 707, 243, 686, 262, 707, 272, 660, 270, 631, 299, 764, 321, 779, 341, 785, 352, 791, 384, 807, 393, 818, 378, 843, 348, 836, 325, 843, 302, 849, 284, 837, 277, 814, 281, 793, 378, 849, 388, 830, 405, 820, 424, 851, 443, 878, 455, 924, 441, 943, 436, 954, 408, 943, 419, 923, 417, 900, 406, 877, 388, 861, 406, 950, 425, 956, 433, 958, 431, 970, 427, 979, 414, 979, 406, 977, 398, 971, 398, 958, 311, 897, 331, 895, 350, 905, 348, 923, 335, 932, 318, 941, 316, 929, 308, 918, 303, 907,
			353, 392, 
			366, 383, 379, 389, 383, 408, 382, 430, 377, 447, 374, 465, 358, 458, 352, 445, 355, 420,
			373, 2, 388, 3, 400, 49, 414, 106, 427, 204, 415, 269, 403, 322, 365, 381, 349, 414,
			331, 404, 345, 373, 367, 340, 386, 311, 400, 258, 409, 205, 405, 127, 394, 87, 378, 25,
			380, 440, 403, 440, 415, 452, 407, 489, 406, 514, 401, 534, 399, 553, 385, 577, 372, 583,
			363, 578, 361, 558, 355, 530, 334, 517, 343, 491, 359, 468, 371, 467, 382, 439, 392, 437,
			407, 439, 411, 445, 412, 438, 403, 427, 392, 420, 385, 417 };
	/**
	 * Anchor points for the posterior view (image_ID 0).
	 */
	private float[] mOverviewPoPts = { 448, 115, 479, 290, 248, 130, 233, 317, 333, 227,
			331, 134,

			411, 402, 301, 408, 361, 499, 369, 559, 215, 658,
			509, 660, 494, 794, 425, 634,

			284, 727, 460, 828, 331, 806, 358, 882, 361, 967, 247,
			416, 291, 530, 302, 436, 450, 527, 423, 447,
			359, 63 };

	/**
	 * Posterior labels, parallel to mOverviewPoPts; left and right kidneys and adrenal glands
	 * appear as separate entries.
	 */
	private String[] mOverviewPoLabels = { "right upper lobe",
			"right lower lobe", "left upper lobe", "left lower lobe", "heart",
			"aorta", "liver", "stomach", "pancreas",

			"duodenum", "descending colon", "ascending colon", "cecum",
			"ileum", "jejunum", "vermiform appendix", "sigmoid colon",
			"rectum", "anus", "spleen",

			"kidney L", "adrenal gland L", "kidney R", "adrenal gland R",
			"esophagus" };

	/**
	 * (first point, count) pairs into mOverviewPoBPts.
	 */
	private int[] mOverviewPoIndex = { 0, 16, 16, 16, 32, 16, 48, 20, 68, 14,
			82, 9, 91, 25, 116, 37, 153, 20, 173, 12, 185, 24, 209, 20, 229,
			12, 241, 28, 269, 28, 297, 9, 306, 15, 321, 15, 336, 8, 344, 13, 357,
			18, 375, 11, 386, 19, 405, 9, 414, 14 };

	/**
	 * Outline polygons for the posterior view, stored back to back.
	 */
	private float[] mOverviewPoBPts = { // right upper lobe 
			380, 158, 417, 157, 447, 175, 488, 187, 533, 214, 538, 210, 528, 182, 507, 140, 477, 99, 455, 77, 
			428, 60, 417, 56, 407, 57, 391, 78, 385, 104, 375, 135, 374, 160,
			411, 160, 452, 175, 512, 195, 537, 215, 547, 257, 551, 316, 545, 359, 541, 399,
			531, 411, 510, 406, 476, 391, 422, 374, 377, 348,
			371, 302, 369, 227,
			308, 55, 328, 76, 338, 98, 341, 130, 342, 151, 305, 147, 270, 154, 235, 187,
			212, 226, 190, 256, 173, 275, 184, 224,
			204, 165, 226, 123, 251, 93, 278, 70,
			177, 284, 198, 237, 233, 192, 280, 151, 311, 146, 348, 155,
			348, 206, 344, 276, 341, 333, 339, 354, 315, 374,
			281, 391, 255, 391, 236, 396, 222, 401, 204, 410,
			190, 411, 180, 381, 171, 336, 171, 298,
			308, 194, 286, 230, 287, 258, 283, 286,
			286, 320, 294, 342, 321, 346, 350, 335, 389,
			314, 402, 280, 405, 261, 387, 217, 373,
			195, 333, 191, 321, 191, 336, 192, 340,
			181, 337, 149, 346, 138, 347, 124, 329, 120, 319,
			139, 317, 158, 285, 388,

			316, 382,
			357, 377,
			398, 376,
			437, 384,
			471, 403,
			492, 432,
			502, 447,
			513, 485,
			518, 510,
			516, 534,
			483, 516,
			475, 493,
			460, 459,
			438, 438,
			415, 432,
			397, 455,
			395, 467,
			368, 467,
			351, 467,
			341, 455,
			338, 430,
			327, 410,
			310, 400,
			287, 404,
			283, 404,
			296, 400,
			308, 401, 322, 406, 325, 416, 336, 432, 342,
			443, 341, 462, 355, 469, 367, 467, 390, 470,
			401, 475, 414, 499, 411, 502, 392, 487, 373,
			476, 338, 476, 320, 476, 312, 487, 324, 505, 342, 515, 367, 524,
			359, 532, 334, 534, 327, 518, 312, 498, 309, 490, 316, 475, 320, 470,
			327, 459, 317, 431, 309, 419, 293, 418, 279, 428,
			272, 432, 269, 441, 259, 446, 320, 475, 336, 472, 353, 471, 372, 475,
			395, 490, 408, 498, 409, 506, 401, 520, 397, 535, 399, 551,
			397, 558, 379, 556, 366, 548, 365, 539, 369, 526, 363, 520,
			345, 518, 331, 511, 324, 505, 313, 493, 343, 540,
			352, 537, 359, 538, 366, 544, 376, 556, 396, 559,
			402, 568, 397, 572, 376, 567, 361, 564, 349, 563, 340, 557, 198, 535,
			218, 531, 238, 531, 251, 542, 256, 551, 247, 568,
			244, 598, 238, 648, 236, 690, 236, 719, 243, 748, 251, 771, 261, 785,
			267, 791, 256, 817, 242, 828, 228, 824, 209, 804, 195, 773,
			188, 741, 183, 697, 184, 649, 184, 609, 189, 566, 483, 521, 501, 538,
			517, 567, 527, 618, 529, 644, 530, 674, 528, 706, 522, 738,
			520, 774, 494, 776, 470, 771, 461, 763, 470, 738,
			474, 710, 477, 672, 478, 628, 475, 604, 467, 582, 461, 576, 473, 557,
			464, 767, 491, 776, 515, 775, 523, 782, 514, 803, 501, 816, 492, 818,
			473, 818, 465, 812, 461, 799, 457, 782, 459, 774,
			320, 576, 341, 579,

			381, 578, 417, 576,

			428, 588, 459, 579,

			470, 589,

			476, 615, 475, 677, 470, 709, 466, 742, 460, 763, 447, 761, 424, 785,
			400, 781, 388, 745, 381, 718, 391, 701, 412, 685, 437, 687, 430, 674,
			428, 659, 409, 668, 393, 639, 380, 631, 357, 635, 329, 615, 311, 613,
			266, 571, 299, 587, 316, 577,

			321, 583, 309, 610, 311, 620, 330, 618, 345, 626,
			361, 642, 374, 653, 379, 688, 384, 706, 384, 731, 397, 775, 405,
			786, 393, 794, 368, 783, 347, 789, 309, 790, 279, 773, 257, 758,
			245, 753, 237, 709, 249, 684, 249, 651, 252, 632, 245, 609, 255, 586,

			461, 813,
			457, 822,
			453, 832,
			450, 836,
			449, 841,
			457, 840,
			462, 832,
			466, 824,
			470, 818,

			273, 795, 275, 817, 278, 840, 289, 846, 321, 844, 340, 841, 361, 838, 377, 841, 382, 849, 394, 835,
			386, 812, 368, 795, 344, 792, 311, 795, 289, 794, 332, 841,
			355, 838, 380, 845, 383, 872, 386, 895, 377, 921, 376, 934, 373,
			944, 375, 952, 345, 953, 343, 928, 335, 907, 332, 880, 328, 859, 325,
			846, 344, 953, 356, 952, 375, 950, 377, 971, 372, 977, 364, 980, 354,
			978, 347, 971, 239, 395, 258, 386, 273, 384, 285, 396,
			281, 409, 270, 423, 263, 445, 254, 462, 248, 469,

			234, 465, 225, 456, 224, 427, 231, 409, 273, 442, 295, 448, 315, 458,
			322, 461, 309, 489, 312, 513, 315, 524, 324, 541, 322, 560, 308, 579, 297, 586,
			272, 574, 258, 558, 247, 531, 247, 507, 249, 480, 250, 467, 260, 455, 271, 435,
			280, 441, 296, 446, 315, 456, 325, 461, 328, 456, 321, 435, 312, 419, 302, 415,
			291, 421, 280, 425,

			400, 465, 419, 459, 440, 456, 455, 452, 469, 471, 478, 501, 481, 521,
			477, 546, 470, 569, 457, 581, 436, 587, 421, 584, 410, 567, 405, 554,
			415, 531, 421, 531, 420, 514, 416, 499, 405, 487, 394, 458, 402, 464,
			423, 461, 444, 453, 455, 448, 438, 435, 423, 429, 410, 432, 402, 445,

			350, 2, 368, 1, 366, 49, 366, 81, 367, 170,
			365, 283, 358, 392, 351, 422, 340, 437, 324, 420, 333, 412, 341, 400, 345, 331, 350, 159 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before any content is set, so this runs ahead of
		// super.onCreate and setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		// After a restart, the view, selection, outline, name, detail and rotation state come back
		// from the bundle. These keys must match the ones written in onSaveInstanceState.
		if (savedInstanceState != null) {
			image_ID = savedInstanceState.getInt("Image ID");
			labelID = savedInstanceState.getInt("Lable ID");
			mBoundPts = savedInstanceState.getFloatArray("Bound Array");
			mName = savedInstanceState.getString("Name");
			mDetail = savedInstanceState.getString("Detail");
			RotMode = savedInstanceState.getBoolean("Rotate Mode");
			rot_ID = savedInstanceState.getInt("Rotate ID");
		} else {
			// A fresh start opens the anterior view with nothing selected.
			image_ID = 2; // anterior view
			labelID = -1;
		}

		DisplayMetrics display = this.getResources().getDisplayMetrics();
		// A portrait screen gets the imagearea3d layout and a landscape one gets imagearea3dlan;
		// onConfigurationChanged makes the same choice.
		if (display.widthPixels < display.heightPixels)
			setContentView(R.layout.imagearea3d);
		else
			setContentView(R.layout.imagearea3dlan);
		screenwidth = display.widthPixels;
		organInfoDetail = new OrganInfoDetail();
		organInfoDetailFR = new OrganInfoDetailFR();
		organInfoDetailES = new OrganInfoDetailES();
		organInfoDetailDE = new OrganInfoDetailDE();

		Intent intent = getIntent();
		// Category and language are read from the launching Intent each time, so they are not
		// saved in the bundle.
		category = intent.getIntExtra("category", 0);
		LangChoice = intent.getIntExtra("languageChoice", 0);

		// Must run after setContentView, because it looks up every widget by ID.
		InitializeUI();

	}

	/**
	 * Rebinds every widget and listener to the layout currently set, then shows the view that
	 * matches image_ID, RotMode and labelID. onConfigurationChanged calls it again after swapping
	 * layouts, so it restores the selection from state instead of resetting it.
	 */
	public void InitializeUI() {
		image = (ImageAreaView3D) findViewById(R.id.imagesingle);
		DisplayMetrics display = this.getResources().getDisplayMetrics();
		// A display shorter than 500 pixels is passed to the view as a small screen.
		if (display.heightPixels < 500)
			image.setSmallScreen(true);
		else
			image.setSmallScreen(false);

		infoTitle = (TextView) findViewById(R.id.atitle);
		infoName = (TextView) findViewById(R.id.aname);
		infoDetail = (TextView) findViewById(R.id.adetail);
		infoDetail.setMovementMethod(new ScrollingMovementMethod());

		// Allocated anew on each call and refilled below for category 0.
		rot_arr = new int[max_rot_id];

		if (LangChoice == 1) {
			infoName.setText("Nom est ici");
			infoDetail.setText("Les informations détaillées sont ici");
		} else if (LangChoice == 2) {
			infoName.setText("Nombre está aquí");
			infoDetail.setText("Información detallada está aquí");
		} else if (LangChoice == 3) {
			infoName.setText("Name ist hier");
			infoDetail.setText("Detaillierte Informationen finden Sie hier");
		} else {
			infoName.setText("Name is here");
			infoDetail.setText("Detail information is here");
		}

		ImageButton ZoomInBtn = (ImageButton) findViewById(R.id.ZInButton);
		ImageButton ZoomOutBtn = (ImageButton) findViewById(R.id.ZOutButton);
		ImageButton HomeBtn = (ImageButton) findViewById(R.id.HomeButton);
		ImageButton RotBtn = (ImageButton) findViewById(R.id.RotButton);
		final ImageButton r3dBtn = (ImageButton) findViewById(R.id.r3dbutton);
		ImageButton DetailBtn = (ImageButton) findViewById(R.id.DetailButton);
		ImageButton SoundBtn = (ImageButton) findViewById(R.id.SoundButton);

		// RGB_565 takes two bytes per pixel instead of four, which halves the memory of decoded
		// bitmaps when HalfColorMode is used.
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		if (category == 0) {
			img_width = 750;
			img_height = 1024;

			// The order here gives the image_ID numbering: posterior at 0, lateral at 1, anterior
			// at 2, the other lateral at 3.
			id_arr = new int[4];
			id_arr[0] = R.drawable.organ100;
			id_arr[1] = R.drawable.organ050;
			id_arr[2] = R.drawable.organ000;
			id_arr[3] = R.drawable.organ150;
			// Each slot holds organ000's resource ID plus i/2, so slots 2k and 2k+1 show the same
			// frame. This relies on the 40 frame drawables having consecutive resource IDs
			// starting at organ000.
			int start_id = R.drawable.organ000;
			for (int i = 0; i < max_rot_id; i += 2) {
				rot_arr[i] = i / 2 + start_id;
				rot_arr[i + 1] = i / 2 + start_id;
			}

			image.setLabels(mOverviewAnLabels);
			// Outside rotation, the fixed view for image_ID is shown with its anchor table and
			// title.
			if (RotMode == false) {
				if (HalfColorMode == true) {
					myBitmap = BitmapFactory.decodeResource(getResources(),
							id_arr[image_ID], options);
					image.setImageBitmap(myBitmap);
				} else
					image.setImageResource(id_arr[image_ID]);
				image.setPoints(mOverviewAnPts);

				if (image_ID == 2) {
					image.setPoints(mOverviewAnPts);
					if (LangChoice == 1)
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
					infoTitle.setText("lateral view");
				}
				if (image_ID == 0) {
					image.setPoints(mOverviewPoPts);
					infoTitle.setText("posterior view");
				}

				if (image_ID == 3) {
					image.setPoints(mOverviewA3Pts);
					infoTitle.setText("lateral view");
				}

				// A saved selection is restored without copying again: mBoundPts from the bundle
				// is reused, and the detail text is looked up again by name.
				if (labelID != -1) {
					image.setLabelID(labelID);
					image.setBoundPoints(mBoundPts);
					infoName.setText(mName);
					// The foreign lookup writes mDetail and the name text itself; the English
					// lookup returns the text.
					if (LangChoice > 0)
						FindDetailForeign(mName);
					else
						mDetail = FindDetail(mName);
					infoDetail.setText(mDetail);
					infoDetail.scrollTo(0, 0);
				}
			} else {
				// A restart inside rotation mode reopens the saved rot_ID frame and shows the
				// rotation placeholder texts.
				image.setROTMode(true);
				RotMode = true;
				r3dBtn.setImageDrawable(getResources().getDrawable(
						R.drawable.r3d_on));
				infoTitle.setText("In Free Rotation Mode");
				infoName.setText("Name is here");
				if (HalfColorMode == true) {
					myBitmap = BitmapFactory.decodeResource(getResources(),
							rot_arr[rot_ID], options);
					image.setImageBitmap(myBitmap);
				} else
					image.setImageResource(rot_arr[rot_ID]);
			}

		} else {
			img_width = 750;
			img_height = 1024;

			infoTitle.setText("anterior view");
			if (HalfColorMode == true) {
				myBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.muscles_anterior, options);
				image.setImageBitmap(myBitmap);
			} else
				image.setImageResource(R.drawable.muscles_anterior);

			image.setPoints(mOverviewAnPts);
			image.setLabels(mOverviewAnLabels);
		}
		// Tells the view the pixel size of the image, which it needs to place anchors.
		image.setImageSize(img_width, img_height); // set image size

		ZoomInBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The bound is checked before multiplying, so the zoom goes 1 to 1.5 to 2.25 to
				// 3.375 and stops there.
				if (GScale < 3.0) {
					view_width = image.getWidth();
					view_height = image.getHeight();
					Matrix mat = image.getImageMatrix();
					// Scaling about the view centre multiplies the pan offset by the same factor,
					// which is why TX and TY are scaled along with GScale.
					mat.postScale(1.5f, 1.5f, view_width / 2, view_height / 2);
					image.setScaleType(ScaleType.MATRIX);
					image.setImageMatrix(mat);
					GScale = GScale * 1.5f;
					TX = TX * 1.5f;
					TY = TY * 1.5f;
					image.setViewPar(TX, TY, GScale);
					// After any zoom-in, drags pan the image rather than rotating it, even while
					// RotMode stays true; the 3D icon shows off to match.
					PanMode = true;
					r3dBtn.setImageDrawable(getResources().getDrawable(
							R.drawable.r3d_off));
					image.invalidate();
				}
			}
		});

		ZoomOutBtn.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				view_width = image.getWidth();
				view_height = image.getHeight();
				float[] f = new float[9];
				Matrix mat = image.getImageMatrix();
				mat.getValues(f);
				// The actual matrix scale is read here rather than GScale, so the reset test works
				// in real pixels per image pixel.
				float scaleX = f[Matrix.MSCALE_X];
				// Once one more step (about 0.67) would drop below the fit scale of the tighter axis,
				// this resets to the fitted view instead of shrinking further.
				if (scaleX * 0.67 < Math.min((float) view_width / img_width, (float) view_height / img_height)) {
					image.setScaleType(ScaleType.CENTER_INSIDE);
					GScale = 1;
					TX = TY = 0;
					image.setViewPar(TX, TY, GScale);
					PanMode = false;
					if (RotMode == true) {
						r3dBtn.setImageDrawable(getResources().getDrawable(
								R.drawable.r3d_on));
						RotMode = true;
					}
					image.invalidate();
				}

				else {
					// This is the inverse of the 1.5 zoom-in step; TX and TY shrink with it for
					// the same centre-scaling reason.
					mat.postScale(0.667f, 0.667f, view_width / 2,
							view_height / 2);

					image.setScaleType(ScaleType.MATRIX);
					image.setImageMatrix(mat);
					GScale = GScale * 0.667f;
					TX = TX * 0.667f;
					TY = TY * 0.667f;
					image.setViewPar(TX, TY, GScale);
					image.invalidate();

				}
			}
		});

		HomeBtn.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Releases the decoded bitmap and swaps in a small drawable before finishing, so
				// the large image is not kept alive after exit; onKeyDown does the same for Back.
				if (myBitmap != null) {
					myBitmap.recycle();
					myBitmap = null;
				}
				if (image != null)
					image.setImageResource(R.drawable.tiny);
				System.gc();
				finish();
			}
		});

		SoundBtn.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// mName starts as "Name", which matches no entry; FindSoundName then returns -1000
				// and the default select_object sound plays.
				int soundname = FindSoundName(mName);
				if (soundname < -999)
					soundname = R.raw.select_object;
				MediaPlayer mPlayer = MediaPlayer.create(
						InteractiveOrgFullRot.this, soundname);
				// Each click creates a new player, and this listener frees it once playback ends.
				mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) { mp.release(); }
				});
				mPlayer.start();

			}

		});

		RotBtn.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Leaving rotation snaps to the nearest fixed view: slots 0-9 and 71-79 give
				// anterior, 10-29 give 1, 30-49 give 0, and 50-70 give 3. Otherwise the button
				// moves to the next view in the cycle 2, 3, 0, 1, 2.
				if (RotMode == true) {
					RotMode = false;
					image.setROTMode(false);
					r3dBtn.setImageDrawable(getResources().getDrawable(
							R.drawable.r3d_off));
					if (rot_ID < 10 || rot_ID > 70)
						image_ID = 2;
					else if (rot_ID >= 10 && rot_ID < 30)
						image_ID = 1;
					else if (rot_ID >= 30 && rot_ID < 50)
						image_ID = 0;
					else if (rot_ID >= 50 && rot_ID <= 70)
						image_ID = 3;
					else
						image_ID = 2;

					// The rotation path drops the selection, so the label remapping below is
					// skipped.
					labelID = -1;
				} else
					image_ID++;

				// For other categories only image_ID changes; no image or table is swapped.
				if (category == 0) {
					// Wraps the increment: 3 becomes 4, and 4 becomes 0.
					if (image_ID > 3) {
						image_ID = 0;
					}
					if (HalfColorMode == true) {
						myBitmap = BitmapFactory.decodeResource(
								getResources(), id_arr[image_ID], options);
						image.setImageBitmap(myBitmap);
					} else
						image.setImageResource(id_arr[image_ID]);

					// Each branch carries the selection over by name from the view that comes
					// before it in the cycle. Here image_ID 2 follows image_ID 1, so the old index
					// is read from the A1 labels.
					if (image_ID == 2) {
						if (labelID != -1) {
							// Returns -1 when the organ has no label in the new view, which clears
							// the selection below.
							labelID = SearchLabel(mOverviewA1Labels[labelID],
									mOverviewAnLabels);
						}

						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							// Copies count*2 floats starting at start*2 from the outline table,
							// using the layout of mOverviewAnIndex.
							mBoundPts = new float[mOverviewAnIndex[labelID * 2 + 1] * 2];
							for (int i = 0; i < mOverviewAnIndex[labelID * 2 + 1] * 2; i++)
								mBoundPts[i] = mOverviewAnBPts[mOverviewAnIndex[labelID * 2 + 0] * 2
										+ i];
							image.setBoundPoints(mBoundPts);
						}
						image.setPoints(mOverviewAnPts);
						if (LangChoice == 1) {
							infoTitle.setText("vue antérieure");
						} else
							infoTitle.setText("anterior view");
					}
					// Posterior follows image_ID 3, so the old index is read from the A3 labels.
					if (image_ID == 0) {
						if (labelID != -1) {
							labelID = SearchLabel(mOverviewA3Labels[labelID],
									mOverviewPoLabels);
						}

						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mOverviewPoIndex[labelID * 2 + 1] * 2];
							for (int i = 0; i < mOverviewPoIndex[labelID * 2 + 1] * 2; i++)
								mBoundPts[i] = mOverviewPoBPts[mOverviewPoIndex[labelID * 2 + 0] * 2
										+ i];
							image.setBoundPoints(mBoundPts);
						}
						image.setPoints(mOverviewPoPts);
						if (LangChoice == 1)
							infoTitle.setText("vue postérieure");
						else
							infoTitle.setText("posterior view");
					}
					// Image_ID 1 follows posterior, so the old index is read from the posterior
					// labels.
					if (image_ID == 1) {
						if (labelID != -1) {
							labelID = SearchLabel(mOverviewPoLabels[labelID],
									mOverviewA1Labels);
						}

						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}

						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mOverviewA1Index[labelID * 2 + 1] * 2];
							for (int i = 0; i < mOverviewA1Index[labelID * 2 + 1] * 2; i++)
								mBoundPts[i] = mOverviewA1BPts[mOverviewA1Index[labelID * 2 + 0] * 2
										+ i];
							image.setBoundPoints(mBoundPts);
						}

						image.setPoints(mOverviewA1Pts);

						if (LangChoice == 1)
							infoTitle.setText("vue latérale");
						else
							infoTitle.setText("lateral view");
					}
					// Image_ID 3 follows anterior, so the old index is read from the anterior
					// labels.
					if (image_ID == 3) {
						if (labelID != -1) {
							labelID = SearchLabel(mOverviewAnLabels[labelID],
									mOverviewA3Labels);
						}
						if (labelID == -1) {
							image.setBoundPoints(null);
							image.setLabelID(labelID);
						}
						if (labelID >= 0) {
							image.setLabelID(labelID);
							mBoundPts = new float[mOverviewA3Index[labelID * 2 + 1] * 2];
							for (int i = 0; i < mOverviewA3Index[labelID * 2 + 1] * 2; i++)
								mBoundPts[i] = mOverviewA3BPts[mOverviewA3Index[labelID * 2 + 0] * 2
										+ i];
							image.setBoundPoints(mBoundPts);
						}
						image.setPoints(mOverviewA3Pts);
						if (LangChoice == 1)
							infoTitle.setText("vue latérale");
						else
							infoTitle.setText("lateral view");
					}

				}
				image.invalidate();
			}
		});

		r3dBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Entering rotation resets zoom and pan, because drags only rotate when PanMode is
				// false.
				if (RotMode == false) {
					image.setROTMode(true);
					RotMode = true;
					r3dBtn.setImageDrawable(getResources().getDrawable(
							R.drawable.r3d_on));
					infoTitle.setText("In Free Rotation Mode");
					infoName.setText("Name is here");
					image.setScaleType(ScaleType.CENTER_INSIDE);
					GScale = 1;
					TX = TY = 0;
					image.setViewPar(TX, TY, GScale);
					PanMode = false;
					// Each fixed view maps to a starting frame (anterior 0, 1 to 20, posterior 40,
					// 3 to 60). These fall inside the ranges used on exit, so toggling twice
					// returns to the same view.
					if (category == 0) {
						if (image_ID == 2)
							rot_ID = 0;
						if (image_ID == 1)
							rot_ID = 20;
						if (image_ID == 0)
							rot_ID = 40;
						if (image_ID == 3)
							rot_ID = 60;
						if (HalfColorMode == true) {
							myBitmap = BitmapFactory.decodeResource(
									getResources(), rot_arr[rot_ID], options);
							image.setImageBitmap(myBitmap);
						} else
							image.setImageResource(rot_arr[rot_ID]);
					}

				} else {
					// Leaving rotation clears the outline and selection, because the current frame
					// may not match any labelled view.
					image.setROTMode(false);
					image.setBoundPoints(null);
					RotMode = false;
					r3dBtn.setImageDrawable(getResources().getDrawable(
							R.drawable.r3d_off));
					labelID = -1;

					if (category == 0) {
						// These are the same rot_ID ranges the rotate button uses when it leaves
						// rotation.
						if (rot_ID < 10 || rot_ID > 70)
							image_ID = 2;
						else if (rot_ID >= 10 && rot_ID < 30)
							image_ID = 1;
						else if (rot_ID >= 30 && rot_ID < 50)
							image_ID = 0;
						else if (rot_ID >= 50 && rot_ID <= 70)
							image_ID = 3;
						else
							image_ID = 2;

						if (image_ID == 2) {
							image.setPoints(mOverviewAnPts);
							infoTitle.setText("anterior view");
						}
						if (image_ID == 1) {
							image.setPoints(mOverviewA1Pts);
							infoTitle.setText("lateral view");
						}
						if (image_ID == 0) {
							image.setPoints(mOverviewPoPts);
							infoTitle.setText("posterior view");
						}
						if (image_ID == 3) {
							image.setPoints(mOverviewA3Pts);
							infoTitle.setText("lateral view");
						}
						if (HalfColorMode == true) {
							myBitmap = BitmapFactory.decodeResource(
									getResources(), id_arr[image_ID], options);
							image.setImageBitmap(myBitmap);
						} else
							image.setImageResource(id_arr[image_ID]);
					}

				}

				image.invalidate();
			}
		});

		DetailBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				AlertDialog.Builder helpBuilder = new AlertDialog.Builder(
						InteractiveOrgFullRot.this);
				String mDlgTitle = infoName.getText().toString();

				// Without a selection the dialog asks the user to pick an organ; with one it shows
				// the name currently displayed and the last detail text.
				if (labelID < 0) {
					helpBuilder.setTitle("Info");
					helpBuilder.setMessage("Please select an object!");
				} else {
					helpBuilder.setTitle(mDlgTitle);
					helpBuilder.setMessage(mDetail);
				}
				// Set the Buttons
				helpBuilder.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						});
				// Create the dialog and show it
				AlertDialog helpDialog = helpBuilder.create();
				helpDialog.show();
			}
		});

		// One state machine handles pan, pinch zoom, rotation drags and taps. ACTION_DOWN and
		// ACTION_POINTER_DOWN take snapshots, ACTION_MOVE applies deltas to those snapshots, and
		// ACTION_POINTER_UP or ACTION_UP commit the result.
		image.setOnTouchListener(new OnTouchListener() {
			// These belong to the listener instance and keep their values between events.
			float distx, disty;
			int i;
			float ttscale;
			int movestep;

			public boolean onTouch(View v, MotionEvent event) {
				// The action is masked so that pointer-index bits do not hide the basic action
				// code.
				if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {

					start.set(event.getX(), event.getY());
					Pinched = false;
					// Snapshots the matrix and offsets, so each move translates from the pan's
					// starting point.
					if (PanMode == true) {

						Matrix mat = image.getImageMatrix();
						savedMatrix.set(mat);
						image.setScaleType(ScaleType.MATRIX);
						tTX = TX;
						tTY = TY;

					}
				} else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {

					// A second finger starts a pinch. Panning stops, and Pinched stops the final
					// lift from counting as a tap.
					MultiTouch = true;
					Pinched = true;
					PanMode = false;

					// Pointers 0 and 1 set the initial finger distance that later spreads are
					// compared with.
					distx = event.getX(0) - event.getX(1);
					disty = event.getY(0) - event.getY(1);
					dist0 = FloatMath.sqrt(distx * distx + disty * disty);

					GScale0 = GScale;
					TX0 = TX;
					TY0 = TY;

					Matrix mat = image.getImageMatrix();
					savedMatrix.set(mat);
					image.setScaleType(ScaleType.MATRIX);

				} else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
					// A lift is handled only when at most one finger remains, and the pinch is
					// then committed from pointers 0 and 1. With three or more fingers down, a
					// lift changes nothing.
					if (event.getPointerCount() < 3) {

						MultiTouch = false;
						Matrix mat = new Matrix();
						mat.set(savedMatrix);

						distx = event.getX(0) - event.getX(1);
						disty = event.getY(0) - event.getY(1);
						distCurrent = FloatMath.sqrt(distx * distx + disty
								* disty);

						// Computes the same factor as in ACTION_MOVE, so the committed zoom
						// matches the last frame drawn.
						ttscale = distCurrent / dist0;
						GScale = GScale0 * ttscale;

						// A pinch that ends below the fitted size snaps back to the fit and clears
						// all pan state.
						if (GScale < 1.0) {

							image.setScaleType(ScaleType.CENTER_INSIDE);

							GScale = 1;
							TX = TY = 0;
							image.setViewPar(TX, TY, GScale);
							PanMode = false;
							// The matrix the view uses after CENTER_INSIDE becomes the new
							// snapshot, so a later gesture starts from the fitted view.
							mat = image.getImageMatrix();
							savedMatrix.set(mat);
							tTX = TX;
							tTY = TY;
							TX0 = TX;
							TY0 = TY;
							GScale0 = GScale;
							if (RotMode == true) {
								r3dBtn.setImageDrawable(getResources()
										.getDrawable(R.drawable.r3d_on));

							}
						} else {

							// Scales about the centre using view_width and view_height from
							// earlier events; these are refreshed on each pinch move.
							mat.postScale(ttscale, ttscale, view_width / 2,
									view_height / 2);

							image.setScaleType(ScaleType.MATRIX);
							image.setImageMatrix(mat);
							TX = TX0 * ttscale;
							TY = TY0 * ttscale;
							image.setViewPar(TX, TY, GScale);
							PanMode = true;
							mat = image.getImageMatrix();
							savedMatrix.set(mat);
							image.setScaleType(ScaleType.MATRIX);
							tTX = TX;
							tTY = TY;
							r3dBtn.setImageDrawable(getResources().getDrawable(
									R.drawable.r3d_off));
						}
						// getActionIndex is the finger being lifted, so start moves to the finger
						// that stays. This keeps the following pan from jumping by the distance
						// between the two fingers.
						int p = event.getActionIndex();
						if (p == 0)
							start.set(event.getX(1), event.getY(1));
						if (p == 1)
							start.set(event.getX(0), event.getY(0));

						image.invalidate();
					}
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					// Example: GScale0 1.5, dist0 200 and a spread of 300 give ttscale 1.5 and
					// GScale 2.25. A spread of 100 gives 0.75, which resets to the fit.
					if (MultiTouch == true) {
						distx = event.getX(0) - event.getX(1);
						disty = event.getY(0) - event.getY(1);
						distCurrent = FloatMath.sqrt(distx * distx + disty
								* disty);

						ttscale = distCurrent / dist0;
						GScale = GScale0 * ttscale;
						// On reset, the baseline moves to the current distance as well, so
						// continuing to spread zooms from 1 and not from the old start.
						if (GScale < 1.0) {

							image.setScaleType(ScaleType.CENTER_INSIDE);

							GScale = 1;
							TX = TY = 0;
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
							// Each move rebuilds the matrix from the snapshot, so the scale is
							// absolute relative to the pinch start rather than compounding.
							view_width = image.getWidth();
							view_height = image.getHeight();

							Matrix mat = new Matrix();
							mat.set(savedMatrix);

							mat.postScale(ttscale, ttscale, view_width / 2,
									view_height / 2);

							image.setScaleType(ScaleType.MATRIX);
							image.setImageMatrix(mat);
							TX = TX0 * ttscale;
							TY = TY0 * ttscale;
							image.setViewPar(TX, TY, GScale);

						}
						image.invalidate();
					} else if (PanMode == true) {

						// The offset is measured from the touch-down point, and both the matrix
						// and TX/TY are rebuilt from their pan-start values.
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
					} else {
						// With neither pinch nor pan, a horizontal drag steps through the rotation
						// frames, and only while RotMode is on.
						float TranX = event.getX() - start.x;

						if (RotMode == true) {
							// The step count is the drag as a percentage of screen width, at least
							// 1. A 24 px move on an 800 px screen gives 3 steps.
							movestep = Math.abs((int) (TranX / (screenwidth) * 100));
							if (movestep == 0)
								movestep = 1;
							// Dragging right lowers rot_ID and dragging left raises it.
							if (TranX > 0) {
								if (category == 0) {
									rot_ID = rot_ID - movestep;
									// The wrap is not modular: a step past either end jumps to the
									// opposite end. For example, 2 - 5 gives 79 and 77 + 5 gives
									// 0.
									if (rot_ID < 0)
										rot_ID = max_rot_id - 1;
									if (rot_ID > (max_rot_id - 1))
										rot_ID = 0;
									if (HalfColorMode == true) {
										myBitmap = BitmapFactory.decodeResource(
												getResources(),
												rot_arr[rot_ID], options);
										image.setImageBitmap(myBitmap);

									} else
										image.setImageResource(rot_arr[rot_ID]);
								}
							} else {
								if (category == 0) {
									rot_ID = rot_ID + movestep;
									if (rot_ID < 0)
										rot_ID = max_rot_id - 1;
									if (rot_ID > (max_rot_id - 1))
										rot_ID = 0;
									if (HalfColorMode == true) {
										myBitmap = BitmapFactory.decodeResource(
												getResources(),
												rot_arr[rot_ID], options);
										image.setImageBitmap(myBitmap);
									} else
										image.setImageResource(rot_arr[rot_ID]);
								}

							}
							// Moves the reference point so that the next move measures only new
							// movement.
							start.x = event.getX();
							image.invalidate();
						}

					}
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// The release is compared with start. Pan and rotation can move start, so a
					// rotation drag that ends near its last step would still pass the distance
					// test, and the RotMode check below excludes it.
					int xDiff = (int) Math.abs(event.getX() - start.x);
					int yDiff = (int) Math.abs(event.getY() - start.y);

					// A release within 20 px of the touch-down on both axes counts as a tap. Taps
					// select labels only outside rotation mode.
					// The lift that ends a pinch is never a tap.
					if (xDiff < 20 && yDiff < 20 && RotMode == false && !Pinched) { // single
																		// touch
						float[] screenPt = new float[2];
						float[] OutPt = new float[2];
						screenPt[0] = event.getX();
						screenPt[1] = event.getY();

						// Refreshed because MappingPoint needs the current view size.
						view_width = image.getWidth();
						view_height = image.getHeight();

						MappingPoint(OutPt, screenPt);

						// FindLabel always returns some label, the nearest anchor, so any tap
						// selects an organ.
						labelID = FindLabel(OutPt);
						image.setLabelID(labelID);

						// Only category 0 copies an outline and updates mName; for other
						// categories the label ID changes but the name and outline keep their
						// previous values.
						if (category == 0) {
							if (image_ID == 2) {
								// The slice rule is the same as elsewhere: count*2 floats starting
								// at start*2 in the view's outline table.
								mBoundPts = new float[mOverviewAnIndex[labelID * 2 + 1] * 2];
								for (int i = 0; i < mOverviewAnIndex[labelID * 2 + 1] * 2; i++)
									mBoundPts[i] = mOverviewAnBPts[i
											+ mOverviewAnIndex[labelID * 2 + 0]
											* 2];
								mName = mOverviewAnLabels[labelID];
							}
							if (image_ID == 0) {
								mBoundPts = new float[mOverviewPoIndex[labelID * 2 + 1] * 2];
								for (int i = 0; i < mOverviewPoIndex[labelID * 2 + 1] * 2; i++)
									mBoundPts[i] = mOverviewPoBPts[i
											+ mOverviewPoIndex[labelID * 2 + 0]
											* 2];
								mName = mOverviewPoLabels[labelID];
							}
							if (image_ID == 1) {
								mBoundPts = new float[mOverviewA1Index[labelID * 2 + 1] * 2];
								for (int i = 0; i < mOverviewA1Index[labelID * 2 + 1] * 2; i++)
									mBoundPts[i] = mOverviewA1BPts[i
											+ mOverviewA1Index[labelID * 2 + 0]
											* 2];
								mName = mOverviewA1Labels[labelID];
							}
							if (image_ID == 3) {
								mBoundPts = new float[mOverviewA3Index[labelID * 2 + 1] * 2];
								for (int i = 0; i < mOverviewA3Index[labelID * 2 + 1] * 2; i++)
									mBoundPts[i] = mOverviewA3BPts[i
											+ mOverviewA3Index[labelID * 2 + 0]
											* 2];
								mName = mOverviewA3Labels[labelID];
							}
						}

						// The English name is shown first; in a foreign language FindDetailForeign
						// replaces it when it finds a match.
						infoName.setText(mName);

						if (LangChoice > 0)
							FindDetailForeign(mName);
						else
							mDetail = FindDetail(mName);

						infoDetail.setText(mDetail);
						infoDetail.scrollTo(0, 0);
						image.setBoundPoints(mBoundPts);
					} else if (PanMode == true) {
						// Commits the pan as pan-start offset plus total finger movement, matching
						// what the last move drew.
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
					// Every release passes the final state to the view, whether the gesture was a
					// tap, a pan or a rotation.
					image.setViewPar(TX, TY, GScale);
					image.invalidate();
				}
				return true;
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back does the same bitmap cleanup as the home button before finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (myBitmap != null) {
				myBitmap.recycle();
				myBitmap = null;
			}
			if (image != null)
				image.setImageResource(R.drawable.tiny);
			System.gc();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns false, so events passed here are not consumed; gestures on the image are handled
		// by the anonymous listener set in InitializeUI.
		return false;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Swaps to the layout for the new orientation and rebuilds every widget and listener,
		// because the old views belong to the replaced layout.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			Toast.makeText(this, "landscape", Toast.LENGTH_SHORT).show();
			this.setContentView(R.layout.imagearea3dlan);
			InitializeUI();
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			Toast.makeText(this, "portrait", Toast.LENGTH_SHORT).show();
			this.setContentView(R.layout.imagearea3d);
			InitializeUI();
		}
		// Zoom and pan do not carry over a rotation of the device; the view returns to the fitted
		// image.
		image.setScaleType(ScaleType.CENTER_INSIDE);
		GScale = 1;
		TY = TX = 0;
		image.setViewPar(TX, TY, GScale);
		PanMode = false;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Zoom, pan, category and language are not stored; the last two come back from the Intent.
		outState.putInt("Image ID", image_ID);
		outState.putInt("Lable ID", labelID);
		outState.putFloatArray("Bound Array", mBoundPts);
		outState.putString("Name", mName);
		outState.putString("Detail", mDetail);
		outState.putBoolean("Rotate Mode", RotMode);
		outState.putInt("Rotate ID", rot_ID);
	}

	/**
	 * Returns the index of the anchor nearest to Pt in the current view's table, using Euclidean
	 * distance in image pixels. The search starts from a distance of 1000, so if every anchor is
	 * farther away it returns 0, the first label.
	 */
	private int FindLabel(float[] Pt) {
		int ID = 0, length = 0;

		// An anchor wins only if it is strictly closer, so on a tie the earlier label is kept.
		float minDist = 1000, ttDist;
		float dx, dy;

		if (category == 0) {
			if (image_ID == 2)
				length = mOverviewAnPts.length;
			if (image_ID == 0)
				length = mOverviewPoPts.length;
			if (image_ID == 1)
				length = mOverviewA1Pts.length;
			if (image_ID == 3)
				length = mOverviewA3Pts.length;
		} else {
			length = mOverviewAnPts.length;
		}
		// The loop walks x,y pairs, and pair i/2 stands for label i/2 in the parallel label array.
		for (int i = 0; i < length; i = i + 2) {
			dx = 1000;
			dy = 1000;
			if (category == 0) {
				if (image_ID == 2) {
					dx = mOverviewAnPts[i] - Pt[0];
					dy = mOverviewAnPts[i + 1] - Pt[1];
				}
				if (image_ID == 0) {
					dx = mOverviewPoPts[i] - Pt[0];
					dy = mOverviewPoPts[i + 1] - Pt[1];
				}
				if (image_ID == 1) {
					dx = mOverviewA1Pts[i] - Pt[0];
					dy = mOverviewA1Pts[i + 1] - Pt[1];
				}
				if (image_ID == 3) {
					dx = mOverviewA3Pts[i] - Pt[0];
					dy = mOverviewA3Pts[i + 1] - Pt[1];
				}
			} else {
				dx = mOverviewAnPts[i] - Pt[0];
				dy = mOverviewAnPts[i + 1] - Pt[1];
			}
			ttDist = (float) Math.sqrt(dx * dx + dy * dy);
			if (ttDist < minDist) {
				ID = i / 2;
				minDist = ttDist;
			}
		}
		return ID;
	}

	/**
	 * Converts a screen point to image pixels by undoing the fit, the zoom and the pan. It assumes
	 * the image is centred in the view and scaled uniformly, as CENTER_INSIDE does, and it reads
	 * GScale, TX and TY.
	 */
	private void MappingPoint(float[] OutPt, float[] InPt) {
		view_width = image.getWidth();
		view_height = image.getHeight();

		float scale, img_ratio, view_ratio;

		// The axis whose ratio is larger sets the fit: a taller image is limited by height, a
		// wider one by width.
		img_ratio = (float) img_height / img_width;
		view_ratio = (float) view_height / view_width;

		// Example: a 500 x 1000 view gives view_ratio 2, above the image's 1.365, so the width
		// binds and the scale is 750 / 500 = 1.5 image pixels per screen pixel.
		if (img_ratio > view_ratio)
			scale = (float) img_height / view_height;
		else
			scale = (float) img_width / view_width;
		// Zooming in makes each screen pixel cover fewer image pixels, so the scale is divided by
		// GScale.
		scale = scale / GScale;

		// Measures from the view centre, scales, then moves to the image centre and subtracts the
		// pan. With the 1.5 scale above, no zoom and no pan, a touch at (0, 500) maps to (0, 512).
		OutPt[0] = (InPt[0] - view_width / 2) * scale + img_width / 2 - TX
				* scale;
		OutPt[1] = (InPt[1] - view_height / 2) * scale + img_height / 2 - TY
				* scale;
	}

	/**
	 * Returns the index of the first entry equal to term (case-sensitive, exact match), or -1 if
	 * none. Callers use it to carry a selection from one view's label set to another's.
	 */
	private int SearchLabel(String term, String[] str_arr) {
		int re_label = -1;
		int Num = str_arr.length;
		for (int i = 0; i < Num; i++) {
			if (term.equals(str_arr[i])) {
				re_label = i;
				break;
			}
		}
		return re_label;
	}

	/**
	 * Removes a two-character side suffix (" L" or " R") or one trailing space, lowercases the
	 * result and looks it up in the English tables; "adrenal gland R" becomes "adrenal gland". If
	 * nothing matches, the default text is returned. An empty term makes charAt throw.
	 */
	private String FindDetail(String term) {
		String testName, realName, detailInfo = "Detail is not available.";

		char lastchar = term.charAt(term.length() - 1);

		if (lastchar == 'L' || lastchar == 'R') {
			testName = term.substring(0, term.length() - 2);
		} else if (lastchar == ' ') {
			testName = term.substring(0, term.length() - 1);
		} else
			testName = term;

		// Reads names by index, so it relies on names and details being parallel arrays.
		int length = organInfoDetail.names.length;
		int index = -1;
		realName = testName.toLowerCase();

		for (int i = 0; i < length; i++) {
			if (realName.equals(organInfoDetail.names[i])) {
				index = i;
				break;
			}
		}
		if (index >= 0)
			detailInfo = organInfoDetail.details[index];
		return detailInfo;
	}

	/**
	 * Uses the same name normalisation and lookup as FindDetail, but returns the sound resource
	 * from the matching parallel array.
	 */
	private int FindSoundName(String term) {
		String testName, realName;
		// Stays at -1000 when no name matches; the sound button checks for this with < -999.
		int which = -1000;

		char lastchar = term.charAt(term.length() - 1);

		if (lastchar == 'L' || lastchar == 'R') {
			testName = term.substring(0, term.length() - 2);
		} else if (lastchar == ' ') {
			testName = term.substring(0, term.length() - 1);
		} else
			testName = term;

		int length = organInfoDetail.names.length;
		int index = -1;
		realName = testName.toLowerCase();

		for (int i = 0; i < length; i++) {
			if (realName.equals(organInfoDetail.names[i])) {
				index = i;
				break;
			}
		}
		if (index >= 0)
			which = organInfoDetail.mOrganSoundNames[index];
		return which;
	}

	/**
	 * Finds the English name in the language's namesEN and shows the matching foreign name and
	 * detail. If nothing matches, infoName keeps its text and mDetail keeps its previous value.
	 */
	private void FindDetailForeign(String term) {
		String testName, realName;
		char lastchar = term.charAt(term.length() - 1);

		if (lastchar == 'L' || lastchar == 'R') {
			testName = term.substring(0, term.length() - 2);
		} else if (lastchar == ' ') {
			testName = term.substring(0, term.length() - 1);
		} else
			testName = term;

		String[] ENnames;
		String[] FORnames;
		String[] FORDetails;

		// LangChoice picks the French, Spanish or German table set; any other value falls back to
		// French, though callers only call this when LangChoice > 0.
		if (LangChoice == 1) {
			ENnames = organInfoDetailFR.namesEN;
			FORnames = organInfoDetailFR.namesFR;
			FORDetails = organInfoDetailFR.detailsFR;
		} else if (LangChoice == 2) {
			ENnames = organInfoDetailES.namesEN;
			FORnames = organInfoDetailES.namesES;
			FORDetails = organInfoDetailES.detailsES;
		} else if (LangChoice == 3) {
			ENnames = organInfoDetailDE.namesEN;
			FORnames = organInfoDetailDE.namesDE;
			FORDetails = organInfoDetailDE.detailsDE;
		} else {
			ENnames = organInfoDetailFR.namesEN;
			FORnames = organInfoDetailFR.namesFR;
			FORDetails = organInfoDetailFR.detailsFR;
		}

		// Compares the lowercased name with namesEN, so those entries must be lowercase to match.
		int length = ENnames.length;
		int index = -1;
		realName = testName.toLowerCase();
		for (int i = 0; i < length; i++) {
			if (realName.equals(ENnames[i])) {
				index = i;
				break;
			}
		}
		// Writes the shared fields directly instead of returning a value; callers then show
		// mDetail in infoDetail.
		if (index >= 0) {
			mFName = FORnames[index];
			infoName.setText(mFName);
			mDetail = FORDetails[index];
		}
	}

}
