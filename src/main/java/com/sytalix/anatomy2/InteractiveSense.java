/*
 * Shows one labelled anatomy picture, chosen by the "category" intent extra, and lets the user
 * zoom with buttons or a two-finger pinch and pan by dragging. A tap picks the nearest label point
 * and shows that label's name and description. Zoom and pan live in shared fields (GScale, TX, TY
 * and their snapshots) that the button handlers, the touch listener and MappingPoint all read and
 * write; each change goes to the custom view through setViewPar alongside the image matrix. A tap
 * flows through MappingPoint (screen to picture pixels), FindLabel (nearest point), the
 * per-category label array, then FindDetail or FindDetailForeign for the text. InitializeUI needs
 * a layout already set and is rerun on orientation changes, while selection and quiz state survive
 * recreation through the saved-instance bundle.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.sytalix.data.BoneInfoDetail;
import com.sytalix.data.BoneInfoDetailDE;
import com.sytalix.data.BoneInfoDetailES;
import com.sytalix.data.BoneInfoDetailFR;
import com.sytalix.data.OrganInfoDetail;
import com.sytalix.data.OrganInfoDetailDE;
import com.sytalix.data.OrganInfoDetailES;
import com.sytalix.data.OrganInfoDetailFR;

/**
 * Labeled image with pan and zoom
 */
public class InteractiveSense extends Activity implements OnTouchListener {
	
	/**
	 * Custom view that draws the picture and the selected label; this activity feeds it the point
	 * set, picture size, zoom and pan values, label index, name and quiz mode.
	 */
	MyImageTextView image;
	TextView infoText;
	
	/**
	 * Cached view size in pixels, refreshed from the image view in the zoom buttons, pinch moves
	 * and MappingPoint; the pinch-release path reuses whatever was cached last.
	 */
	int  view_width = 0, view_height = 0;
	/**
	 * Pixel size of the current picture, set per category in InitializeUI; MappingPoint and the
	 * zoom-out limit rely on it matching the coordinate space of the label points.
	 */
	int  img_width = 0, img_height  = 0;
	
	/**
	 * Offset of the picture centre from the view centre in view pixels at the current zoom; it is
	 * scaled together with GScale so MappingPoint can undo it.
	 */
	float   TX = 0f, TY = 0f;
	/**
	 * Copy of TX and TY taken when a drag starts, so each move sets TX to this plus the total
	 * finger travel instead of adding up per-event steps.
	 */
	float   tTX = 0, tTY = 0;
	/**
	 * GScale is zoom relative to the fitted picture, where 1 means CENTER_INSIDE. dist0, GScale0,
	 * TX0 and TY0 hold the finger spacing, zoom and pan at pinch start; every pinch frame scales
	 * them by distCurrent over dist0.
	 */
	float   GScale = 1.0f, dist0, distCurrent, GScale0, TX0, TY0;
	
	/**
	 * Where the current single-finger gesture began; used for drag offsets and for the tap test on
	 * release.
	 */
	PointF  start = new PointF ();
	
	/**
	 * While QuizMode is true, names show as "???" and descriptions are replaced, both on the view
	 * and in the detail dialog.
	 */
	boolean DetailMode = true, QuizMode;
	
	/**
	 * Image matrix captured at the start of a drag or pinch; each move builds a fresh matrix from
	 * it so transforms don't compound across events.
	 */
	Matrix  savedMatrix = new Matrix ();
	/**
	 * Selects picture, points and labels; 0 is the nail picture with no tappable points, and any
	 * value without its own branch falls back to the ear structure.
	 */
	int category = 0;
	/**
	 * True once the picture is zoomed past the fit, which is when one-finger drags pan; cleared
	 * when zoom snaps back to CENTER_INSIDE and when a second finger lands.
	 */
	boolean PanMode = false;
	/**
	 * True from a second finger landing until one of two fingers lifts, so ACTION_MOVE treats
	 * events as pinch rather than pan.
	 */
	boolean MultiTouch = false;
	boolean Pinched = false; // a second finger came down since the last ACTION_DOWN
		
	/**
	 * Bitmap decoded here in half-colour mode, kept so it can be recycled on exit or rebuild;
	 * stays null when the view was given the resource directly.
	 */
	Bitmap myBitmap = null;
	
	/**
	 * Index into the current category's label array, or -1 when nothing is selected yet.
	 */
	int labelID;
	
	/**
	 * mName is the English label of the selection and the key for every lookup; mFName and mDetail
	 * receive the translated name and the description. The defaults show until a label is picked.
	 */
	String mName = "Name", mFName = "Foreign Name", mDetail = "Detail";
		
	/**
	 * 0 is English; 1, 2 and 3 pick the French, Spanish and German tables, and any other positive
	 * value falls back to French.
	 */
	int LangChoice = 0;
	/**
	 * When true, pictures are decoded as RGB_565, which takes two bytes per pixel instead of four.
	 */
	boolean HalfColorMode = true;
		
	/**
	 * Description tables, one organ table and one bone table per language, all built in onCreate.
	 */
	OrganInfoDetail organInfoDetail;
	OrganInfoDetailFR organInfoDetailFR;
	BoneInfoDetail   boneInfoDetail;
	BoneInfoDetailFR   boneInfoDetailFR;

	OrganInfoDetailES organInfoDetailES;
	BoneInfoDetailES   boneInfoDetailES;
	
	OrganInfoDetailDE organInfoDetailDE;
	BoneInfoDetailDE   boneInfoDetailDE;
	
	/**
	 * Label anchors as interleaved x, y pairs in the picture's own pixels; pair k belongs to label
	 * k of the matching labels array, so both keep the same order and count, here 18.
	 */
	private float []mEarStructurePts  = {
	    	123f, 133f, 440f, 477f, 
	    	756f, 451f, 749f, 323f, 
	    	786f, 348f, 862f, 386f, 
	    	777f, 245f, 817f, 434f, 
	    	1012f, 286f, 1066f, 317f, 
	    	909f, 418f, 1016f, 397f, 
	    	1035f, 627f, 820f, 606f, 
	    	644f, 719f, 406f, 916f, 
	    	685f, 917f, 947f, 903f
	    };
	    
