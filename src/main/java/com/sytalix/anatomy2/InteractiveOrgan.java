/*
 * Shows one anatomy image chosen by the "category" intent extra, lets the user zoom and pan it,
 * and on a tap maps the touch back to image pixels, picks the nearest point from that category's
 * coordinate table and shows the matching label's name and description. InitializeUI loads the
 * image and point table into MyImageTextView and wires the buttons and the image's touch listener.
 * That listener keeps the zoom factor GScale and the pan offsets TX/TY in step with the image
 * matrix and passes them to the view through setViewPar; MappingPoint inverts the same values to
 * turn a tap into image coordinates. Label names are looked up in the OrganInfoDetail tables, in
 * English or, through LangChoice, in French, Spanish or German, to get the description, the
 * foreign name and the sound, and the selection, its text and quiz mode are written to the saved
 * instance state.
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
import android.view.View.OnClickListener;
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

/**
 * The activity's own onTouch returns false; the image's gestures are handled by the anonymous
 * listener attached in InitializeUI.
 */
public class InteractiveOrgan extends Activity implements OnTouchListener{
	
	/**
	 * Custom view that draws the image and is told the points, image size, selected label, shown
	 * name, quiz mode and current zoom/pan through its setters.
	 */
	MyImageTextView image;
	TextView infoText;
	/**
	 * One lookup object per language; all four are keyed by English names and are built once in
	 * onCreate, before InitializeUI may need them for a restored selection.
	 */
	OrganInfoDetail organInfoDetail;
	OrganInfoDetailFR organInfoDetailFR;
	OrganInfoDetailES organInfoDetailES;
	OrganInfoDetailDE organInfoDetailDE;
		
	/**
	 * Size of the image view in view pixels, re-read from the view before zoom buttons, pinch
	 * moves and MappingPoint use it.
	 */
	int view_width = 0;
	int view_height = 0;
	
	/**
	 * Coordinate space of the current category's image, set per category in InitializeUI; the
	 * point tables, MappingPoint and the zoom-out threshold all work in these units.
	 */
	int img_width = 0;
	int img_height = 0;
	/**
	 * Index of the selected label in the current category's tables, or -1 when nothing is selected
	 * yet.
	 */
	int labelID;
	
	float TX = 0f; //right hand side (pixel) in +. no unit
	float TY = 0f; //down hand side (pixel) in +. no unit
	/**
	 * Pan offsets captured when a drag starts; each move sets TX/TY to these plus the total finger
	 * movement, so offsets are not accumulated event by event.
	 */
	float tTX = 0f;
	float tTY = 0f;
	/**
	 * Zoom relative to the fit-in-view size, where 1 means the whole image fits; the pinch code
	 * snaps any value below 1 back to 1 and resets the pan.
	 */
	float GScale = 1f;
	/**
	 * Snapshot taken when the second finger comes down: pinch moves compute scale and offsets from
	 * these starting values instead of compounding per event.
	 */
	float GScale0, dist0, distCurrent, TX0, TY0;
	
	/**
	 * Point in view pixels where the current gesture (or the remaining finger after a pinch)
	 * started; both the pan delta and the tap test measure from here.
	 */
	PointF start = new PointF();
	boolean DetailMode = true;
	
	/**
	 * Image matrix at the start of the current gesture; every move applies its total change to a
	 * fresh copy of it.
	 */
	Matrix savedMatrix = new Matrix();
	
	/**
	 * Chooses the image, point table and label table; the categories at 33 and above have no point
	 * table and taps on them select nothing.
	 */
	int category = 0;
	/**
	 * When true the label name is shown as "???" and the description text is hidden.
	 */
	boolean QuizMode;
	/**
	 * True while the image is zoomed under a MATRIX scale type; a one-finger drag moves the image
	 * only in this state.
	 */
	boolean PanMode = false;
	/**
	 * True from the second finger going down until a pointer lifts; MOVE events are treated as a
	 * pinch only while it is set.
	 */
	boolean MultiTouch = false;
	boolean Pinched = false; // a second finger came down since the last ACTION_DOWN
	/**
	 * Holds the decoded bitmap only in HalfColorMode, so it can be recycled on exit; stays null
	 * when the view loads the resource itself.
	 */
	Bitmap myBitmap = null;
	
	/**
	 * English label name of the selection, used as the key for every detail, foreign-name and
	 * sound lookup; "Name" until a label is chosen or restored.
	 */
	String mName = "Name";
	String mFName = "Foreign Name";
	String mDetail = "Detail";
	/**
	 * 0 is English; 1 French, 2 Spanish, 3 German; any other positive value falls back to French
	 * in FindDetailForeign.
	 */
	int     LangChoice = 0;
	boolean HalfColorMode = true;
	
	//[BEGIN]constants for points
	private float mRespiratoryPts[] = {
			//nasal cavity
            405.0f,   80.0f, //  0   1
			//mouth
			408.0f,   155.0f, // 2    3
			//thyroid cartilage
			417.0f,   273.0f,//  4    5
			//epiglottis
			629.0f,   95.0f,//   6    7
			//larynx
			663.0f,   152.0f,//   8    9
			//vocal cord
			646.0f,   205.0f,//  10    11
			//esophagus
			146.0f,   117.0f, //    12    13
			//trachea
			405.0f,   340.0f, //   14    15
			//right lung
			257.0f,  425.0f,//  16    17
			//left lung
			533.0f,  413.0f,//   18    19
			//right upper lobe
			237.0f,   560.0f,//  20    21
			//right middle lobe
			204.0f,   658.0f,// 22    23
			//right lower lobe
			200.0f,   786.0f,//24    25
			//left upper lobe
			596.0f,  547.0f,//26    27
			//left lower lobe
			630.0f,  761.0f,//28    29
			//heart
			421.0f,   681.0f,//30    31
			//diaphragm
			542.0f,   860.0f,// 32    33            
	};
	
	/**
	 * Label k pairs with point k in mRespiratoryPts (floats 2k and 2k+1); FindLabel returns k and
	 * the touch handler indexes this array with it, so both arrays need the same order and count,
	 * here 17 labels against 34 floats.
	 */
	private String mRespiratoryLabels[] = {
			"nasal cavity", //0
			"oral cavity",	//1
			"thyroid cartilage", //2
			"epiglottis", //3
			"larynx", //4
			"vocal cord", //5
			"esophagus", //6
			"trachea", //7
			"right lung", //8
			"left lung", //9
			"right upper lobe", //10
			"right middle lobe", //11
			"right lower lobe", //12
			"left upper lobe", //13
			"left lower lobe", //14
			"heart", //15
			"diaphragm", //16
	};
	
	/**
	 * x,y pairs in the 1200 by 1209 image space that InitializeUI sets for category 7.
	 */
	private float mUrinaryPts[] = {
			//abdominal aorta
			649f,   231f,//0  1
			//vena cava
			576f,   227f,//2 3
			//celiac trunk
			644f,   357f,//4 5
			//adrenal gland
			531f,    327f,//6 7
			//cortex
			813f,   358f,//8 9
			//medulla
			810f,   393f,//10 11
			//superior mesenteric artery
			653f,    435f, //12 13
			//renal papilla
			798f,   436f,//14 15
			//calyx
			761f,   426f,//16 17
			//renal pelvis
			727f,   441f,//18 19
			//renal vein
			543f,    448f,//20 21
			//kidney R
			451f,   542f,//22 23
			//kidney L
			745f,   556f,//24 25
			//ureter
			537f,   657f,//26 27
			//common iliac artery
			491f,   823f,//28 29
			//common iliac vein
			744f,   856f,//30 31
			//urinary bladder
			610f,   1033f,//32 33
			//urethra
			615f,   1150f,//34 35
	};
	