	/**
	 * These English names double as keys into the detail and sound tables, so a spelling change
	 * here changes which entry is found.
	 */
	private String [] mEarStructureLabels = {
	    	"pinna", "acoustic meatus", "eardrum",
	    	"malleus", "incus", "stapes", 
	    	"semicircular canals", "tympanic cavity",
	    	"vestibular nerve", "cochlear nerve", 
	    	"vestibule", "cochlea", 
	    	"eustachian tube", "internal carotid arteries",
	    	"internal jugular vein",
	    	"internal ear", "middle ear", "external ear"
	    };
	    
	/**
	 * Twenty anchor pairs, one per entry of mEyeLabels.
	 */
	private float []mEyePts = {
	    	404f, 243f, 216f, 350f, 
	    	463f, 412f, 402f, 463f, 
	    	618f, 457f, 432f, 611f, 
	    	676f, 462f, 98f, 908f, 
	    	123f, 1066f, 180f, 1121f, 
	    	206f, 1178f, 217f, 866f, 
	    	609f, 847f, 472f, 720f, 
	    	649f, 963f, 754f, 1148f, 
	    	569f, 1213f, 308f, 697f, 
	    	303f, 1307f, 435f, 1013f
	    };
	    
	private String [] mEyeLabels = {
	    	"upper eyelid", "eyelash", "pupil", "iris", 
	    	"sclera", "lower eyelid", "lacrimal caruncle", 
	    	"cornea", "anterior chamber", "posterior chamber",
	    	"ciliary body", "suspensory ligament",
	    	"retina", "sclera", "fovea",
	    	"optic nerve", "choroid",
	    	"superior rectus muscle", "inferior rectus muscle",
	    	"hyaloid canal"
	    };
	private String[] mEyeDetail = {
	    	"Thin movable muscular membrane descending from the upper edge of the eye. The eyelids protect the eye, emit tears and discharge waste. Batting of the eyelashes is very frequent.",
	    	"Each of the hairs lining the free edge of the eyelid; they prevent dust and other particles from entering the eye.",
	    	"Central orifice of the eye whose opening varies to regulate the amount of light entering the eye; light causes the pupil to contract.",
	    	"Colored central portion of the eyeball composed of muscles whose dilation or contraction controls the opening of the pupil.",
	    	"Strong fibrous opaque membrane covered by the conjunctiva; it surrounds the eyeball and protects the inner structures.",
	    	"Thin muscular membrane that is translucent and movable; it rises from the lower edge of the eye to protect and cleanse it.",
	    	"Small reddish mass located at the inner corner of the eye formed by the fold of the conjunctiva.",
	    	"Transparent fibrous membrane extending the sclera and whose curved shape makes light rays converge toward the inside of the eye.",
	    	"Cavity of the eye between the cornea and the iris containing the aqueous humor.",
	    	"Cavity of the eye between the iris and the lens containing the aqueous humor.",
	    	"Muscle tissue secreting the aqueous humor; its muscles enable the lens to change shape to adapt vision for near or far.",
	    	"Fibrous tissue connecting the ciliary body to the lens, holding it in place inside the eyeball.",
	    	"Inner membrane at the back of the eye covered in light-sensitive nerve cells (photoreceptors); these transform light into an electrical impulse that is carried to the optic nerve.",
	    	"Strong fibrous opaque membrane covered by the conjunctiva; it surrounds the eyeball and protects the inner structures.",
	    	"Central depression of the yellow spot composed entirely of cones; the place where visual acuity is at its maximum.",
	    	"Nerve formed by the juncture of the nerve fibers of the retina; it carries visual information to the brain, where it is interpreted.",
	    	"Richly veined membrane located between the sclera and the retina, to which it carries nutrients and oxygen.",
	    	"Muscle allowing the eyeball to move upward.",
	    	"Muscle allowing the eyeball to move downward.",
	    	"A small transparent canal runs through the vitreous body from the optical nerve disc to the lens.It provides an adjustable reservoir of mobile liquid."
	};
	    
	/**
	 * Seven anchor pairs matching mHandLabels.
	 */
	private float [] mHandPts = {
	    	516f, 52f, 620f, 168f, 
	    	745f, 427f, 600f, 314f, 
	    	491f, 214f, 322f, 234f, 
	    	110f, 584f
	    };
	    
	private String [] mHandLabels = {
	    	"fingernail", "lunula", "little finger", 
	    	"third finger", "middle finger",
	    	"index finger", "thumb"
	    };
	    
	private String [] mHandDetail = {
	    	"Hard corneous plate covering and protecting the back of the distal phalanx; it also has a prehensile function and is continually growing.",
	    	"Whitish section between the root and the body of the nail corresponding to the visible front portion of the matrix.",
	    	"Last and smallest of the fingers of the hand.",	
	    	"Fourth digit of the hand. Rings are worn on this finger, hence it is also called the ring finger.",
	    	"Third and longest digit of the hand.",
	    	"Second digit of the hand used to point, hence its name.",
	    	"First digit of the hand formed of two phalanges; short and strong, it moves in such a way that it is opposable to the other digits, thereby enabling grasping."
	    };
	    
	/**
	 * Thirteen anchor pairs matching mNasalLabels.
	 */
	private float [] mNasalPts = {
	    	233f, 312f, 183f, 411f, 
	    	87f, 514f, 28f, 614f, 
	    	259f, 688f, 387f, 815f, 
	    	438f, 680f, 315f, 539f, 
	    	582f, 493f, 567f, 609f, 
	    	627f, 636f, 586f, 705f, 
	    	657f, 784f
	    };
	    
	private String [] mNasalLabels = {
	    	"frontal sinus", "nasal bone", "septal cartilage of nose", 
	    	"greater alar cartilage", "maxilla", "tongue", 
	    	"hard palate", "nasal concha", "sphenoidal sinus",
	    	"nasopharynx", "eustachian tube", "soft palate", 
	    	"uvula"
	    };
	    
	/**
	 * Twelve anchor pairs matching mMouthLabels.
	 */
	private float [] mMouthPts = {
	    	245f, 36f, 285f, 85f, 
	    	254f, 176f, 256f, 289f, 
	    	169f, 324f, 296f, 325f, 
	    	258f, 330f, 150f, 391f, 
	    	265f, 429f, 228f, 113f, 
	    	250f, 541f, 302f, 633f 
	    };
	    
	private String [] mMouthLabels = {
	    	"upper lip", "gum", "hard palate", 
	    	"soft palate", "palatoglossal arch", "isthmus of fauces", 
	    	"uvula", "tonsil", "tongue",
	    	"superior dental arch", "inferior dental arch", "lower lip"
	    };
	    
	private float [] mNosePts = {
	    	237f, 135f, 241f, 277f, 
	    	242f, 373f, 240f, 425f, 
	    	157f, 400f, 285f, 410f, 
	    	237f, 464f,
	    };
	    	    
	private String [] mNoseLabels = {
	    	"root of nose", "dorsum of nose", "tip of nose", 
	    	"septum", "ala", "naris", 
	    	"philtrum"
	    };
	    
	private float [] mToothPts = {
	    	366f, 69f, 193f, 232f, 
	    	135f, 430f, 385f, 135f, 
	    	425f, 145f, 282f, 190f, 
	    	210f, 499f
	    };
	    
	private String [] mToothLabels = {
	    	"incisors", "premolars", "molars", 
	    	"central incisor", "lateral incisor", "canine", 
	    	"wisdom"
	    };

	/**
	 * Ten anchor pairs matching mMolarLabels.
	 */
	private float [] mMolarPts = {
	    	101f, 333f, 101f, 497f, 
	    	101f, 647f, 444f, 245f, 
	    	502f, 476f, 428f, 331f, 
	    	388f, 379f, 425f, 608f, 
	    	322f, 684f, 500f, 700f,
	    };
	    
	private String [] mMolarLabels = {
	    	"crown", "neck(tooth)", "root", 
	    	"enamel", "gum", "dentin", 
	    	"pulp", "cementum", "alveolar bone",
	    	"maxilla"
	    };
	
	/**
	 * Window features must be requested before any content is set, so the no-title and fullscreen
	 * flags come first. Reads category, language and colour mode from the intent, restores
	 * selection and quiz state from the bundle when recreated, and otherwise starts with nothing
	 * selected and quiz off. Then picks the portrait or landscape layout, builds every lookup
	 * table, and calls InitializeUI, which needs both.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		category      = intent.getIntExtra("category", 0);
		LangChoice = intent.getIntExtra("languageChoice", 0);
		HalfColorMode = intent.getBooleanExtra("halfcolor", true);
		
		// Keys here must match onSaveInstanceState exactly, including the "Lable ID" spelling.
		if(savedInstanceState != null) {
			labelID         = savedInstanceState.getInt("Lable ID");
			mName           = savedInstanceState.getString("Name");
			mDetail         = savedInstanceState.getString("Detail");
			QuizMode        = savedInstanceState.getBoolean("QuizMode");
		}
		else {
			labelID = -1;
			QuizMode = false;
		}
		
		
		// Geometry of the screen
	    DisplayMetrics display = this.getResources().getDisplayMetrics();

	    // Portrait when the screen is taller than wide; a square screen gets the landscape layout.
	    if(display.widthPixels < display.heightPixels)
	    {
	      setContentView(R.layout.imagetextlabel);
	    }
	    else
	    {
	      setContentView(R.layout.imagetextlabellan);
	    }
				
	    // Built before InitializeUI because replaying a saved selection there looks up its
	    // description.
	    organInfoDetail = new OrganInfoDetail();
	    organInfoDetailFR = new OrganInfoDetailFR();
	    boneInfoDetail = new BoneInfoDetail();
	    boneInfoDetailFR = new BoneInfoDetailFR();
	    organInfoDetailES = new OrganInfoDetailES();
	    boneInfoDetailES = new BoneInfoDetailES();
	    organInfoDetailDE = new OrganInfoDetailDE();
	    boneInfoDetailDE = new BoneInfoDetailDE();
	    
	    InitializeUI();
	}
	
	/**
	 * Binds the views of the current layout, loads the picture and point set for the category,
	 * replays any saved selection into the view and text, and attaches every button handler and
	 * the gesture listener. It runs again with each new layout after an orientation change, so all
	 * listeners are attached afresh.
	 */
	public void InitializeUI()
	{		
		image = (MyImageTextView) findViewById(R.id.imageinteractive);
			
		Display display = getWindowManager().getDefaultDisplay();
	    DisplayMetrics displayMetrics = new DisplayMetrics();
	    display.getMetrics(displayMetrics);
	    int maxlen;
	    int width = displayMetrics.widthPixels;
	    int height = displayMetrics.heightPixels;
	    // The view gets the longer side, so the value is the same in either orientation.
	    if(width > height)
	    	maxlen = width;
	    else
	    	maxlen = height;
	    image.setScreenSize(maxlen);
	    
	    infoText = (TextView) findViewById(R.id.infotext);
	    // Lets long descriptions scroll inside the text view.
	    infoText.setMovementMethod(new ScrollingMovementMethod());
	    
	    
		BitmapFactory.Options options;
		options= new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap. Config. RGB_565;
	    
		// Each branch sets the picture's pixel size, loads it as a decoded RGB_565 bitmap or
		// straight from resources, and hands the matching anchor array to the view. Category 0
		// sets neither points nor size.
		if(category == 0)
		{	
			if(HalfColorMode)
			{
				myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nail_labelled, options);
				image.setImageBitmap(myBitmap);
			}
			else
			{
				image.setImageResource(R.drawable.nail_labelled);
			}
		}
		else if(category == 1)  // Hand
		{
			img_width = 820;
			img_height = 995;
			if(HalfColorMode)
			{
				myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hand_big, options);
				image.setImageBitmap(myBitmap);
			}
			else
			{
				image.setImageResource(R.drawable.hand_big);
			}
			image.setPoints(mHandPts);
		}
		else if(category == 12) // Ear Structure
		{
			img_width = 1192;
			img_height = 980;
			if(HalfColorMode)
			{
				myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ear_structure, options);
				image.setImageBitmap(myBitmap);
			}
			else
			{
				image.setImageResource(R.drawable.ear_structure);
			}
			image.setPoints(mEarStructurePts);
		}
		else if(category == 14)
		{
			img_width = 900;
			img_height = 1343;
			if(HalfColorMode)
			{
				myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eye_big, options);
				image.setImageBitmap(myBitmap);
			}
			else
			{
				image.setImageResource(R.drawable.eye_big);
			}
			image.setPoints(mEyePts);
		}
		else if(category == 20) // Mouth
		{	
			img_width = 513;
			img_height = 672;
			if(HalfColorMode)
			{
				myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mouth_big, options);
				image.setImageBitmap(myBitmap);
			}
			else
			{
				image.setImageResource(R.drawable.mouth_big);
			}
			image.setPoints(mMouthPts);
		}
		else if(category == 21) // Nasal
		{
			img_width = 958;
			img_height = 1300;
			if(HalfColorMode)
			{
				myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nasal_big, options);
				image.setImageBitmap(myBitmap);
			}
			else
			{
				image.setImageResource(R.drawable.nasal_big);
			}
			image.setPoints(mNasalPts);
		}
		else if(category == 22) // Nose
		{
			img_width = 455;
			img_height = 548;
			if(HalfColorMode)
			{
				myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nose_big, options);
				image.setImageBitmap(myBitmap);
			}
			else
			{
				image.setImageResource(R.drawable.nose_big);
			}
			image.setPoints(mNosePts);
		}
		else if(category == 23) // Tooth
		{
			img_width = 750;
			img_height = 1024;
			if(HalfColorMode)
			{
				myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tooth_big, options);
				image.setImageBitmap(myBitmap);
			}
			else
			{
				image.setImageResource(R.drawable.tooth_big);
			}
			image.setPoints(mToothPts);
		}
		else if(category == 24)
		{
			img_width = 637;
			img_height = 900;
			if(HalfColorMode)
			{
				myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.molar_tooth, options);
				image.setImageBitmap(myBitmap);
			}
			else
			{
				image.setImageResource(R.drawable.molar_tooth);
			}
			image.setPoints(mMolarPts);
		}
		else
		{
			img_width = 1192;
			img_height = 980;
			if(HalfColorMode)
			{
				myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ear_structure, options);
				image.setImageBitmap(myBitmap);
			}
			else
			{
				image.setImageResource(R.drawable.ear_structure);
			}
			image.setPoints(mEarStructurePts);
		}
		// Comes after the branches so the view gets the size that matches the points just set.
		image.setImageSize(img_width, img_height);
		
		final ImageButton ZoomInBtn = (ImageButton) findViewById(R.id.ZInButton);
		final ImageButton ZoomOutBtn = (ImageButton) findViewById(R.id.ZOutButton);
		final ImageButton HomeBtn = (ImageButton) findViewById(R.id.HomeButton);
		final ImageButton QuizBtn = (ImageButton) findViewById(R.id.quizbutton);
		final ImageButton DetailBtn = (ImageButton) findViewById(R.id.DetailButton);
		final ImageButton SoundBtn = (ImageButton)findViewById(R.id.SoundButton);
		// A saved selection is replayed: the name is masked in quiz mode and the description is
		// looked up again from mName.
		if(labelID != -1)
		{
			image.setLabelID(labelID);
			if(QuizMode)
			{
				image.setName("???");
			}
			else
				image.setName(mName);
			
			// FindDetailForeign fills mDetail itself; when no entry matches, mDetail keeps its
			// restored value.
			if(LangChoice > 0) // Foreign language mode
				FindDetailForeign(mName);
			else
				mDetail = FindDetail(mName); 
			if(QuizMode)
			{
				infoText.setText("Information is not available.");
			}
			else
			{
				infoText.setText(mDetail);
			}
			// Back to the top so the new description doesn't open scrolled partway.
			infoText.scrollTo(0,0);
		}
		
		if(QuizMode)
		{
			QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));
		}
		else
		{
			QuizBtn.setImageDrawable(getResources().getDrawable(R.drawable.quiz_off));
		}