	/**
	 * "kidney R" and "kidney L" end in one letter that the lookup methods strip together with the
	 * space before it, so both find the single key "kidney".
	 */
	private String mUrinaryLabels[] = {"abdominal aorta", //0
			"inferior vena cava",	//1
			"celiac trunk",	//2
			"adrenal gland",	//3
			"cortex",	//4
			"medulla",	//5
			"superior mesenteric artery",	//6
			"renal papilla",	//7
			"calyx",	//8
			"renal pelvis",	//9
			"renal vein",	//10
			"kidney R",	//11
			"kidney L",	//12
			"ureter",	//13
			"common iliac artery",	//14
			"common iliac vein",	//15
			"urinary bladder",	//16
			"urethra" //17			
	};
	
	/**
	 * x,y pairs in the 732 by 900 image space of category 12.
	 */
	private float mBreastPts[]={
			//pectoralis major muscles
			113f,    130f,//0  1
			//adipose tissue
			327f,    338f,//2  3
			//lactiferous ducts
			362f,    522f,//4  5
			//nipple
			494f,    469f,// 6 7
			//areola
			489f,    415f,//8  9
			//areolar glands
			176f,   555f,//10  11
			};
	
	/**
	 * Starts with a capital; the lookups lower-case the name before matching, so it still matches
	 * a lowercase key.
	 */
	private String mBreastLabels[] = {"Pectoralis major muscles",	//0		
			"adipose tissue",	//1
			"lactiferous ducts",	//2
			"nipple",	//3
			"areola",	//4
			"areolar glands"	//5		
	};
	
	/**
	 * x,y pairs in the 700 by 900 image space of category 1.
	 */
	private float mLungPts[] = {
			//trachea
			353.0f,   79.0f,//0  1
			
			//main bronchus
			375f,   230f,//2   3
			
			//lobe bronchus
			299f, 293f,  //4   5
			//terminal bronchiole
			108f,   478f,//6  7
			
			//oblique fissure
			526f,   558f,//8   9
			
			//alveoli
			339f,  747f,//10  11
	};
	
	/**
	 * Six labels, in the same order as the six points of mLungPts.
	 */
	private String mLungLabels[] = {"trachea",	//0		
			"main bronchus",	//1
			"lobe bronchus",	//2
			"terminal bronchiole",	//3
			"oblique fissure",	//4
			"alveoli"	//5
	};
	
	/**
	 * x,y pairs in the 1089 by 1212 image space of category 9.
	 */
	private float mMalePts[] = {
			//urinary bladder
			648f,   233f,//0  1
			//seminal vesicle
			790f,   299f,//2  3
			//rectum
			787f,   440f,// 4 5
			//prostate
			596f,   389f,// 6  7
			//ejaculatory duct
			711f,   385f,//8  9
			//symphysis pubis
			366f,    281f,// 10 11
			//testicle
			301f,   728f,//12  13
			//epididymis
			376f,    686f,// 14  15
			//scrotum
			342f,    858f,//16  17			
			//bulbourethral gland
			623f,   490f,// 18  19
			//corpus spongiosum
			156f,   492f,//20  21
			//glans penis
			76f,   811f,//22  23
			//male urethra
			147f,   693f,//24  25
			//penis
			96f,   518f,// 26  27
	};
	
	/**
	 * 14 labels, one per pair in mMalePts, in the same order.
	 */
	private String mMaleLabels[] = {
			"urinary bladder", //0
			"seminal vesicle",	//1
			"rectum",	//2	
			"prostate",	//3
			"ejaculatory duct",	//4
			"symphysis pubis",	//5
			"testicle",	//6
			"epididymis",	//7
			"scrotum",	//8
			"bulbourethral gland",	//9
			"corpus spongiosum",	//10
			"glans penis",	//11
			"male urethra",	//12
			"penis",	//13			
	};
	
	/**
	 * x,y pairs in the 750 by 1024 image space of category 10.
	 */
	private float mFemalePts[] = {
			//ovary
			342f,   408f,//0  1
			//fallopian tube
			284f,   433.0f,//2  3
			//uterus
			323f,   485f,//4  5
			//pouch of Douglas
			498f,   526f,// 6 7
			//uterovesical pouch
			369f,   532f,//8  9
			//urinary bladder
			299f,  568f,//10  11
			//rectum
			515f,   680f,// 12  13
			//cervix of uterus
			453f,    590f,// 14  15
			//vagina
			432f,   674f,//16  17			
			
			//symphysis pubis
			184f,   626f,// 18  19
			
			//clitoris
			256f,   714f,//20  21
			
			//urethra
			361f,  701f,//22  23
			
			//labia minora
			366f,   780f,//24  25
			
			//labia majora
			284f,   795f,//26  27
			
			//anus
			521f,   784f,//28  29
			
			//buttock
			698f,   782f,//30  31
			
			//thigh
			377f,   926f,//32  33
	};
	
	/**
	 * 17 labels, one per pair in mFemalePts, in the same order.
	 */
	private String mFemaleLabels[] = {"ovary",	//0		
			
			"fallopian tube",	//1
			"uterus",	//2
			"pouch of Douglas", //3
			"uterovesical pouch",	//4
			"urinary bladder", //5
			"rectum",	//6
			"cervix of uterus",	//7
			"vagina",	//8			
			
			"symphysis pubis",	//9
			
			"clitoris",	//10
			
			"urethra", //11
			                                
			"labia minora",	//12
			
			"labia majora",	//13
			
			"anus",	//14
			
			"buttock",	//15
			
			"thigh",//16	
	};
	
	/**
	 * x,y pairs in the 750 by 1024 image space of category 11.
	 */
	private float mRepModelPts[] = {
			//infundibulum of fallopian tube
			189f,   62f,//0  1
			//ampulla of fallopian tube
			529f,   50f,//2  3
			//isthmus of fallopian tube
			139f,   87f,// 4 5
			//ovary
			526f,    95f,// 6 7
			//uterus
			355f,   146f,//8  9
			//urinary bladder
			362f,   291f,//10 11
			//vagina
			357f,   532f,// 12 13
			//clitoris
			367f,    732f,// 14 15
			//urethral opening
			361f,   807f,//16 17			
			
			//labia minora
			413f,    833f,// 18 19
			
			//vaginal opening
			358f,   892f,//20 21			
	};
	
	/**
	 * 11 labels, one per pair in mRepModelPts, in the same order.
	 */
	private String mRepModelLabels[] = {"infundibulum of fallopian tube",	//0		
			
			"ampulla of fallopian tube",	//1
			"isthmus of fallopian tube",	//2
			"ovary", //3
			"uterus",	//4
			"urinary bladder", //5
			"vagina",	//6
			"clitoris",	//7
			"urethral opening",	//8					
			
			"labia minora",	//9
			
			"vaginal opening",//10	
	};
	