// Special treatment for Nail
	if(category == 0)
	{
		// The nail picture has no labels, so quiz and detail buttons are disabled.
		QuizBtn.setEnabled(false);
		DetailBtn.setImageDrawable(getResources().getDrawable(R.drawable.detail_off));
		DetailBtn.setEnabled(false);
	}
// end of nail special
		ZoomInBtn.setOnClickListener(new OnClickListener() {
			// Scales by 1.5 about the view centre. Since that centre stays fixed, the picture
			// centre's offset from it grows by the same factor, so TX and TY are multiplied too:
			// GScale 1 with TX 40 becomes GScale 1.5 with TX 60. Pan mode turns on.
			public void onClick(View v) {
				view_width = image.getWidth();
				view_height = image.getHeight();
				Matrix mat = image.getImageMatrix();
				mat.postScale(1.5f, 1.5f, view_width/2, view_height/2);
				
				image.setScaleType(ImageView.ScaleType.MATRIX); 
				image.setImageMatrix(mat);
				
				GScale *= 1.5f;
				TX *= 1.5f;
				TY *= 1.5f;
				image.setViewPar(TX, TY, GScale);
				PanMode = true;
				image.invalidate();
			}
		});
		
		ZoomOutBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				view_width = image.getWidth();
				view_height = image.getHeight();
				float [] f = new float[9];
				Matrix mat = image.getImageMatrix();
				mat.getValues(f);
				float scaleX = f[Matrix.MSCALE_X];
				// The next step would shrink by about 0.67, so this checks whether that falls
				// below the fit scale of the tighter axis. For example, with a view height of 1600
				// and the hand image height of 995, the fit is 1.61. A scaleX of 2.0 gives 1.34, so
				// the view returns to CENTER_INSIDE.
				if( (scaleX*0.67) <  Math.min((float) view_width / img_width, (float) view_height / img_height))
				{
					// Going below the fit snaps to the centred fit and resets zoom and pan rather
					// than shrinking further.
					image.setScaleType(ImageView.ScaleType.CENTER_INSIDE); 
					GScale = 1.0f;
					TY = TX = 0f;
					image.setViewPar(TX, TY, GScale);
					PanMode = false;
					image.invalidate();
				}
				else
				{
					// Otherwise shrink about the centre by roughly the inverse of the zoom-in
					// step, scaling TX and TY to match; PanMode stays as it was.
					mat.postScale(0.667f, 0.667f, view_width/2, view_height/2);
					
					image.setScaleType(ImageView.ScaleType.MATRIX);
					image.setImageMatrix(mat);
					
					GScale *= 0.667f;
					TX *= 0.667f;
					TY *= 0.667f;
					image.setViewPar(TX, TY, GScale);
					image.invalidate();
				}
			}
		});
		
		HomeBtn.setOnClickListener(new View.OnClickListener() {
            // Recycles the decoded bitmap, then points the view at a small drawable so it won't
            // draw the recycled one, before finishing.
            public void onClick(View v) {
            	if(myBitmap != null)
            	{
            		myBitmap.recycle();
            		myBitmap = null;
            	}
            	if(image != null)
            	{
            		image.setImageResource(R.drawable.tiny);
            	}
            	System.gc();
            	finish();
            }
        });
		
		SoundBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {	
				// FindSoundName returns -1000 when mName has no organ entry, which falls back to a
				// generic prompt sound.
				int soundname = FindSoundName(mName);
				if(soundname < -999)
					soundname = R.raw.select_object;  // no sound found for this name
					
				MediaPlayer mPlayer = MediaPlayer.create(InteractiveSense.this, soundname);
				// Each press creates a new player, and this listener releases it when playback
				// ends.
				mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) { mp.release(); }
				});
		        mPlayer.start();
			}
		});
		
		QuizBtn.setOnClickListener(new OnClickListener() {
			// Toggles quiz mode. Leaving it reruns the lookup so the real name and text reappear;
			// with no selection the text stays "Text hidden".
			public void onClick(View v) {
				
				if(!QuizMode) {
					image.setQuizMode(true);
					QuizMode = true;
					infoText.setText("Text hidden");
					QuizBtn.setImageDrawable(InteractiveSense.this.getResources().getDrawable(R.drawable.quiz_on));
				}
				else {
					image.setQuizMode(false);
					QuizMode = false;
					if(labelID >= 0) {
						image.setName(mName);
						if(LangChoice > 0) FindDetailForeign(mName); else mDetail = FindDetail(mName);
						infoText.setText(mDetail);
					}
					QuizBtn.setImageDrawable(InteractiveSense.this.getResources().getDrawable(R.drawable.quiz_off));
				}
				image.invalidate();
				
			}
			
		});
		
		DetailBtn.setOnClickListener(new OnClickListener() {
			// Shows the selection in a dialog, titled with the translated name in foreign mode.
			// With no selection it asks the user to pick one, in quiz mode title and message stay
			// masked, and OK only closes it.
			public void onClick(View v) {
				
				AlertDialog.Builder helpBuilder = new AlertDialog.Builder(InteractiveSense.this);  
	            
	            String mDlgTitle;
	            if(LangChoice > 0)  // Foreign language mode
	              mDlgTitle = mFName;
	            else
	              mDlgTitle = mName; 
	            if(labelID < 0)  
	            {
	              helpBuilder.setTitle("Info");  
	              helpBuilder.setMessage("Please select an object!");
	            }
	            else
	            {
	              helpBuilder.setTitle(QuizMode ? "???" : mDlgTitle);  
	              helpBuilder.setMessage(QuizMode ? "Information is not available." : mDetail);
	            }
	            helpBuilder.setPositiveButton("OK",  
	              new DialogInterface.OnClickListener() {  
	                public void onClick(DialogInterface dialog, int which) {  
	                  
	                }  
	              });  

	            AlertDialog helpDialog = helpBuilder.create();  
	            helpDialog.show();  
			}
		});
		
		// Handles every gesture on the picture: one finger pans when zoomed, two fingers
		// pinch-zoom from the state captured at ACTION_POINTER_DOWN, and a short press and lift
		// selects a label. It returns true for each event so the view keeps receiving the whole
		// gesture.
		image.setOnTouchListener(new OnTouchListener() {
			// Scratch values for finger spacing and the pinch ratio, kept per listener.
			float distx, disty, ttscale;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				 
				// A new gesture: remember where it began and clear the pinch flag; if zoomed,
				// snapshot matrix and pan so moves are measured from here.
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					start.set(event.getX(), event.getY());
					Pinched = false;
					if(PanMode)
					{
						Matrix mat = image.getImageMatrix();
						savedMatrix.set(mat);
						image.setScaleType(ImageView.ScaleType.MATRIX);
						// Save current TX, TY
						tTX = TX;
						tTY = TY;
					}
				}
				else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
					// Second finger down: stop panning, record finger spacing, zoom and pan as the
					// pinch baseline, and snapshot the matrix.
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
					image.setScaleType(ImageView.ScaleType.MATRIX);
				}
				else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
					// Runs when one of two fingers lifts; the count still includes the lifting
					// finger, so indices 0 and 1 are both valid. The final spacing sets the zoom
					// as ACTION_MOVE does, and the result becomes the baseline for panning with
					// the remaining finger.
					if(event.getPointerCount() < 3) 
					{
						MultiTouch = false;
					
						Matrix mat = new Matrix();
						mat.set(savedMatrix);
					
						distx = event.getX(0) - event.getX(1);
						disty = event.getY(0) - event.getY(1);
						distCurrent = FloatMath.sqrt(distx * distx + disty * disty); 
						ttscale = distCurrent/dist0;
						GScale = GScale0*ttscale; 
						// Pinching out past the fit snaps back to the centred picture and resets
						// every snapshot.
						if(GScale < 1.0)
						{
							image.setScaleType(ImageView.ScaleType.CENTER_INSIDE); 
							GScale = 1.0f;
							TY = TX = 0f;
							image.setViewPar(TX, TY, GScale);
							PanMode = false;
						
							mat = image.getImageMatrix();
							savedMatrix.set(mat);					
							// Save current TX, TY
							tTX = TX;
							tTY = TY;

							TX0 = TX;
							TY0 = TY;
							GScale0 = GScale;
						}
						else
						{
							// Scales the pinch-start matrix about the view centre using the cached
							// view size; dist0 200 and a final spacing of 300 give ttscale 1.5, so
							// GScale0 2 becomes 3 and TX0 40 becomes 60.
							mat.postScale(ttscale, ttscale, view_width/2, view_height/2);
						
							image.setScaleType(ImageView.ScaleType.MATRIX);
							image.setImageMatrix(mat); 
							TX = TX0 * ttscale;
							TY = TY0 * ttscale;
						
							image.setViewPar(TX, TY, GScale);
							PanMode = true;
						
							mat = image.getImageMatrix();
							savedMatrix.set(mat);
							image.setScaleType(ImageView.ScaleType.MATRIX);
							// Save current TX, TY
							tTX = TX;
							tTY = TY;
						}	
					
						// Move the drag origin to the finger that stays down, so the next pan move
						// doesn't jump by the gap between the two fingers.
						int p = event.getActionIndex();
						if(p == 0)
						{
							start.set(event.getX(1), event.getY(1));
						}
						if(p == 1)
						{
							start.set(event.getX(0), event.getY(0));
						}
						image.invalidate();
					}
				}
				else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					int numpt = event.getPointerCount();
					// Pinch in progress: zoom is the baseline times current spacing over starting
					// spacing, always applied to the saved matrix rather than the previous frame.
					if(MultiTouch == true && numpt > 1)
					{
						distx = event.getX(0) - event.getX(1);
						disty = event.getY(0) - event.getY(1);
						distCurrent = FloatMath.sqrt(distx * distx + disty * disty); 
						ttscale = distCurrent/dist0;
						GScale = GScale0*ttscale; 
						// Below the fit, snap back and also set dist0 to the current spacing, so
						// spreading the fingers again zooms in from 1. Example: GScale0 2, dist0
						// 200 and spacing 80 give 0.8, which snaps, and dist0 becomes 80.
						if(GScale < 1.0)
						{
							image.setScaleType(ImageView.ScaleType.CENTER_INSIDE); 
							GScale = 1.0f;
							TY = TX = 0f;
							image.setViewPar(TX, TY, GScale);
							PanMode = false;
						
							Matrix mat = image.getImageMatrix();
							savedMatrix.set(mat);					
							// Save current TX, TY
							tTX = TX;
							tTY = TY;

							TX0 = TX;
							TY0 = TY;
							GScale0 = GScale;
							dist0 = distCurrent;
						}
						else
						{
							view_width = image.getWidth();
							view_height = image.getHeight();
							Matrix mat = new Matrix();
							mat.set(savedMatrix);
							mat.postScale(ttscale, ttscale, view_width/2, view_height/2);
						
							image.setScaleType(ImageView.ScaleType.MATRIX);
							image.setImageMatrix(mat); 
							TX = TX0 * ttscale;
							TY = TY0 * ttscale;						
							image.setViewPar(TX, TY, GScale);
						}
						image.invalidate();
					}
					else if(PanMode)
					{					
						// Offset from where the finger went down, applied to the saved matrix; TX
						// and TY follow as the pan-start values plus that offset.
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
					// Travel between press and release, truncated to whole pixels for the tap test
					// below.
					int xDiff = (int) Math.abs(event.getX() - start.x);
					int yDiff = (int) Math.abs(event.getY() - start.y);
					
					
					// The final pan offset is recorded before the tap test so MappingPoint sees
					// the current translation.
					if(PanMode)
					{
						// Translation
						TX = tTX;
						TY = tTY;
						TX = TX + event.getX() - start.x;
						TY = TY + event.getY() - start.y;
					}
					image.setViewPar(TX, TY, GScale);
					
					// A lift within 10 pixels of the press on both axes counts as a tap and picks
					// a label. Anything longer is a drag.
					// The lift that ends a pinch is never a tap.
					if (xDiff < 10 && yDiff < 10 && category != 0 && !Pinched) {
						
						float [] screenPt = new float[2];
						float [] OutPt = new float[2];
						
						screenPt[0] = event.getX();
						screenPt[1] = event.getY();
						// Screen point to picture pixels, then nearest anchor; its index also
						// indexes the category's label array below.
						MappingPoint(OutPt, screenPt);
						labelID = FindLabel(OutPt);
						image.setLabelID(labelID);
						
						// These branches must mirror those in FindLabel so the index is read from
						// the array its anchors belong to.
						if(category == 1)
						{
							mName = mHandLabels[labelID];
						}
						else if(category == 12)
						{
							mName = mEarStructureLabels[labelID];
						}
						else if(category == 14)
						{
							mName = mEyeLabels[labelID];
						}
						else if(category == 20)
						{
							mName = mMouthLabels[labelID];
						}
						else if(category == 21)
						{
							mName = mNasalLabels[labelID];
						}
						else if(category == 22)
						{
							mName = mNoseLabels[labelID];
						}
						else if(category == 23)
						{
							mName = mToothLabels[labelID];
						}
						else if(category == 24)
						{
							mName = mMolarLabels[labelID];
						}
						else
						{
							mName = mEarStructureLabels[labelID];
						}
						
						if(category != 0)
						{
							if(QuizMode)
							{
								image.setName("???");
							}
							else
								image.setName(mName);
				
							// When a translation is found, FindDetailForeign also replaces the
							// name on the view with the translated one set just above.
							if(LangChoice > 0) // Foreign language mode
								FindDetailForeign(mName);
							else
								mDetail = FindDetail(mName); 
						
							if(QuizMode)
							{
								infoText.setText("Information is not available.");
							}
							else
							{
								infoText.setText(mDetail);
							}
							infoText.scrollTo(0,0);
						}
					}
					else if(PanMode)
					{
						// Translation
						TX = tTX;
						TY = tTY;
						TX = TX + event.getX() - start.x;
						TY = TY + event.getY() - start.y;
						
						
						// A drag in pan mode that wasn't a tap: apply the final offset to the
						// saved matrix so the picture rests where the finger lifted.
						Matrix mat = new Matrix();
						mat.set(savedMatrix);
						mat.postTranslate(event.getX() - start.x, event.getY() - start.y);
						image.setImageMatrix(mat);
					}
					image.invalidate();
				}
				return true;
			}
		});
		
	}
	
	/**
	 * Back frees the picture the same way as the home button and finishes; any other key goes to
	 * the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean exitkey = false;
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			if(myBitmap != null)
        	{
        		myBitmap.recycle();
        		myBitmap = null;
        	}
        	if(image != null)
        	{
        		image.setImageResource(R.drawable.tiny);
        	}
        	System.gc();
			finish();
			exitkey = true; 
		}
		if(!exitkey)
		  exitkey = super.onKeyDown(keyCode, event);
		return exitkey;
	}
	
	
	/**
	 * Gestures are handled by the listener set on the image in InitializeUI; returning false
	 * reports this event as not consumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	/**
	 * Runs instead of recreation when the activity handles configuration changes itself. It
	 * inflates the layout for the new orientation, frees the bitmap, rebuilds through InitializeUI
	 * and resets zoom and pan to the centred fit, since InitializeUI does not restore them.
	 * Selection and quiz state carry over as fields; an orientation that is neither value keeps
	 * the current layout.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		  super.onConfigurationChanged(newConfig);
		  
		  if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) 
		  {
			  setContentView(R.layout.imagetextlabellan);
		  } 
		  else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) 
		  {
			  setContentView(R.layout.imagetextlabel);
		  }
		  
		  if (myBitmap != null) {
			  myBitmap.recycle();
			  myBitmap = null;
		  }
		  // Here image still refers to the view from the previous layout; InitializeUI then looks
		  // up the new one.
		  if (image != null) {
			  image.setImageResource(R.drawable.tiny);
		  }
		  System.gc();
		  InitializeUI();
		  image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		  GScale = 1.0f;
		  TY = TX = 0f;
		  image.setViewPar(TX, TY, GScale);
		  PanMode = false;
	} 
	
	/**
	 * Stores selection and quiz mode under the keys onCreate reads back; zoom and pan are not
	 * stored, so a recreated activity starts at the fit.
	 */
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);    
	    outState.putInt("Lable ID", labelID);
	    outState.putString("Name", mName);
	    outState.putString("Detail", mDetail);
	    outState.putBoolean("QuizMode", QuizMode);
	}
		
	///////////////   Utilities   ////////////////////
    
	private int FindLabel(float [] Pt)
	{
		// Returns the index of the anchor nearest to Pt in picture pixels, by straight-line
		// distance over the current category's pairs. A later anchor wins only when strictly
		// closer, so ties go to the lower index, and if all anchors are 1000 pixels or more away
		// the result is 0. For the hand, Pt (500, 60) is about 17.9 from (516, 52) and far from
		// the rest, giving 0, "fingernail".
		int ID = 0;
		float dx, dy, ttDist, minDist = 1000f;
		int length;
		if(category == 1)
		{
			length = mHandPts.length;
		}
		else if(category == 12)
		{
			length = mEarStructurePts.length;
		}
		else if(category == 14)
		{
			length = mEyePts.length;
		}
		else if(category == 20)
		{
			length = mMouthPts.length;
		}
		else if(category == 21)
		{
			length = mNasalPts.length;
		}
		else if(category == 22)
		{
			length = mNosePts.length;
		}
		else if(category == 23)
		{
			length = mToothPts.length;
		}
		else if(category == 24)
		{
			length = mMolarPts.length;
		}
		else 
		{
			length = mEarStructurePts.length;
		}
		
		// Steps by two over interleaved x, y values; i/2 is the pair index.
		for(int i = 0; i < length; i += 2) {
			
			if(category == 1)
			{
				dx = mHandPts[i] - Pt[0];
				dy = mHandPts[i+1] - Pt[1];
			}
			else if(category == 12)
			{		
				dx = mEarStructurePts[i] - Pt[0];
				dy = mEarStructurePts[i+1] - Pt[1];
			}
			else if(category == 14)
			{
				dx = mEyePts[i] - Pt[0];
				dy = mEyePts[i+1] - Pt[1];
			}
			else if(category == 20)
			{
				dx = mMouthPts[i] - Pt[0];
				dy = mMouthPts[i+1] - Pt[1];
			}
			else if(category == 21)
			{
				dx = mNasalPts[i] - Pt[0];
				dy = mNasalPts[i+1] - Pt[1];
			}
			else if(category == 22)
			{
				dx = mNosePts[i] - Pt[0];
				dy = mNosePts[i+1] - Pt[1];
			}
			else if(category == 23)
			{
				dx = mToothPts[i] - Pt[0];
				dy = mToothPts[i+1] - Pt[1];
			}
			else if(category == 24)
			{
				dx = mMolarPts[i] - Pt[0];
				dy = mMolarPts[i+1] - Pt[1];
			}
			else 
			{
				dx = mEarStructurePts[i] - Pt[0];
				dy = mEarStructurePts[i+1] - Pt[1];
			}

			ttDist = (float)Math.sqrt(dx * dx + dy * dy); 
			if(ttDist < minDist)
			{ 
				minDist = ttDist;
				ID = i/2;
			} 
		}	
		return ID;
	}
	
	/**
	 * Converts a touch point in view pixels to picture pixels by undoing fit scale, zoom and pan.
	 * The fit scale comes from the tighter axis, and integer halves of the sizes serve as centres.
	 * With an 800 by 1200 view and the 820 by 995 hand, the picture ratio 1.21 is under the view
	 * ratio 1.5, so width fits and scale is 820/800 = 1.025; at GScale 1 with no pan, (400, 600)
	 * maps to (410, 497).
	 */
	private void MappingPoint(float [] OutPt, float [] InPt)
	{
		float scale;
		
		view_width = image.getWidth();
		view_height = image.getHeight();

		float img_ratio = (float)img_height/(float)img_width;
		float view_ratio = (float)view_height/(float)view_width;
		if(img_ratio > view_ratio)
		{
			scale = (float)img_height / (float)view_height;
		}
		else
		{
			scale = (float)img_width / (float)view_width;
		}
		// Higher zoom means each view pixel covers fewer picture pixels; GScale 2 halves 1.025 to
		// 0.5125.
		scale /= GScale;
		OutPt[0] = (InPt[0]-(view_width /2)) * scale + (img_width /2) - TX*scale;
		OutPt[1] = (InPt[1]-(view_height/2)) * scale + (img_height/2) - TY*scale;
	}
	
	/**
	 * Returns the English description for a label: normalises the name, then searches the organ
	 * table and, only without a match, the bone table, so an organ entry wins over a bone entry of
	 * the same name. With no match it returns the fixed unavailable text. term must be non-empty,
	 * since its last character is read.
	 */
	private String FindDetail(String term)
	{
		String detailInfo = "Detail is not available.";
		String testName;
		
		// A final uppercase L or R drops two characters, so "femur L" becomes "femur"; a final
		// space drops one. The result is lowercased, so table names must be stored lowercase to
		// match.
		char lastchar = term.charAt(term.length()-1);
		if(lastchar == 'L' || lastchar == 'R')
		  testName = term.substring(0, term.length()-2);
		else if(lastchar == ' ')  // drop a trailing space (e.g. "rib 4 ")
		  testName = term.substring(0, term.length()-1);
		else
		  testName = term;
				
		int length = organInfoDetail.names.length;
		String realName =  testName.toLowerCase();
		int i, index = -1;
		for(i = 0; i < length; i ++) {
			if(realName.equals(organInfoDetail.names[i])) {
				index = i;
				break;
			}
		}
		if(index >= 0) {
			detailInfo = organInfoDetail.details[index];
		}
		else {
			length = boneInfoDetail.names.length;
			for(i = 0; i < length; i ++) {
				if(realName.equals(boneInfoDetail.names[i])) {
					index = i;
					break;
				}
			}
			if(index >= 0) {
				detailInfo = boneInfoDetail.details[index];
			}
		}
		return detailInfo;
	}
	
	/**
	 * Same name normalisation as FindDetail, but searches only the organ table and returns the
	 * resource id from its sound list, or -1000 when nothing matches, which the sound button
	 * treats as missing.
	 */
	private int FindSoundName(String term)
	{
		int soundname = -1000;
		String testName;
		char lastchar = term.charAt(term.length()-1);
		if(lastchar == 'L' || lastchar == 'R')
		  testName = term.substring(0, term.length()-2);
		else if(lastchar == ' ')  // drop a trailing space (e.g. "rib 4 ")
		  testName = term.substring(0, term.length()-1);
		else
		  testName = term;
				
		int length = organInfoDetail.names.length;
		String realName =  testName.toLowerCase();
		int i, index = -1;
		for(i = 0; i < length; i ++) {
			if(realName.equals(organInfoDetail.names[i])) {
				index = i;
				break;
			}
		}
		if(index >= 0) {
			soundname = organInfoDetail.mOrganSoundNames[index];
		}
		
		return soundname;	
	}
	
	/**
	 * Picks the chosen language's tables, matches the normalised English name against the organ
	 * table and then the bone table, and on a match sets mFName, mDetail and the view's name,
	 * masked in quiz mode. With no match nothing changes, so the earlier name and text stay shown.
	 */
	private void FindDetailForeign(String term)
	{
		int i, index = -1;
		String testName;
	
		char lastchar = term.charAt(term.length()-1);
	    if(lastchar == 'L' || lastchar == 'R')
	      testName = term.substring(0, term.length()-2);
	    else if(lastchar == ' ')  // drop a trailing space (e.g. "rib 4 ")
	      testName = term.substring(0, term.length()-1);
	    else
	      testName = term;
		
		String [] ENnames, FORnames, FORDetails;
		String [] BENnames, BFORnames, BFORDetails;
		// Each language supplies parallel arrays: the English name at index k has its translation
		// and description at index k of the same table.
		if(LangChoice == 1)	{ // French
			ENnames = organInfoDetailFR.namesEN;
			FORnames = organInfoDetailFR.namesFR;
			FORDetails = organInfoDetailFR.detailsFR;
			BENnames = boneInfoDetailFR.namesEN;
			BFORnames = boneInfoDetailFR.namesFR;
			BFORDetails = boneInfoDetailFR.detailsFR;
		}
		else if(LangChoice == 2) // Spanish
		{
			ENnames = organInfoDetailES.namesEN;
			FORnames = organInfoDetailES.namesES;
			FORDetails = organInfoDetailES.detailsES;
			BENnames = boneInfoDetailES.namesEN;
			BFORnames = boneInfoDetailES.namesES;
			BFORDetails = boneInfoDetailES.detailsES;
		}
		else if(LangChoice == 3) // German
		{
			ENnames = organInfoDetailDE.namesEN;
			FORnames = organInfoDetailDE.namesDE;
			FORDetails = organInfoDetailDE.detailsDE;
			BENnames = boneInfoDetailDE.namesEN;
			BFORnames = boneInfoDetailDE.namesDE;
			BFORDetails = boneInfoDetailDE.detailsDE;
		}
		else 
		{
			ENnames = organInfoDetailFR.namesEN;
			FORnames = organInfoDetailFR.namesFR;
			FORDetails = organInfoDetailFR.detailsFR;
			BENnames = boneInfoDetailFR.namesEN;
			BFORnames = boneInfoDetailFR.namesFR;
			BFORDetails = boneInfoDetailFR.detailsFR;
		}
		int length = ENnames.length;
		String realName =  testName.toLowerCase();
		
		for(i = 0; i < length; i ++) {
			if(realName.equals(ENnames[i])) {
				index = i;
				break;
			}
		}
		if(index >= 0) {
			mFName = FORnames[index];
			image.setName(QuizMode ? "???" : mFName);
			mDetail = FORDetails[index];
		}
		else {
			length = BENnames.length;
			for(i = 0; i < length; i ++) {
				if(realName.equals(BENnames[i])) {
					index = i;
					break;
				}
			}
			if(index >= 0) {
				mFName = BFORnames[index];
				image.setName(QuizMode ? "???" : mFName);
				mDetail = BFORDetails[index];
			}
		}
	}
	// end of utility
}