	/**
	 * x,y pairs in the 750 by 1024 image space of category 20.
	 */
	private float mDigestivePts[] = {
			//tongue
			428f,   75f,//0  1
			
			//salivary glands
			392f,   33f,//2  3
			//esophagus
			407f,   296f,//4  5
			
			//liver
			356f,    584f,// 6 7
			
			//stomach
			488f,   623f,//8  9
			
			//gallbladder
			359f,   661f,//10 11
			
			//duodenum
			399f,   686f,// 12 13
			
			//pancreas
			394f,    660f,// 14 15
			
			//transverse colon
			431f,   724f,//16 17			
			
			//descending colon
			541f,    794f,// 18 19
			
			//ascending colon
			296f,   802f,//20 21
			
			//cecum
			317f,  900f,//22 23
			
			//ileum
			347f,   855f,//24 25
			
			//vermiform appendix
			335f,   923f,//26  27
			
			//sigmoid colon
			476f,    912f,//28 29
			
			//rectum
			403f,    935f,// 30 31
			
			//anus
			404f,    986f,//32 33
			
	};
	
	/**
	 * 17 labels, one per pair in mDigestivePts, in the same order.
	 */
	private String mDigestiveLabels[] = {
			"tongue", //0
			"salivary glands",	//1
			"esophagus",	//2
			"liver",	//3
			"stomach",	//4
			"gallbladder",	//5
			"duodenum", //6
			"pancreas", //7
			"transverse colon", //8
			"descending colon",	//9
			"ascending colon",	//10
			"cecum",	//11
			"ileum",	//12
			"vermiform appendix",	//13
			"sigmoid colon",	//14
			"rectum",	//15
			"anus",	//16			
	};
	
	/**
	 * x,y pairs in the 750 by 1024 image space of category 21.
	 */
	private float mLiverPts[] = {
			//inferior vena cava
			411f,   58f,//0  1
			//right lobe
			311f,   245f,//2  3
			//left lobe
			606f,   213f,// 4 5
			//falciform ligament
			504f,    252f,// 6 7
			//gallbladder
			344f,   444f,//8  9
			//renal impression
			518f,   635f,//10 11
			//colic impression
			607f,   778f,// 12 13
			//duodenal impression
			504f,    756f,// 14 15
			//common bile duct
			450f,    759f,//16 17			
			
			//quadrate lobe
			391f,    882f,// 18 19
			
			//gastric impression
			157f,   688f,//20 21
			
			//tuber omentale
			267f,  825f,//22 23
			
	};
	
	/**
	 * 12 labels, one per pair in mLiverPts, in the same order.
	 */
	private String mLiverLabels[] = {
			"inferior vena cava", //0
			"right lobe",	//1
			"left lobe",	//2
			"falciform ligament",	//3
			"gallbladder",	//4
			"renal impression",	//5
			"colic impression", //6
			"duodenal impression", //7
			"common bile duct", //8
			"quadrate lobe",	//9
			"gastric impression",	//10
			"tuber omentale"	//11
	};
	
	/**
	 * Read by FindLabel when category is 30; its 20 pairs match the 20 entries of
	 * mBodyMaleAnLabels.
	 */
	private float mBodyMaleAnPts[] = {
			//skull
			347f,   19f,//0  1
			//forehead
			348f,   40f,//2  3
			//temple
			315f,    46f,// 4 5
			//ear
			303f,    74f,// 6 7
			//face
			428f,   61f,//8  9
			//adam's apple
			347f,   153f,//10 11
			//shoulder
			431f,   153f,// 12 13
			//breast
			321f,    242f,// 14 15
			//nipple
			396f,    239f,//16 17			
			
			//armpit
			430f,    249f,// 18 19
			
			//thorax
			348f,   258f,//20 21
			
			//navel
			351f,  358f,//22 23
			
			//abdomen
			349f,   414f,//24 25
			
			//pubis
			333f,   440f,//26  27
			
			//groin
			394f,    418f,//28 29
			
			//knee
			303f,    676f,// 30 31
			
			//ankle
			385f,    882f,//32 33
			
			//foot
			258f,    925f,// 34 35
			
			//instep
			425f,   906f,//36 37
			
			//toe
			299f,  950f,//38 39
	};
	/**
	 * Entry 5 uses the escaped typographic apostrophe; lookups compare strings exactly, so a
	 * detail table key must contain the same character to match.
	 */
	private String mBodyMaleAnLabels[] = {
			"skull", //0
			"forehead",	//1
			"temple",	//2
			"ear",	//3
			"face",	//4
			"adam\u2019s apple",	//5
			"shoulder", //6
			"breast", //7
			"nipple", //8
			"armpit",	//9
			"thorax",	//10
			"navel",	//11
			"abdomen",	//12
			"pubis",	//13
			"groin",	//14
			"knee",	//15
			"ankle",	//16
			"foot",	//17
			"instep",	//18
			"toe",	//19
	};
	/**
	 * Read by FindLabel when category is 31; its 20 pairs match mBodyMalePoLabels.
	 */
	private float mBodyMalePoPts[] = {
			//hair
			325f,   42f,//0  1
			//head
			687f,   40f,//2  3
			//nape
			327f,    119f,// 4 5
			//neck
			688f,    113f,// 6 7
			//shoulder blade
			266f,   217f,//8  9
			//arm
			202f,   241f,//10 11
			//elbow
			160f,   303f,// 12 13
			//forearm
			113f,    354f,// 14 15
			//wrist
			616f,    408f,//16 17			
			
			//hand
			27f,    456f,// 18 19
			
			//waist
			255f,      338f,//20 21
			
			//hip
			400f,   380f,//22 23
			
			//loin
			326f,   391f,//24 25
								
			//trunk
			690f,   259f,//26  27						
			
			//buttock
			302f,    444f,// 28 29
			
			//thigh
			279f,    543f,// 30 31
			
			//calf
			284f,    653f,// 32 33
			
			//leg
			690f,    637f,//34 35
			
			//heel
			288f,    926f,//36 37
			
			//foot
			692f,   935f,//38 39
	};
	/**
	 * 20 labels in the same order as mBodyMalePoPts.
	 */
	private String mBodyMalePoLabels[] = {
			"hair", //0
			"head",	//1
			"nape",	//2
			"neck",	//3
			"shoulder blade",	//4
			"arm",	//5
			"elbow", //6
			"forearm", //7
			"wrist", //8
			"hand",	//9
			"waist",	//10
			"hip",	//11
			"loin",	//12
			"trunk",	//13
			"buttock",	//14
			"thigh",	//15	
			"calf",	//16
			"leg",	//17
			"heel",	//18
			"foot",	//19
	};	
		
	/**
	 * Read by FindLabel when category is 32; its 17 pairs match mBodyFemaleAnLabels.
	 */
	private float mBodyFemaleAnPts[] = {
			//eye
			358f,   91f,//0  1
			//nose
			375f,   106f,//2  3
			//mouth
			375f,   128f,// 4 5
			//chin
			375f,    144f,// 6 7
			//neck
			375f,   179f,//8  9
			//shoulder
			458f,   179f,//10 11
			//armpit
			461f,   240f,// 12 13
			//breast
			334f,    287f,// 14 15
			//thorax
			374f,    302f,//16 17			
			
			//navel
			375f,    403f,// 18 19
			
			//abdomen
			373f,   454f,//20 21
			
			//groin
			403f,   490f,//22 23
			
			//pubis
			373f,    516f,// 24 25
			
			//knee
			299f,    737f,// 26 27
			
			//ankle
			459f,    958f,//28 29
			
			//foot
			244f,    983f,//30 31
			
			//toe
			461f,   998f,//32 33
	};
	/**
	 * 17 labels in the same order as mBodyFemaleAnPts.
	 */
	private String mBodyFemaleAnLabels[] = {"eye", //0
			
			"nose",	//1
			"mouth",	//2
			"chin",	//3
			"neck",	//4
			"shoulder",	//5
			"armpit", //6			
			
			"breast",	//7
			"thorax",	//8
			
			"navel",	//9
			
			"abdomen",//10	
			"groin",	//11
			"pubis",	//12
			"knee",	//13			
			
			"ankle",	//14
			"foot",	//15
			
			"toe",	//16
			};
	//[END]constants for points
	
	
    public void onCreate(Bundle savedInstanceState) {
		
		// Window features must be requested before any content view is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);    
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	
        super.onCreate(savedInstanceState);
                
        Intent intent = getIntent();
        // Defaults when an extra is absent: category 0 (respiratory), language 0 (English),
        // half-colour decoding on.
        category = intent.getIntExtra("category", 0);
        LangChoice = intent.getIntExtra("languageChoice", 0);
        HalfColorMode = intent.getBooleanExtra("halfcolor", true);
                    
        // For screen-orientation change
        if (savedInstanceState != null) {
        	// Keys must match those written in onSaveInstanceState, including the spelling "Lable
        	// ID".
        	labelID = savedInstanceState.getInt("Lable ID");
        	mName = savedInstanceState.getString("Name");
        	mDetail = savedInstanceState.getString("Detail");
        	QuizMode = savedInstanceState.getBoolean("QuizMode");  	
        }
        else {    
            // Fresh start: no label selected and quiz mode off.
            labelID = -1;
            QuizMode = false;
        }
                
        DisplayMetrics display = this.getResources().getDisplayMetrics();

        // Portrait and landscape layouts are picked by comparing screen sides; both must contain
        // every view id InitializeUI looks up.
        if (display.widthPixels < display.heightPixels)
        	setContentView(R.layout.imagetextlabel);
        else
        	setContentView(R.layout.imagetextlabellan);
        
        organInfoDetail = new OrganInfoDetail();
        organInfoDetailFR = new OrganInfoDetailFR();
        organInfoDetailES = new OrganInfoDetailES();
        organInfoDetailDE = new OrganInfoDetailDE();
        
        InitializeUI();
    }
    
    /**
     * Binds the views of the current layout, loads the category's image and points, reapplies any
     * existing selection and attaches all listeners; onConfigurationChanged calls it again after
     * switching layouts, and it leaves the zoom fields as they are.
     */
    public void InitializeUI(){
    	
    	image = (MyImageTextView)findViewById(R.id.imageinteractive);
    	
    	Display display = getWindowManager().getDefaultDisplay();   
    	
    	DisplayMetrics displayMetrics = new DisplayMetrics();    
    	display.getMetrics(displayMetrics);

    	int width = displayMetrics.widthPixels;
    	int height = displayMetrics.heightPixels;

    	// The longer screen side is passed to the view whatever the orientation.
    	int maxlen;
    	if (width>height) maxlen = width;
    	else  maxlen = height;
    	
    	image.setScreenSize(maxlen);
		
		infoText = (TextView)findViewById(R.id.infotext);
		infoText.setMovementMethod(new ScrollingMovementMethod());
		
		// RGB_565 stores 2 bytes per pixel with no alpha, halving memory against the default
		// 4-byte format.
		BitmapFactory.Options options = new BitmapFactory.Options(); 
    	options.inPreferredConfig= Bitmap.Config.RGB_565;
        
        // Each branch sets the image coordinate space, loads the image and, for categories with a
        // table, hands the points to the view; in HalfColorMode the bitmap is decoded here and
        // kept in myBitmap for later recycling.
        if (category == 0){  //Respiratory
        	img_width = 800;
            img_height = 1024;

	        if (HalfColorMode){
	        	myBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.respiratory_system, options );
	        	image.setImageBitmap(myBitmap);
	        }
	        else
	        	image.setImageResource(R.drawable.respiratory_system);
	        	        
	        image.setPoints(mRespiratoryPts);
	        
		}
        else if (category == 1){  //Lung/Upper respiratory
        	img_width = 700;
            img_height = 900;
            
            if (HalfColorMode){
            	myBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.lung, options );
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.lung);
            image.setPoints(mLungPts);
		}
        else if (category == 7){  //Urinary
        	img_width = 1200;
            img_height = 1209;
            if (HalfColorMode){
            	myBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.urinary_system, options );
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.urinary_system);
            image.setPoints(mUrinaryPts);
		}
        else if (category == 9){  //Male reproductive system
        	img_width = 1089;
            img_height = 1212;
            
            if (HalfColorMode){
            	myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.male_rep_system, options );
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.male_rep_system);
            image.setPoints(mMalePts);
		}
        else if (category == 10){  //Female reproductive system
        	img_width = 750;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.female_rep, options );
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.female_rep);
        
            image.setPoints(mFemalePts);
        }
        else if (category == 11){  //Female reproductive system - posterior
        	img_width = 750;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.female_rep_posterior, options );
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.female_rep_posterior);

            image.setPoints(mRepModelPts);
            
        }
        else if (category == 12){  //Breast
        	img_width = 732;
            img_height = 900;
            if (HalfColorMode){
            	myBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.breast_big, options );
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.breast_big);

            image.setPoints(mBreastPts);
            
        }
        else if (category == 20){  //Digestive
        	img_width = 750;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.digestive_system, options );
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.digestive_system);
            image.setPoints(mDigestivePts);
        }
        else if (category == 21){  //Liver
        	img_width = 750;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.liver, options );
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.liver);

            image.setPoints(mLiverPts);
        }
        else if (category == 33){  //Head
        	img_width = 750;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.surf_head );
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.surf_head);
        }
        else if (category == 34){  //Neck
        	img_width = 750;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.surf_neck);
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.surf_neck);
        }
        else if (category == 35){  //thorax
        	img_width = 750;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.surf_thorax);
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.surf_thorax);
        }
        else if (category == 36){  //Abdomen
        	img_width = 750;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.surf_abdomen);
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.surf_abdomen);
        }
        else if (category == 37){  //Upper extremity - shoulder
        	img_width = 750;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.surf_shoulder);
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.surf_shoulder);
        }
        else if (category == 38){  //Upper extremity - elbow
        	img_width = 750;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.surf_elbow);
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.surf_elbow);
        }
        else if (category == 39){  //Upper extremity - wrist
        	img_width = 750;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.surf_wrist);
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.surf_wrist);
        }
        else if (category == 40){  //Lower extremity - knee
        	img_width = 750;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.surf_knee);
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.surf_knee);
        }
        else if (category == 41){  //Lower extremity - foot
        	img_width = 750;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.surf_foot);
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.surf_foot);
        }
        else{
        	img_width = 800;
            img_height = 1024;
            if (HalfColorMode){
            	myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.respiratory_system, options );
            	image.setImageBitmap(myBitmap);
            }
            else
            	image.setImageResource(R.drawable.respiratory_system);
        	
        	image.setPoints(mRespiratoryPts);
        }
        
        // The view gets the image coordinate space once the image is set.
        image.setImageSize(img_width, img_height);
        
        ImageButton ZoomInBtn = (ImageButton)findViewById(R.id.ZInButton);
        ImageButton ZoomOutBtn = (ImageButton)findViewById(R.id.ZOutButton);
        ImageButton HomeBtn = (ImageButton)findViewById(R.id.HomeButton);
        ImageButton QuizBtn = (ImageButton)findViewById(R.id.quizbutton);
        ImageButton DetailBtn = (ImageButton)findViewById(R.id.DetailButton);
        ImageButton SoundBtn = (ImageButton)findViewById(R.id.SoundButton);
               
        // Restores a selection: label, masked or real name, and description. With a foreign
        // language FindDetailForeign writes mDetail and mFName itself instead of returning a
        // value.
        if (labelID != -1 ){ //
        	image.setLabelID(labelID);
        	if (QuizMode)
        		image.setName("???");
        	else
        		image.setName(mName);
        	
        	if (LangChoice > 0)
        		FindDetailForeign(mName);
        	else
            	mDetail = FindDetail(mName);
        	
        	if (QuizMode)
        		infoText.setText("Information is not available.");
        	else
        		infoText.setText(mDetail);
			
            // New text starts at its first line rather than the previous scroll position.
            infoText.scrollTo(0, 0);
        }
        
        if (QuizMode)
        	QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));
        else
        	QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_off));
        
        ZoomInBtn.setOnClickListener(new OnClickListener (){
			
	        public void onClick(View view) {
	        	
	        	// Zoom centre is the view centre, so the current view size is read first.
	        	view_width = image.getWidth();
	        	view_height = image.getHeight();
	        	
	        	Matrix mat = image.getImageMatrix();
	        	// Scaling by 1.5 about the view centre also multiplies the image centre's offset
	        	// from the view centre by 1.5, so TX/TY scale with GScale; e.g. TX 40 becomes 60
	        	// and GScale 1 becomes 1.5, keeping MappingPoint in step with the matrix.
	        	mat.postScale(1.5f,  1.5f, view_width/2 , view_height/2 );
        		image.setScaleType(ScaleType.MATRIX);
        		image.setImageMatrix(mat);
        		
	        	GScale = GScale*1.5f;
	        	TX = TX * 1.5f;
	        	TY = TY * 1.5f;
	        	image.setViewPar(TX, TY, GScale);	
	        	// Once zoomed, a one-finger drag pans the image.
	        	PanMode = true;
	        	
	    		image.invalidate();
	        }           
        });
		        
		ZoomOutBtn.setOnClickListener(new OnClickListener (){
			
	        public void onClick(View view) {
	        	
	        	view_width = image.getWidth();
	        	view_height = image.getHeight();
	        	
	        	//[BEGIN]Min max for scale
	        	float f[] = new float[9];
        		Matrix mat = image.getImageMatrix();
        		mat.getValues(f);
        		// MSCALE_X is view pixels per image pixel, the same unit as the fit ratio tested
        		// below.
        		float scaleX = f[Matrix.MSCALE_X];
	        	// Below fit size the view snaps back to CENTER_INSIDE, and all zoom and pan state
	        	// is reset. The test uses the ratio of the tighter axis. With a view height and
	        	// img_height of 1024 the threshold is 1.0, so a scaleX of 1.4 (1.4*0.67 ≈ 0.94)
	        	// resets instead of shrinking.
	        	if ((scaleX*0.67) < Math.min((float) view_width / img_width, (float) view_height / img_height)) {
	        		image.setScaleType(ScaleType.CENTER_INSIDE);//
		        	GScale = 1.0f; TY = TX = 0f;
		        	image.setViewPar(TX, TY, GScale);	
		        	PanMode = false;
		    		image.invalidate();
	        	}
	        	else {  
			        // 0.667 roughly undoes one 1.5 step (1.5 × 0.667 ≈ 1.0); GScale and the pan
			        // offsets shrink by the same factor so mapping stays consistent.
			        mat.postScale(0.667f,  0.667f, view_width/2 , view_height/2 ); 
					image.setScaleType(ScaleType.MATRIX);
					image.setImageMatrix(mat);
			        	
				   	GScale = GScale*0.667f;
				   	TX = TX * 0.667f;
				   	TY = TY * 0.667f;
				   	image.setViewPar(TX, TY, GScale);	
		    		image.invalidate();
	        	}
	        	//[END]Min max for scale
	        }           
        });
		
		HomeBtn.setOnClickListener(new OnClickListener (){
		
	        public void onClick(View view) {
	        		        	
	        	// The decoded bitmap is recycled and the view switched to a small drawable so the
	        	// view does not keep drawing the recycled bitmap before the activity finishes.
	        	if (myBitmap != null) {
	        			myBitmap.recycle();
	    			myBitmap = null;  
	        	}
	        	if (image != null )
	        		image.setImageResource(R.drawable.tiny);
	        		
	        	System.gc ();
	        	
	        	finish();	            
	        }           
        });
    
		SoundBtn.setOnClickListener(new OnClickListener (){
			
	        public void onClick(View view) {
	            
		    	MediaPlayer mPlayer;
		    	// FindSoundName returns -1000 when mName has no entry; the -999 test catches that
		    	// value and plays select_object instead.
		    	int soundname = FindSoundName(mName);
		    	// No sound available
		    	if (soundname < -999) soundname = R.raw.select_object;
		    	
		    	mPlayer = MediaPlayer.create(InteractiveOrgan.this, soundname);
		    	// A new player is created for each press, and the completion listener releases it
		    	// once playback ends.
		    	mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		    		public void onCompletion(MediaPlayer mp) { mp.release(); }
		    	});
		    	mPlayer.start();

	        }           
        });
		
		QuizBtn.setOnClickListener(new OnClickListener (){
		
	        public void onClick(View view) {

	        	// Turning quiz on only hides the text here; the view masks the name through
	        	// setQuizMode. Turning it off reruns the lookup so the name and text reappear, but
	        	// only when a label is selected.
	        	if (QuizMode == false){
	        		image.setQuizMode(true);
	        		QuizMode = true;
	        		infoText.setText("Text hidden");
	        		QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));
	        	}
	        	else{
	        		image.setQuizMode(false);
	        		QuizMode = false;
	        		if (labelID >= 0){
	        			image.setName(mName);
	        			if (LangChoice > 0) FindDetailForeign(mName); else mDetail = FindDetail(mName);
	        			infoText.setText(mDetail);
	        		}
	        		QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_off));
	        	}
	        	image.invalidate();
	        }           
        });
		
		DetailBtn.setOnClickListener(new OnClickListener (){
			
	        public void onClick(View view) {
	            
    			AlertDialog.Builder helpBuilder=new AlertDialog.Builder(InteractiveOrgan.this);

    			String mDlgTitle;
    			// With a foreign language the title is mFName, which stays "Foreign Name" until a
    			// foreign lookup succeeds.
    			if (LangChoice > 0)
    				mDlgTitle = mFName;
    			else 
    				mDlgTitle = mName;
    			
    			// Without a selection the dialog asks the user to pick an object.
    			if (labelID < 0) {
    				helpBuilder.setTitle("Info");
    				helpBuilder.setMessage("Please select an object!");
    			}
    			else {
    				// In quiz mode the dialog shows placeholders instead of the name and
    				// description.
    				helpBuilder.setTitle(QuizMode ? "???" : mDlgTitle);
    				helpBuilder.setMessage(QuizMode ? "Information is not available." : mDetail);
    			}
    			helpBuilder.setPositiveButton("OK",
    					new DialogInterface.OnClickListener() {
    				public void onClick(DialogInterface dialog, int which) {
    					// Do nothing but close the dialog
    					
    				}
    			});

    			// Remember, create doesn't show the dialog
    			AlertDialog helpDialog=helpBuilder.create();
		    	helpDialog.show();
	           
	        }           
        });
    	
    	image.setOnTouchListener(new View.OnTouchListener() {
 	   	   
 	        // Finger separation components and the latest pinch ratio ttscale (current distance
 	        // over dist0), kept between events of one gesture.
 	        float distx, disty, ttscale;
 	    	
    		public boolean onTouch(View v, MotionEvent event) {
    			// Scratch arrays for converting a tap from view to image coordinates.
    			float[] screenPt = new float[2];
  				float[] OutPt = new float[2];
  				
  				// First finger down: record the start point and clear Pinched, so this gesture can
  				// still end as a tap.
  				if( event.getAction() == MotionEvent.ACTION_DOWN ) {
  					
  					start.set(event.getX(), event.getY());
  					Pinched = false;
  					// When zoomed, the current matrix and offsets become the base that this drag's
  					// moves add to.
  					if (PanMode)
  					{
  						Matrix mat = image.getImageMatrix();
					    savedMatrix.set(mat);
					    image.setScaleType(ScaleType.MATRIX); 
					    tTX = TX;
					    tTY = TY;
  					}
  				}
  				else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
		        	// A second finger starts a pinch and suspends panning; the finger distance
		        	// dist0, GScale0, TX0/TY0 and the matrix are captured so each move scales from
		        	// this starting state.
		        	MultiTouch = true; PanMode = false;
		        	Pinched = true;
	                distx = event.getX(0) - event.getX(1);
	                disty = event.getY(0) - event.getY(1);
	                dist0 = FloatMath.sqrt(distx * distx + disty * disty);
				    GScale0 = GScale; 
				    TX0=TX; TY0=TY;
				    Matrix mat = image.getImageMatrix();
				    savedMatrix.set(mat);
				    image.setScaleType(ScaleType.MATRIX); 
                }
  				
                else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
                	// The pointer count still includes the lifting finger, so this runs when two
                	// fingers become one; lifts with three or more down are ignored.
                	if (event.getPointerCount() < 3) {
                	MultiTouch = false;
					Matrix mat = new Matrix();
                	mat.set(savedMatrix);
		                
                	distx = event.getX(0) - event.getX(1);
                	disty = event.getY(0) - event.getY(1);
                	distCurrent = FloatMath.sqrt(distx * distx + disty * disty);
                	// Final pinch ratio, e.g. dist0 200 and distCurrent 300 give ttscale 1.5, so
                	// GScale0 1 becomes 1.5 and TX0 20 becomes 30.
                	ttscale = distCurrent/dist0;
                	GScale = GScale0 * ttscale;
                	// Shrinking below fit snaps back to CENTER_INSIDE with no zoom or pan, and
                	// every snapshot is refreshed from that reset state.
                	if (GScale < 1.0) {
                		image.setScaleType(ScaleType.CENTER_INSIDE);
                		GScale = 1.0f; TY = TX = 0f;
                		image.setViewPar(TX, TY, GScale);	
                		PanMode = false;
  					    mat = image.getImageMatrix();
  					    savedMatrix.set(mat);
  					    tTX = TX; tTY = TY;
  	                	TX0 = TX; TY0 = TY;
  	                	GScale0 = GScale; 
                	}
                	else {
                	// Uses the view size stored by the last move or button press as the zoom
                	// centre, matching the centre used during the pinch.
                	mat.postScale(ttscale,  ttscale, view_width/2 , view_height/2 );
                	image.setScaleType(ScaleType.MATRIX);
				    image.setImageMatrix(mat);
				    TX = TX0 * ttscale; TY = TY0 * ttscale;
				    image.setViewPar(TX, TY, GScale);	
				    // The finger still down can keep panning, starting from the just-saved matrix
				    // and offsets.
				    PanMode = true;
				    mat = image.getImageMatrix();
  					savedMatrix.set(mat);
  				    image.setScaleType(ScaleType.MATRIX); 
  				    tTX = TX; tTY = TY;
                	}
                // continue panning from the finger that stays down
                int p = event.getActionIndex();
                // The action index is the lifted finger; the start point moves to the other one so
                // the next move does not jump by the distance between the two fingers.
                if (p==0)
					start.set(event.getX(1), event.getY(1));
                if (p==1)
					start.set(event.getX(0), event.getY(0));
				    image.invalidate();
                	}
                }
				else if (event.getAction() == MotionEvent.ACTION_MOVE ) {
					int numpt = event.getPointerCount();
  				    // Pinch move: the ratio is always taken against dist0 and applied to
  				    // savedMatrix, so per-event rounding does not compound.
  				    if (MultiTouch && numpt > 1){    //zoom mode    
		                distx = event.getX(0) - event.getX(1);
		                disty = event.getY(0) - event.getY(1);
		                distCurrent = FloatMath.sqrt(distx * distx + disty * disty);
					    ttscale = distCurrent/dist0;
	                	GScale = GScale0 * ttscale;
	                	// Below fit the view resets and dist0 is rebased to the current distance,
	                	// so spreading again zooms from fit; e.g. dist0 200, fingers at 150 give
	                	// 0.75 and reset, then spreading to 300 gives GScale 2.
	                	if (GScale < 1.0) {
	                		image.setScaleType(ScaleType.CENTER_INSIDE);
	                		GScale = 1.0f; TY = TX = 0f;
	                		image.setViewPar(TX, TY, GScale);	
	                		PanMode = false;
	                		Matrix mat = image.getImageMatrix();
	  					    savedMatrix.set(mat);
	  					    tTX = TX; tTY = TY;
	  	                	TX0 = TX; TY0 = TY;
	  	                	GScale0 = GScale;
	  	                	dist0 = distCurrent;
	                	}
	                	else {
	                	
	                    view_width = image.getWidth();
					    view_height = image.getHeight();
					    
				        // A fresh copy of savedMatrix each event; scaling the view's live matrix
				        // would stack the scale every move.
				        Matrix mat = new Matrix();
                  		mat.set(savedMatrix);
		                mat.postScale(ttscale,  ttscale, view_width/2 , view_height/2 );
	
					    image.setScaleType(ScaleType.MATRIX);
					    image.setImageMatrix(mat);
                       	TX = TX0 * ttscale; TY = TY0 * ttscale;
                       	image.setViewPar(TX, TY, GScale);	
                		}
					    image.invalidate();
					    					    
		            }	// if multi
  					else  // PanMode
  					  if (PanMode) {
				           float TranX = event.getX() - start.x;
				           float TranY = event.getY() - start.y;
				           Matrix mat = new Matrix();
  				           mat.set(savedMatrix);
  				           mat.postTranslate(TranX, TranY);
  				           image.setImageMatrix(mat);							        	
				           TX = tTX + TranX; TY = tTY + TranY;
				           image.setViewPar(TX, TY, GScale);	
  				           image.invalidate();
				        }
				}
  				else if (event.getAction() == MotionEvent.ACTION_UP) {
  					// One touch - labeling
  					int xDiff = (int) Math.abs(event.getX() - start.x);
  					int yDiff = (int) Math.abs(event.getY() - start.y);

  					// The final pan offset is rebuilt from the lift point with the same formula
  					// the moves use.
  					if(PanMode) {
  						TX = tTX; TY = tTY;
				        TX = TX + event.getX() - start.x;
				        TY = TY + event.getY() - start.y;
  					}
  					image.setViewPar(TX, TY, GScale);
					
  					// A lift within 10 view pixels of the start on each axis counts as a tap and
  					// selects the nearest label; only categories below 33 have point tables. A
  					// longer move ends a pan instead.
  					// The lift that ends a pinch is never a tap.
  					if (xDiff < 10  && yDiff < 10 && category < 33 && !Pinched) {
  						// The tap is converted to image pixels and the nearest table point becomes
  						// the selected label.
  						screenPt[0] = event.getX();
  						screenPt[1] = event.getY();
  						MappingPoint(OutPt, screenPt);
  						labelID = FindLabel(OutPt);
  					
  						image.setLabelID(labelID);
	        			// The label table is picked by category and indexed by the result of
	        			// FindLabel, so each label table must be as long as its point table has
	        			// pairs; category 0 also reaches the final else, which gives the same
	        			// table.
	        			if (category == 0) mName = mRespiratoryLabels[labelID];  //Respiratory
                        if (category == 1) mName = mLungLabels[labelID];  //Lung
             			else if (category == 7) mName = mUrinaryLabels[labelID];
		        		else if (category == 9) mName = mMaleLabels[labelID];
		        		else if (category == 10) mName = mFemaleLabels[labelID];
		        		else if (category == 11) mName = mRepModelLabels[labelID];
		        		else if (category == 12) mName = mBreastLabels[labelID];
		        		else if (category == 20) mName = mDigestiveLabels[labelID];
		        		else if (category == 21) mName = mLiverLabels[labelID];        		
		        		else if (category == 30) mName = mBodyMaleAnLabels[labelID];
	        			else if (category == 31) mName = mBodyMalePoLabels[labelID];
	        			else if (category == 32) mName = mBodyFemaleAnLabels[labelID];
	        			else mName = mRespiratoryLabels[labelID];     //default
		        		
	        			// The lookups below run whatever the quiz mode, so mDetail and mFName hold
	        			// the selection's values for the dialog and for saved state.
	        			if (QuizMode)
		        			image.setName("???");
		        		else
		        			image.setName(mName);
	        			
		        		// Find detail
	        			if (LangChoice > 0)
	                		FindDetailForeign(mName);
	                	else
	        				mDetail = FindDetail(mName);
			        	// Set text
	        			if (QuizMode)
	        				infoText.setText("Information is not available.");
	        			else
	        				infoText.setText(mDetail);
			            // Each new description is shown from its top line.
			            infoText.scrollTo(0, 0);
  					}
  					else {
  						// A lift after a drag while zoomed leaves the matrix at the saved matrix
  						// plus the total movement, as the last move set it.
  						if(PanMode) {
  							TX = tTX; TY = tTY;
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
  				
  				// Returning true consumes ACTION_DOWN, which the view needs in order to keep
  				// receiving the later move, pointer and up events of the gesture.
  				return true;
    			}
    	});
	 }
    
    /**
     * Back does the same cleanup as the Home button before finishing; all other keys get the
     * default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event){
        if(keyCode == KeyEvent.KEYCODE_BACK){
        	if (myBitmap != null) {
           			myBitmap.recycle();
        		myBitmap = null;  
        	}
        	if (image != null )
        		image.setImageResource(R.drawable.tiny);
        		
        	System.gc ();
        	finish();
        	return true;
        }
        else{
            return super.onKeyDown(keyCode, event);	
        }
    }
        
	/**
	 * Returns false, leaving any event sent to this listener unconsumed.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
	
	@Override
	public void onStart() {
	   // Adds nothing beyond the default start behaviour.
	   super.onStart();
  	}
	
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Runs when the activity handles a configuration change itself instead of being recreated; the
    // new layout is set first so InitializeUI finds its views there.
    super.onConfigurationChanged(newConfig);
    // Checks the orientation of the screen
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
    
    	setContentView(R.layout.imagetextlabellan);
    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){

    	setContentView(R.layout.imagetextlabel);
    }
	// The old bitmap is recycled and swapped out before InitializeUI decodes a new one, so two
	// full images are not held at once.
	if (myBitmap != null) {
   			myBitmap.recycle();
		myBitmap = null;  
	}
	if (image != null )
		image.setImageResource(R.drawable.tiny);		
	System.gc ();		
    // InitializeUI reapplies labelID, mName and QuizMode from the fields, so the selection
    // survives the layout switch.
    InitializeUI();

	// The new layout's view starts unzoomed, so zoom, pan and PanMode are reset to match it.
	image.setScaleType(ScaleType.CENTER_INSIDE);//
	GScale = 1.0f; TY = TX = 0f;
	image.setViewPar(TX, TY, GScale);	
	PanMode = false;
  }
  
  @Override
  protected void onSaveInstanceState(Bundle outState) {
	  // Only these four values are written; zoom and pan are not saved, so a recreated activity
	  // starts at fit size, and the foreign name is rebuilt from mName by InitializeUI.
	  super.onSaveInstanceState(outState);
      outState.putInt("Lable ID", labelID);      
      outState.putString("Name", mName);
      outState.putString("Detail", mDetail);
      outState.putBoolean("QuizMode", QuizMode);
  }
  
  /**
   * Linear nearest-point search over the current category's table in image pixels, returning the
   * pair index; with minDist starting at 1000, a tap at least 1000 pixels from every point returns
   * 0. Example in respiratory: (410, 150) is about 70.2 from nasal cavity and 5.4 from (408, 155),
   * so the result is 1, "oral cavity".
   */
  private int FindLabel(float[] Pt){
		
		int ID = 0;
		int length;
		float minDist = 1000f;
		
		// Length is counted in floats; the loop steps by two and the pair index is i/2.
		if (category == 0) length = mRespiratoryPts.length;
		else if (category == 1) length = mLungPts.length;
		else if (category == 7) length = mUrinaryPts.length;
		else if (category == 9) length = mMalePts.length;
		else if (category == 10) length = mFemalePts.length;
		else if (category == 11) length = mRepModelPts.length;
		else if (category == 12) length = mBreastPts.length;
		else if (category == 20) length = mDigestivePts.length;
		else if (category == 21) length = mLiverPts.length;
		else if (category == 30) length = mBodyMaleAnPts.length;
		else if (category == 31) length = mBodyMalePoPts.length;
		else if (category == 32) length = mBodyFemaleAnPts.length;
		else length = mRespiratoryPts.length;
		
		for (int i = 0; i< length; i+=2){
			float ttDist; 
			float dx, dy;
			if (category == 0) {
				dx = (mRespiratoryPts[i] - Pt[0]);
	        	dy = (mRespiratoryPts[i+1] - Pt[1]);
	        }
			else if (category == 1) {
				dx = (mLungPts[i] - Pt[0]);
	        	dy = (mLungPts[i+1] - Pt[1]);
	        }
	        else if (category == 7) {
	        	dx = (mUrinaryPts[i] - Pt[0]);
	        	dy = (mUrinaryPts[i+1] - Pt[1]);
		    }
	        else if (category == 9) {
				dx = (mMalePts[i] - Pt[0]);
				dy = (mMalePts[i+1] - Pt[1]);
			}
			else if (category == 10) {
	        	dx = (mFemalePts[i] - Pt[0]);
	        	dy = (mFemalePts[i+1] - Pt[1]);
		    }
			else if (category == 11) {
				dx = (mRepModelPts[i] - Pt[0]);
				dy = (mRepModelPts[i+1] - Pt[1]);
		    }
			else if (category == 12) {
				dx = (mBreastPts[i] - Pt[0]);
				dy = (mBreastPts[i+1] - Pt[1]);
		    }
			else if (category == 20) {
				dx = (mDigestivePts[i] - Pt[0]);
	        	dy = (mDigestivePts[i+1] - Pt[1]);
		    }
			else if (category == 21) {
				dx = (mLiverPts[i] - Pt[0]);
	        	dy = (mLiverPts[i+1] - Pt[1]);
		    }
			else if (category == 30) {
				dx = (mBodyMaleAnPts[i] - Pt[0]);
				dy = (mBodyMaleAnPts[i+1] - Pt[1]);
			}
			else if (category == 31) {
				dx = (mBodyMalePoPts[i] - Pt[0]);
				dy = (mBodyMalePoPts[i+1] - Pt[1]);
			}
			else if (category == 32) {
				dx = (mBodyFemaleAnPts[i] - Pt[0]);
				dy = (mBodyFemaleAnPts[i+1] - Pt[1]);
			}
			else
	        {
	        	dx = (mRespiratoryPts[i] - Pt[0]);
	        	dy = (mRespiratoryPts[i+1] - Pt[1]);
	        }
			// The strict comparison keeps the earlier point when two are equally close.
			ttDist = (float) Math.sqrt(dx*dx + dy*dy);
			if (ttDist < minDist) {
				minDist = ttDist;
				ID = i/2;
				}
		}
				
		return ID;
	}

	/**
	 * Inverts the view's display transform: a view-pixel point becomes image pixels, using the fit
	 * scale, GScale and the pan offsets TX/TY.
	 */
	private void MappingPoint(float[] OutPt, float[] InPt){

		// Get midpoint
		view_width = image.getWidth();
		// The view may have been resized by a layout change, so its size is re-read on each call.
		view_height = image.getHeight();
		float img_ratio = (float)img_height/img_width;
		float view_ratio = (float)view_height/view_width;
		float scale;
		// The fitted image fills the view along one side; the comparison picks that side. E.g.
		// image 800×1024 in view 600×1024: 1.28 is not above 1.707, so horizontal fitting gives
		// 800/600 ≈ 1.333 image pixels per view pixel.
		if (img_ratio>view_ratio) //Vertical fitting
			scale = (float)img_height/view_height;
		else   //Horizontal fitting
			scale = (float)img_width/view_width;
       		
		// Zooming in shows fewer image pixels per view pixel, so the fit scale is divided by
		// GScale.
		scale /= GScale;
		
		// The offset from the view centre is scaled into image pixels, added to the image centre,
		// and the pan is removed. With GScale 2 (scale ≈ 0.667), TX 60 and a tap at x 300 in a
		// 600-wide view: 0 + 400 − 40 = 360.
		OutPt[0] = (InPt[0]-view_width/2)*scale + img_width/2 - TX*scale;
		OutPt[1] = (InPt[1]-view_height/2)*scale + img_height/2 - TY*scale;
	}

	
	/**
	 * Returns the English description for a label name, or "Detail is not available." when none
	 * matches; the name must be non-empty, since its last character is read.
	 */
	private String FindDetail(String term) {
       	String detailInfo = "Detail is not available.";
       	int index = -1;
    	String testName = term;
    	char lastchar = term.charAt(term.length()-1);
    	// A final 'L' or 'R' drops two characters ("kidney R" becomes "kidney"), and a trailing
    	// space drops one, before matching.
    	if ((lastchar == 'L') || (lastchar =='R'))   testName = term.substring(0, term.length()-2);
    	else if (lastchar == ' ') testName = term.substring(0, term.length()-1);
    	
    	int length= organInfoDetail.names.length;
    	// Matching is exact against the lowercased name and takes the first equal entry in names.
    	String realName = testName.toLowerCase();
        for (int i= 0; i < length; i++) {
			if (realName.equals(organInfoDetail.names[i])){
				index = i;
				break;
		    }
		}
		// details is read at the same index as names, so the two arrays must stay parallel.
		if (index >= 0 ) detailInfo = organInfoDetail.details[index];
		return detailInfo;
	}
	
/**
 * Same name normalisation as FindDetail, but returns the raw resource id from mOrganSoundNames, or
 * -1000 when no name matches, which the sound button checks for.
 */
private int FindSoundName(String term) {
    	
       	int which = -1000;
       	int index = -1;
    	String testName = term;
    	char lastchar = term.charAt(term.length()-1);
    	if ((lastchar == 'L') || (lastchar =='R'))   testName = term.substring(0, term.length()-2);
    	else if (lastchar == ' ') testName = term.substring(0, term.length()-1);
    	
    	int length= organInfoDetail.names.length;
    	String realName = testName.toLowerCase();
        for (int i= 0; i < length; i++) {
			if (realName.equals(organInfoDetail.names[i])) {
				index = i;
				break;
		    }
		}
		// mOrganSoundNames is read at the names index, so it must stay parallel to names.
		if (index >= 0 ) which = organInfoDetail.mOrganSoundNames[index];
	
		return which;
	}

	/**
	 * Looks up the foreign name and description for an English label; on a match it sets mFName,
	 * the view's name (masked in quiz mode) and mDetail; on no match all three keep their previous
	 * values.
	 */
	private void FindDetailForeign(String term) {
     	String testName = term;
    	char lastchar = term.charAt(term.length()-1);
    	// Same suffix stripping as FindDetail, so "kidney L" is looked up as "kidney".
    	if ((lastchar == 'L') || (lastchar =='R'))   testName = term.substring(0, term.length()-2);
    	else if (lastchar == ' ') testName = term.substring(0, term.length()-1);
    	
    	String [] ENnames;
    	String [] FORnames;
    	String [] FORDetails;
    	// Picks three parallel arrays for the language: English keys, then the foreign names and
    	// descriptions at the same index.
    	if (LangChoice == 1) { // French
    		ENnames = organInfoDetailFR.namesEN;
    		FORnames = organInfoDetailFR.namesFR;
    		FORDetails = organInfoDetailFR.detailsFR;
    	}
    	else if (LangChoice == 2) { // Spanish
    		ENnames = organInfoDetailES.namesEN;
    		FORnames = organInfoDetailES.namesES;
    		FORDetails = organInfoDetailES.detailsES;
    	}
    	else if (LangChoice == 3) { // German
    		ENnames = organInfoDetailDE.namesEN;
    		FORnames = organInfoDetailDE.namesDE;
    		FORDetails = organInfoDetailDE.detailsDE;
    	}
    	else { // French is default
    		ENnames = organInfoDetailFR.namesEN;
    		FORnames = organInfoDetailFR.namesFR;
    		FORDetails = organInfoDetailFR.detailsFR;
    	}
    	
    	int length= ENnames.length;
    	int index = -1;
		// The lowercased English name is matched against the namesEN keys, not against the foreign
		// names.
		String realName = testName.toLowerCase();
        for (int i= 0; i < length; i++) {
			if (realName.equals(ENnames[i])) {
				index = i;
				break;
		    }
		}
		if (index >= 0 ){
			mFName = FORnames[index];
			image.setName(QuizMode ? "???" : mFName);
			mDetail = FORDetails[index];
		}
	}
	
}
