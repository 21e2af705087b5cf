/*
 * Lets the user look up a term drawn on the labelled anatomy pictures and see it marked on its
 * picture. onCreate runs FindDetail on every entry of mTermLabels to build mTermNames, so
 * suggestions and matching use the chosen language. Picking a suggestion or pressing Enter passes
 * the text to SearchWord, which finds the term's index. That index is used in the four parallel
 * tables to set the detail text, the picture, its size and the labelled point on the
 * SearchImageTextView. FindDetail reports through the fields mFName and mDetail, which callers
 * read right after calling it. The zoom buttons change the view's image matrix and keep GScale, TX
 * and TY in step through setViewPar; Home releases the decoded picture before finishing.
 */
package com.sytalix.anatomy2;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;
import android.widget.Toast;

import com.sytalix.data.BoneInfoDetail;
import com.sytalix.data.BoneInfoDetailDE;
import com.sytalix.data.BoneInfoDetailES;
import com.sytalix.data.BoneInfoDetailFR;
import com.sytalix.data.OrganInfoDetail;
import com.sytalix.data.OrganInfoDetailDE;
import com.sytalix.data.OrganInfoDetailES;
import com.sytalix.data.OrganInfoDetailFR;

/**
 * Term search started from the main menu. The user picks or types a term named on one of the
 * labelled pictures; its name and detail text in the chosen language are shown, and the picture on
 * which that term is labelled is loaded with a cross at the term's point. Zoom works with the
 * buttons, as in SearchGray.
 */
public class SearchTerm extends Activity {

	AutoCompleteTextView textView;
	SearchImageTextView image;
	TextView infoText;
	/**
	 * view_width and view_height are read from the view at each zoom. img_width and img_height
	 * hold the current picture's size from mTermSizes and stay 0 until the first search, which the
	 * zoom-out test relies on.
	 */
	int view_width=0, view_height=0, img_width=0, img_height=0;
	/**
	 * Pan offset in view pixels and zoom over the fitted picture, handed to the view with
	 * setViewPar so the cross follows the picture.
	 */
	float TX=0, TY=0, GScale=1;
	/**
	 * Language index from the "languageChoice" extra, 0 when the extra is absent; FindDetail reads
	 * it to choose its tables.
	 */
	int LangChoice = 0;
	/**
	 * From the "halfcolor" extra, true when absent. When set, SearchWord decodes each picture
	 * itself in RGB_565; otherwise the view loads the resource and myBitmap stays null.
	 */
	boolean HalfColorMode = true;
	/**
	 * Bitmap this activity decoded and owns. It is recycled when SearchWord replaces it or when
	 * Home is pressed, each time only after the view has been given another picture.
	 */
	Bitmap myBitmap = null;
	/**
	 * Results of the last FindDetail call. FindDetail sets both fields on every call, so these
	 * starting strings are replaced by the first call in onCreate.
	 */
	String mFName = "Foreign Name";
	String mDetail = "Detail";
	/**
	 * The terms in the chosen language, parallel to mTermLabels. They feed the suggestions and are
	 * what SearchWord compares the typed text with.
	 */
	String[] mTermNames;
	/**
	 * Organ and bone detail tables for each language, built once in onCreate; FindDetail reads
	 * only the pair for the chosen language.
	 */
	OrganInfoDetail organInfoDetail;
	OrganInfoDetailFR organInfoDetailFR;
	OrganInfoDetailES organInfoDetailES;
	OrganInfoDetailDE organInfoDetailDE;
	BoneInfoDetail boneInfoDetail;
	BoneInfoDetailFR boneInfoDetailFR;
	BoneInfoDetailES boneInfoDetailES;
	BoneInfoDetailDE boneInfoDetailDE;

	/**
	 * Every term the labelled-picture screens name, each once, with the first picture that labels
	 * it. Term k is drawn on mTermPictures[k], whose pixel size is the pair at elements 2k and 2k+1
	 * of mTermSizes, and labelled at the pair at elements 2k and 2k+1 of mTermPts, in that
	 * picture's pixels. The four arrays must keep the same order and count.
	 */
	private String[] mTermLabels = {
			// spine_line (InteractiveBone)
			"atlas", "axis", "cervical vertebra (7)", "1st thoracic vertebra", "transverse process",
			"spinous process", "thoracic vertebra (12)", "intervertebral disk", "intervertebral foramen",
			"1st lumbar vertebra", "lumbar vertebra", "sacrum", "coccyx",
			// hand_bone (InteractiveBone)
			"distal phalanx", "middle phalanx", "proximal phalanx", "metacarpal", "trapezium", "trapezoid",
			"capitate", "scaphoid", "lunate", "pisiform", "triquetral", "phalanges", "metacarpus", "carpus",
			"ulna", "radius", "hamate",
			// foot_bone (InteractiveBone)
			"distal phalanx(foot)", "middle phalanx(foot)", "proximal phalanx(foot)", "metatarsal",
			"medial cuneiform", "intermediate cuneiform", "lateral cuneiform", "cuboid", "navicular",
			"calcaneus", "talus", "phalanges(foot)", "metatarsus", "tarsus",
			// ankle (InteractiveBone)
			"anterior tibiofibular ligament", "anterior talofibular ligament",
			"posterior tibiofibular ligament", "posterior talofibular ligament", "calcaneofibular ligament",
			"achilles tendon", "anterior tibiotalar ligament", "tibionavicular ligament",
			"tibiocalcaneal ligament", "posterior tibiotalar ligament",
			// hand_big (InteractiveSense)
			"fingernail", "lunula", "little finger", "third finger", "middle finger", "index finger", "thumb",
			// ear_structure (InteractiveSense)
			"pinna", "acoustic meatus", "eardrum", "malleus", "incus", "stapes", "semicircular canals",
			"tympanic cavity", "vestibular nerve", "cochlear nerve", "vestibule", "cochlea", "eustachian tube",
			"internal carotid arteries", "internal jugular vein", "internal ear", "middle ear", "external ear",
			// eye_big (InteractiveSense)
			"upper eyelid", "eyelash", "pupil", "iris", "sclera", "lower eyelid", "lacrimal caruncle", "cornea",
			"anterior chamber", "posterior chamber", "ciliary body", "suspensory ligament", "retina", "fovea",
			"optic nerve", "choroid", "superior rectus muscle", "inferior rectus muscle", "hyaloid canal",
			// mouth_big (InteractiveSense)
			"upper lip", "gum", "hard palate", "soft palate", "palatoglossal arch", "isthmus of fauces",
			"uvula", "tonsil", "tongue", "superior dental arch", "inferior dental arch", "lower lip",
			// nasal_big (InteractiveSense)
			"frontal sinus", "nasal bone", "septal cartilage of nose", "greater alar cartilage", "maxilla",
			"nasal concha", "sphenoidal sinus", "nasopharynx",
			// nose_big (InteractiveSense)
			"root of nose", "dorsum of nose", "tip of nose", "septum", "ala", "naris", "philtrum",
			// tooth_big (InteractiveSense)
			"incisors", "premolars", "molars", "central incisor", "lateral incisor", "canine", "wisdom",
			// molar_tooth (InteractiveSense)
			"crown", "neck(tooth)", "root", "enamel", "dentin", "pulp", "cementum", "alveolar bone",
			// artery_all (InteractiveCirculation)
			"common carotid artery", "subclavian artery", "subclavian vein", "axillary artery", "axillary vein",
			"brachial artery", "pulmonary artery", "arch of aorta", "pulmonary vein", "superior vena cava",
			"cephalic vein", "inferior vena cava", "external jugular vein", "renal artery", "renal vein",
			"basilic vein", "abdominal aorta", "common iliac artery", "internal iliac artery", "femoral artery",
			"femoral vein", "anterior tibial artery", "great saphenous vein", "intercostal arteries",
			"intercostal veins",
			// circulation_upper (InteractiveCirculation)
			"superior sagittal sinus", "superficial temporal vein", "superficial temporal artery",
			"external carotid artery", "middle cerebral artery", "internal thoracic vein",
			"internal thoracic artery", "lateral thoracic vein", "suprascapular vein", "brachiocephalic veins",
			// circulation_upper_la (InteractiveCirculation)
			"facial artery", "facial vein", "posterior auricular vein", "posterior auricular artery",
			"occipital vein", "occipital artery", "vertebral vein", "vertebral artery",
			// circu_head_la (InteractiveCirculation)
			"inferior labial vein", "inferior labial artery", "submental vein", "submental artery",
			// heart_external (InteractiveCirculation)
			"aorta", "right atrium", "right coronary artery", "conus arteriosus", "right marginal artery",
			"right ventricle", "left coronary artery", "interventricular artery", "left circumflex artery",
			"Apex",
			// heart_po (InteractiveCirculation)
			"left atrium", "coronary sinus",
			// heart_internal (InteractiveCirculation)
			"pulmonary valve", "tricuspid valve", "endocardium", "myocardium", "interventricular septum",
			"papillary muscle", "left ventricle", "mitral valve", "aortic valve",
			// circu_upperleg_an (InteractiveCirculation)
			"external iliac artery", "internal iliac vein", "external iliac vein", "profunda femoris artery",
			"profunda femoris vein", "external circumflex artery", "circumflex artery (descending)",
			// circu_upperleg_po (InteractiveCirculation)
			"inferior gluteal artery", "inferior gluteal vein", "superior gluteal artery",
			"superior gluteal vein", "superior medial genicular artery",
			// circ_leg (InteractiveCirculation)
			"rete articulare genus artery", "medial inferior genicular vein", "fibular vein",
			"small saphenous vein", "posterior tibial artery",
			// nervous_system (InteractiveNervous)
			"cervical nerves", "spinal cord", "thoracic nerves", "radial nerve", "musculocutaneous nerve",
			"median nerves", "ulnar nerves", "lumbar nerves", "femoral nerves", "sacral nerves",
			"pudendal nerve", "posterior femoral cutaneous nerve", "saphenous nerve", "deep peroneal nerve",
			"sciatic nerves", "common peroneal nerve", "tibial nerve", "superficial peroneal nerve",
			// brain_la (InteractiveNervous)
			"frontal lobe", "primary motor cortex", "primary somatosensory cortex", "parietal lobe",
			"occipital lobe", "temporal lobe", "cerebellum", "brain stem", "olfactory bulb",
			// brain_base (InteractiveNervous)
			"olfactory tract", "basal ganglia",
			// brain_cross (InteractiveNervous)
			"corpus callosum", "lateral ventricle", "thalamus", "pituitary gland",
			// central_nervous (InteractiveNervous)
			"midbrain", "pons", "medulla oblongata", "cerebrum", "coccygeal nerve",
			// endocrine_system (InteractiveNervous)
			"pineal gland", "hypothalamus", "thyroid gland", "parathyroid glands", "thymus gland",
			"adrenal gland", "pancreas", "ovary", "testicle",
			// respiratory_system (InteractiveOrgan)
			"nasal cavity", "oral cavity", "thyroid cartilage", "epiglottis", "larynx", "vocal cord",
			"esophagus", "trachea", "right lung", "left lung", "right upper lobe", "right middle lobe",
			"right lower lobe", "left upper lobe", "left lower lobe", "heart", "diaphragm",
			// lung (InteractiveOrgan)
			"main bronchus", "lobe bronchus", "terminal bronchiole", "oblique fissure", "alveoli",
			// urinary_system (InteractiveOrgan)
			"celiac trunk", "cortex", "medulla", "superior mesenteric artery", "renal papilla", "calyx",
			"renal pelvis", "kidney", "ureter", "common iliac vein", "urinary bladder", "urethra",
			// male_rep_system (InteractiveOrgan)
			"seminal vesicle", "rectum", "prostate", "ejaculatory duct", "symphysis pubis", "epididymis",
			"scrotum", "bulbourethral gland", "corpus spongiosum", "glans penis", "male urethra", "penis",
			// female_rep (InteractiveOrgan)
			"fallopian tube", "uterus", "pouch of Douglas", "uterovesical pouch", "cervix of uterus", "vagina",
			"clitoris", "labia minora", "labia majora", "anus", "buttock", "thigh",
			// female_rep_posterior (InteractiveOrgan)
			"infundibulum of fallopian tube", "ampulla of fallopian tube", "isthmus of fallopian tube",
			"urethral opening", "vaginal opening",
			// breast_big (InteractiveOrgan)
			"Pectoralis major muscles", "adipose tissue", "lactiferous ducts", "nipple", "areola",
			"areolar glands",
			// digestive_system (InteractiveOrgan)
			"salivary glands", "liver", "stomach", "gallbladder", "duodenum", "transverse colon",
			"descending colon", "ascending colon", "cecum", "ileum", "vermiform appendix", "sigmoid colon",
			// liver (InteractiveOrgan)
			"right lobe", "left lobe", "falciform ligament", "renal impression", "colic impression",
			"duodenal impression", "common bile duct", "quadrate lobe", "gastric impression", "tuber omentale"
	};
	/**
	 * One drawable per term of mTermLabels, in runs that follow its groups; SearchWord loads the
	 * entry at the found term's index.
	 */
	private int[] mTermPictures = {
			R.drawable.spine_line, R.drawable.spine_line, R.drawable.spine_line, R.drawable.spine_line,
			R.drawable.spine_line, R.drawable.spine_line, R.drawable.spine_line, R.drawable.spine_line,
			R.drawable.spine_line, R.drawable.spine_line, R.drawable.spine_line, R.drawable.spine_line,
			R.drawable.spine_line,
			R.drawable.hand_bone, R.drawable.hand_bone, R.drawable.hand_bone, R.drawable.hand_bone,
			R.drawable.hand_bone, R.drawable.hand_bone, R.drawable.hand_bone, R.drawable.hand_bone,
			R.drawable.hand_bone, R.drawable.hand_bone, R.drawable.hand_bone, R.drawable.hand_bone,
			R.drawable.hand_bone, R.drawable.hand_bone, R.drawable.hand_bone, R.drawable.hand_bone,
			R.drawable.hand_bone,
			R.drawable.foot_bone, R.drawable.foot_bone, R.drawable.foot_bone, R.drawable.foot_bone,
			R.drawable.foot_bone, R.drawable.foot_bone, R.drawable.foot_bone, R.drawable.foot_bone,
			R.drawable.foot_bone, R.drawable.foot_bone, R.drawable.foot_bone, R.drawable.foot_bone,
			R.drawable.foot_bone, R.drawable.foot_bone,
			R.drawable.ankle, R.drawable.ankle, R.drawable.ankle, R.drawable.ankle, R.drawable.ankle,
			R.drawable.ankle, R.drawable.ankle, R.drawable.ankle, R.drawable.ankle, R.drawable.ankle,
			R.drawable.hand_big, R.drawable.hand_big, R.drawable.hand_big, R.drawable.hand_big,
			R.drawable.hand_big, R.drawable.hand_big, R.drawable.hand_big,
			R.drawable.ear_structure, R.drawable.ear_structure, R.drawable.ear_structure,
			R.drawable.ear_structure, R.drawable.ear_structure, R.drawable.ear_structure,
			R.drawable.ear_structure, R.drawable.ear_structure, R.drawable.ear_structure,
			R.drawable.ear_structure, R.drawable.ear_structure, R.drawable.ear_structure,
			R.drawable.ear_structure, R.drawable.ear_structure, R.drawable.ear_structure,
			R.drawable.ear_structure, R.drawable.ear_structure, R.drawable.ear_structure,
			R.drawable.eye_big, R.drawable.eye_big, R.drawable.eye_big, R.drawable.eye_big, R.drawable.eye_big,
			R.drawable.eye_big, R.drawable.eye_big, R.drawable.eye_big, R.drawable.eye_big, R.drawable.eye_big,
			R.drawable.eye_big, R.drawable.eye_big, R.drawable.eye_big, R.drawable.eye_big, R.drawable.eye_big,
			R.drawable.eye_big, R.drawable.eye_big, R.drawable.eye_big, R.drawable.eye_big,
			R.drawable.mouth_big, R.drawable.mouth_big, R.drawable.mouth_big, R.drawable.mouth_big,
			R.drawable.mouth_big, R.drawable.mouth_big, R.drawable.mouth_big, R.drawable.mouth_big,
			R.drawable.mouth_big, R.drawable.mouth_big, R.drawable.mouth_big, R.drawable.mouth_big,
			R.drawable.nasal_big, R.drawable.nasal_big, R.drawable.nasal_big, R.drawable.nasal_big,
			R.drawable.nasal_big, R.drawable.nasal_big, R.drawable.nasal_big, R.drawable.nasal_big,
			R.drawable.nose_big, R.drawable.nose_big, R.drawable.nose_big, R.drawable.nose_big,
			R.drawable.nose_big, R.drawable.nose_big, R.drawable.nose_big,
			R.drawable.tooth_big, R.drawable.tooth_big, R.drawable.tooth_big, R.drawable.tooth_big,
			R.drawable.tooth_big, R.drawable.tooth_big, R.drawable.tooth_big,
			R.drawable.molar_tooth, R.drawable.molar_tooth, R.drawable.molar_tooth, R.drawable.molar_tooth,
			R.drawable.molar_tooth, R.drawable.molar_tooth, R.drawable.molar_tooth, R.drawable.molar_tooth,
			R.drawable.artery_all, R.drawable.artery_all, R.drawable.artery_all, R.drawable.artery_all,
			R.drawable.artery_all, R.drawable.artery_all, R.drawable.artery_all, R.drawable.artery_all,
			R.drawable.artery_all, R.drawable.artery_all, R.drawable.artery_all, R.drawable.artery_all,
			R.drawable.artery_all, R.drawable.artery_all, R.drawable.artery_all, R.drawable.artery_all,
			R.drawable.artery_all, R.drawable.artery_all, R.drawable.artery_all, R.drawable.artery_all,
			R.drawable.artery_all, R.drawable.artery_all, R.drawable.artery_all, R.drawable.artery_all,
			R.drawable.artery_all,
			R.drawable.circulation_upper, R.drawable.circulation_upper, R.drawable.circulation_upper,
			R.drawable.circulation_upper, R.drawable.circulation_upper, R.drawable.circulation_upper,
			R.drawable.circulation_upper, R.drawable.circulation_upper, R.drawable.circulation_upper,
			R.drawable.circulation_upper,
			R.drawable.circulation_upper_la, R.drawable.circulation_upper_la, R.drawable.circulation_upper_la,
			R.drawable.circulation_upper_la, R.drawable.circulation_upper_la, R.drawable.circulation_upper_la,
			R.drawable.circulation_upper_la, R.drawable.circulation_upper_la,
			R.drawable.circu_head_la, R.drawable.circu_head_la, R.drawable.circu_head_la,
			R.drawable.circu_head_la,
			R.drawable.heart_external, R.drawable.heart_external, R.drawable.heart_external,
			R.drawable.heart_external, R.drawable.heart_external, R.drawable.heart_external,
			R.drawable.heart_external, R.drawable.heart_external, R.drawable.heart_external,
			R.drawable.heart_external,
			R.drawable.heart_po, R.drawable.heart_po,
			R.drawable.heart_internal, R.drawable.heart_internal, R.drawable.heart_internal,
			R.drawable.heart_internal, R.drawable.heart_internal, R.drawable.heart_internal,
			R.drawable.heart_internal, R.drawable.heart_internal, R.drawable.heart_internal,
			R.drawable.circu_upperleg_an, R.drawable.circu_upperleg_an, R.drawable.circu_upperleg_an,
			R.drawable.circu_upperleg_an, R.drawable.circu_upperleg_an, R.drawable.circu_upperleg_an,
			R.drawable.circu_upperleg_an,
			R.drawable.circu_upperleg_po, R.drawable.circu_upperleg_po, R.drawable.circu_upperleg_po,
			R.drawable.circu_upperleg_po, R.drawable.circu_upperleg_po,
			R.drawable.circ_leg, R.drawable.circ_leg, R.drawable.circ_leg, R.drawable.circ_leg,
			R.drawable.circ_leg,
			R.drawable.nervous_system, R.drawable.nervous_system, R.drawable.nervous_system,
			R.drawable.nervous_system, R.drawable.nervous_system, R.drawable.nervous_system,
			R.drawable.nervous_system, R.drawable.nervous_system, R.drawable.nervous_system,
			R.drawable.nervous_system, R.drawable.nervous_system, R.drawable.nervous_system,
			R.drawable.nervous_system, R.drawable.nervous_system, R.drawable.nervous_system,
			R.drawable.nervous_system, R.drawable.nervous_system, R.drawable.nervous_system,
			R.drawable.brain_la, R.drawable.brain_la, R.drawable.brain_la, R.drawable.brain_la,
			R.drawable.brain_la, R.drawable.brain_la, R.drawable.brain_la, R.drawable.brain_la,
			R.drawable.brain_la,
			R.drawable.brain_base, R.drawable.brain_base,
			R.drawable.brain_cross, R.drawable.brain_cross, R.drawable.brain_cross, R.drawable.brain_cross,
			R.drawable.central_nervous, R.drawable.central_nervous, R.drawable.central_nervous,
			R.drawable.central_nervous, R.drawable.central_nervous,
			R.drawable.endocrine_system, R.drawable.endocrine_system, R.drawable.endocrine_system,
			R.drawable.endocrine_system, R.drawable.endocrine_system, R.drawable.endocrine_system,
			R.drawable.endocrine_system, R.drawable.endocrine_system, R.drawable.endocrine_system,
			R.drawable.respiratory_system, R.drawable.respiratory_system, R.drawable.respiratory_system,
			R.drawable.respiratory_system, R.drawable.respiratory_system, R.drawable.respiratory_system,
			R.drawable.respiratory_system, R.drawable.respiratory_system, R.drawable.respiratory_system,
			R.drawable.respiratory_system, R.drawable.respiratory_system, R.drawable.respiratory_system,
			R.drawable.respiratory_system, R.drawable.respiratory_system, R.drawable.respiratory_system,
			R.drawable.respiratory_system, R.drawable.respiratory_system,
			R.drawable.lung, R.drawable.lung, R.drawable.lung, R.drawable.lung, R.drawable.lung,
			R.drawable.urinary_system, R.drawable.urinary_system, R.drawable.urinary_system,
			R.drawable.urinary_system, R.drawable.urinary_system, R.drawable.urinary_system,
			R.drawable.urinary_system, R.drawable.urinary_system, R.drawable.urinary_system,
			R.drawable.urinary_system, R.drawable.urinary_system, R.drawable.urinary_system,
			R.drawable.male_rep_system, R.drawable.male_rep_system, R.drawable.male_rep_system,
			R.drawable.male_rep_system, R.drawable.male_rep_system, R.drawable.male_rep_system,
			R.drawable.male_rep_system, R.drawable.male_rep_system, R.drawable.male_rep_system,
			R.drawable.male_rep_system, R.drawable.male_rep_system, R.drawable.male_rep_system,
			R.drawable.female_rep, R.drawable.female_rep, R.drawable.female_rep, R.drawable.female_rep,
			R.drawable.female_rep, R.drawable.female_rep, R.drawable.female_rep, R.drawable.female_rep,
			R.drawable.female_rep, R.drawable.female_rep, R.drawable.female_rep, R.drawable.female_rep,
			R.drawable.female_rep_posterior, R.drawable.female_rep_posterior, R.drawable.female_rep_posterior,
			R.drawable.female_rep_posterior, R.drawable.female_rep_posterior,
			R.drawable.breast_big, R.drawable.breast_big, R.drawable.breast_big, R.drawable.breast_big,
			R.drawable.breast_big, R.drawable.breast_big,
			R.drawable.digestive_system, R.drawable.digestive_system, R.drawable.digestive_system,
			R.drawable.digestive_system, R.drawable.digestive_system, R.drawable.digestive_system,
			R.drawable.digestive_system, R.drawable.digestive_system, R.drawable.digestive_system,
			R.drawable.digestive_system, R.drawable.digestive_system, R.drawable.digestive_system,
			R.drawable.liver, R.drawable.liver, R.drawable.liver, R.drawable.liver, R.drawable.liver,
			R.drawable.liver, R.drawable.liver, R.drawable.liver, R.drawable.liver, R.drawable.liver
	};
	/**
	 * Width then height of each term's picture, two entries per term; SearchWord passes them to
	 * setImageSize, and the zoom-out test uses the height. Example: term 13, "distal phalanx",
	 * reads elements 26 and 27, giving 750 by 1024 for hand_bone.
	 */
	private int[] mTermSizes = {
			727,1000, 727,1000, 727,1000, 727,1000, 727,1000, 727,1000, 727,1000, 727,1000, 727,1000, 727,1000,
			727,1000, 727,1000, 727,1000,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			750,1024, 750,1024, 750,1024, 750,1024,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			820,995, 820,995, 820,995, 820,995, 820,995, 820,995, 820,995,
			1192,980, 1192,980, 1192,980, 1192,980, 1192,980, 1192,980, 1192,980, 1192,980, 1192,980, 1192,980,
			1192,980, 1192,980, 1192,980, 1192,980, 1192,980, 1192,980, 1192,980, 1192,980,
			900,1343, 900,1343, 900,1343, 900,1343, 900,1343, 900,1343, 900,1343, 900,1343, 900,1343, 900,1343,
			900,1343, 900,1343, 900,1343, 900,1343, 900,1343, 900,1343, 900,1343, 900,1343, 900,1343,
			513,672, 513,672, 513,672, 513,672, 513,672, 513,672, 513,672, 513,672, 513,672, 513,672, 513,672,
			513,672,
			958,1300, 958,1300, 958,1300, 958,1300, 958,1300, 958,1300, 958,1300, 958,1300,
			455,548, 455,548, 455,548, 455,548, 455,548, 455,548, 455,548,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			637,900, 637,900, 637,900, 637,900, 637,900, 637,900, 637,900, 637,900,
			800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024,
			800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024,
			800,1024, 800,1024, 800,1024, 800,1024, 800,1024,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			750,1024, 750,1024, 750,1024, 750,1024,
			800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024,
			750,1024, 750,1024,
			580,995, 580,995, 580,995, 580,995, 580,995, 580,995, 580,995, 580,995, 580,995,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			850,1024, 850,1024, 850,1024, 850,1024, 850,1024,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			750,1024, 750,1024,
			750,1024, 750,1024, 750,1024, 750,1024,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			700,900, 700,900, 700,900, 700,900, 700,900, 700,900, 700,900, 700,900, 700,900,
			800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024,
			800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024, 800,1024,
			700,900, 700,900, 700,900, 700,900, 700,900,
			1200,1209, 1200,1209, 1200,1209, 1200,1209, 1200,1209, 1200,1209, 1200,1209, 1200,1209, 1200,1209,
			1200,1209, 1200,1209, 1200,1209,
			1089,1212, 1089,1212, 1089,1212, 1089,1212, 1089,1212, 1089,1212, 1089,1212, 1089,1212, 1089,1212,
			1089,1212, 1089,1212, 1089,1212,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			750,1024, 750,1024,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			732,900, 732,900, 732,900, 732,900, 732,900, 732,900,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024,
			750,1024, 750,1024,
			750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024, 750,1024
	};
	/**
	 * The labelled point of each term, x then y, in its picture's pixels. "atlas" (term 0) is at
	 * 368,22 on spine_line; "distal phalanx" (term 13) reads elements 26 and 27, 309,58 on
	 * hand_bone.
	 */
	private float[] mTermPts = {
			368,22, 378,56, 534,94, 400,212, 480,278, 510,368, 533,393, 444,451, 464,531, 405,626, 535,701,
			533,873, 533,967,
			309,58, 314,152, 322,325, 518,621, 420,756, 373,750, 318,753, 370,813, 290,818, 242,789, 227,772,
			43,320, 43,602, 43,778, 260,951, 384,924, 262,739,
			202,908, 212,868, 227,817, 244,629, 431,537, 358,508, 302,483, 270,412, 422,432, 309,86, 373,265,
			597,906, 596,691, 597,405,
			252,136, 265,237, 165,148, 158,219, 174,276, 667,595, 471,791, 464,847, 511,828, 571,781,
			516,52, 620,168, 745,427, 600,314, 491,214, 322,234, 110,584,
			123,133, 440,477, 756,451, 749,323, 786,348, 862,386, 777,245, 817,434, 1012,286, 1066,317, 909,418,
			1016,397, 1035,627, 820,606, 644,719, 406,916, 685,917, 947,903,
			404,243, 216,350, 463,412, 402,463, 618,457, 432,611, 676,462, 98,908, 123,1066, 180,1121, 206,1178,
			217,866, 609,847, 649,963, 754,1148, 569,1213, 308,697, 303,1307, 435,1013,
			245,36, 285,85, 254,176, 256,289, 169,324, 296,325, 258,330, 150,391, 265,429, 228,113, 250,541,
			302,633,
			233,312, 183,411, 87,514, 28,614, 259,688, 315,539, 582,493, 567,609,
			237,135, 241,277, 242,373, 240,425, 157,400, 285,410, 237,464,
			366,69, 193,232, 135,430, 385,135, 425,145, 282,190, 210,499,
			101,333, 101,497, 101,647, 444,245, 428,331, 388,379, 425,608, 322,684,
			401,155, 424,192, 354,203, 488,228, 283,237, 621,244, 367,249, 398,228, 419,251, 377,240, 610,221,
			385,325, 415,162, 402,389, 373,395, 180,257, 392,461, 346,536, 404,543, 322,618, 447,627, 303,943,
			428,749, 457,306, 306,261,
			374,45, 482,59, 259,149, 442,259, 448,146, 376,522, 359,560, 548,662, 266,448, 347,473,
			270,272, 253,242, 424,187, 445,148, 429,214, 481,171, 401,294, 415,322,
			177,638, 191,607, 233,705, 198,711,
			434,209, 320,428, 364,457, 401,431, 357,721, 394,656, 480,490, 466,644, 494,556, 537,812,
			355,466, 294,697,
			276,448, 152,642, 175,775, 453,870, 376,768, 155,688, 440,689, 441,562, 356,470,
			245,248, 353,190, 498,253, 230,497, 532,480, 592,302, 166,360,
			289,289, 432,284, 225,181, 494,217, 149,832,
			256,114, 581,286, 615,707, 209,465, 251,627,
			367,125, 376,101, 368,163, 509,217, 458,193, 659,230, 91,234, 367,312, 397,383, 365,452, 394,508,
			345,522, 413,585, 279,871, 312,634, 471,734, 301,753, 480,864,
			146,257, 309,238, 392,177, 515,261, 643,389, 433,421, 528,539, 354,523, 148,424,
			417,284, 289,381,
			220,310, 463,377, 384,355, 277,476,
			157,114, 163,132, 170,157, 197,38, 437,963,
			308,73, 288,54, 280,243, 301,228, 260,376, 275,518, 267,568, 253,749, 383,829,
			405,80, 408,155, 417,273, 629,95, 663,152, 646,205, 146,117, 405,340, 257,425, 533,413, 237,560,
			204,658, 200,786, 596,547, 630,761, 421,681, 542,860,
			375,230, 299,293, 108,478, 526,558, 339,747,
			644,357, 813,358, 810,393, 653,435, 798,436, 761,426, 727,441, 451,542, 537,657, 744,856, 610,1033,
			615,1150,
			790,299, 787,440, 596,389, 711,385, 366,281, 376,686, 342,858, 623,490, 156,492, 76,811, 147,693,
			96,518,
			284,433, 323,485, 498,526, 369,532, 453,590, 432,674, 256,714, 366,780, 284,795, 521,784, 698,782,
			377,926,
			189,62, 529,50, 139,87, 361,807, 358,892,
			113,130, 327,338, 362,522, 494,469, 489,415, 176,555,
			392,33, 356,584, 488,623, 359,661, 399,686, 431,724, 541,794, 296,802, 317,900, 347,855, 335,923,
			476,912,
			311,245, 606,213, 504,252, 518,635, 607,778, 504,756, 450,759, 391,882, 157,688, 267,825
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		Intent intent = this.getIntent();
		// Both extras are read before the layout and the name loop, because FindDetail needs
		// LangChoice when it builds mTermNames.
		LangChoice = intent.getIntExtra("languageChoice", 0);
		HalfColorMode = intent.getBooleanExtra("halfcolor", true);
		Display display = getWindowManager().getDefaultDisplay();
		// A window wider than tall gets the landscape layout searchgraylan; otherwise searchgray
		// is used. Both must contain the same view ids for InitializeUI.
		if(display.getWidth()<display.getHeight()) setContentView(R.layout.searchgray);
		else setContentView(R.layout.searchgraylan);
		// The tables must exist before the name loop below, which calls FindDetail on them.
		organInfoDetail = new OrganInfoDetail();
		organInfoDetailFR = new OrganInfoDetailFR();
		organInfoDetailES = new OrganInfoDetailES();
		organInfoDetailDE = new OrganInfoDetailDE();
		boneInfoDetail = new BoneInfoDetail();
		boneInfoDetailFR = new BoneInfoDetailFR();
		boneInfoDetailES = new BoneInfoDetailES();
		boneInfoDetailDE = new BoneInfoDetailDE();
		// In English the terms are offered as the screens label them; in another language each
		// is offered under the name its detail table gives, or in English when it has none.
		mTermNames = new String[mTermLabels.length];
		for(int i=0; i<mTermLabels.length; i++){
			FindDetail(mTermLabels[i]);
			mTermNames[i] = mFName;
		}
		// InitializeUI must run after the loop, because the suggestion adapter is built from
		// mTermNames. After the loop, mFName still holds the last term's result; that does not
		// matter, since SearchWord calls FindDetail again.
		InitializeUI();
	}

	/**
	 * Binds the views and their listeners, and shows the skeleton until a term is searched.
	 */
	public void InitializeUI() {
		textView=(AutoCompleteTextView)findViewById(R.id.autocomplete_term);
		// The adapter offers the names in the chosen language, so every suggestion is an entry of
		// mTermNames.
		textView.setAdapter(new ArrayAdapter<String>(this,R.layout.list_item,mTermNames));
		image=(SearchImageTextView)findViewById(R.id.ImageSearch);
		image.setImageResource(R.drawable.skeleton_whole_anterior);
		DisplayMetrics display = this.getResources().getDisplayMetrics();
		// A height below 500 pixels draws the smaller cross.
		if (display.heightPixels < 500)
			image.setSmallScreen(true);
		else
			image.setSmallScreen(false);
		infoText=(TextView)findViewById(R.id.infotext);
		// Lets long detail text scroll inside the view; SearchWord scrolls it back to the top for
		// each new term.
		infoText.setMovementMethod(new ScrollingMovementMethod());

		// The buttons are kept only as locals, because their listeners, set below, carry all their
		// behaviour.
		ImageButton ZoomInBtn = (ImageButton)findViewById(R.id.ZoomInButton);
		ImageButton ZoomOutBtn = (ImageButton)findViewById(R.id.ZoomOutButton);
		ImageButton HomeBtn = (ImageButton)findViewById(R.id.HomeButton);

		// Asks for the keyboard to be shown whenever this window takes focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		textView.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?>parent,View view,int position, long id){
				// The position counts in the filtered list, so the term is read through the
				// adapter view.
				String key=(String)parent.getItemAtPosition(position);
				// The field is emptied and the keyboard hidden before the search, so the picture
				// and detail text are in view when they change.
				textView.setText("");
				InputMethodManager mgr=(InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
				mgr.hideSoftInputFromWindow(textView.getWindowToken(),0);
				// The result is not checked here: a suggestion equals its own entry in mTermNames,
				// so the scan always finds an index.
				SearchWord(key);
			}
		});

		// As in SearchGray, both the down and the up event of Enter arrive here; the second one
		// finds the field already emptied.
		textView.setOnKeyListener(new OnKeyListener(){
			public boolean onKey(View view,int keycode,KeyEvent event){
				if(keycode==KeyEvent.KEYCODE_ENTER){
					// The field's text is read before the field is cleared, and that text is what
					// is searched.
					Editable key=textView.getText();
					textView.setText("");
					InputMethodManager mgr=(InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
					mgr.hideSoftInputFromWindow(textView.getWindowToken(),0);
					// Text of one character or none is not searched and shows no message. A longer
					// text that matches no term shows "can not find" and leaves the screen as it
					// was.
					if(key.length()>1){
						if(SearchWord(key.toString())<0) Toast.makeText(SearchTerm.this, "can not find",Toast.LENGTH_SHORT).show();
					}
				}
				// Returning false leaves the key event to the field's own handling as well.
				return false;
			}
		});

		ZoomInBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each press enlarges by half about the view centre. The new GScale and offsets
				// then go to the view so its cross is drawn over the same picture point.
				ZoomBy(1.5f);
				image.setViewPar(TX,TY,GScale);
				image.invalidate();
			}
		});

		ZoomOutBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				float m[] = new float[9];
				// m[MSCALE_X] is the picture's current scale in view pixels per picture pixel, and
				// image.getHeight()/img_height is the scale at which the whole picture height
				// fits. Example: a view 800 high with a picture 1000 high fits at 0.8. At scale
				// 1.2 the test sees 0.804, which is not below 0.8, so it zooms by 0.667 to about
				// 0.8. The next press sees 0.536 and returns to the fitted picture.
				image.getImageMatrix().getValues(m);
				// One more step below the fit-to-height scale returns to the fitted picture
				// instead. Before any search img_height is 0, so every press returns to it.
				if(m[Matrix.MSCALE_X]*0.67<(float)image.getHeight()/img_height){
					// CENTER_INSIDE lets the view compute its own fitted matrix, so GScale and the
					// offsets go back to their starting values with it.
					image.setScaleType(ScaleType.CENTER_INSIDE);
					GScale=1;
					TX=TY=0;
				}
				else
					ZoomBy(0.667f);
				image.setViewPar(TX,TY,GScale);
				image.invalidate();
			}
		});

		HomeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The view gets a tiny picture before the recycle, so it never draws a recycled
				// bitmap.
				image.setImageResource(R.drawable.tiny);
				// myBitmap is null before the first search and in full-colour mode, and recycle is
				// skipped then.
				if (myBitmap != null){
					myBitmap.recycle();
					myBitmap = null;
				}
				// Clearing myBitmap before finishing means no later code can reach the recycled
				// bitmap through the field.
				finish();
			}
		});
	}

	/**
	 * Scales the picture about the view centre, so the pan offset grows by the same factor as the
	 * zoom.
	 */
	private void ZoomBy(float factor){
		// The view size is read at every zoom rather than once, since it is only known after
		// layout.
		view_width = image.getWidth();
		view_height = image.getHeight();
		Matrix mat=image.getImageMatrix();
		// The current image matrix is post-scaled around the view centre, so the picture point
		// under the centre stays there.
		mat.postScale(factor, factor, view_width/2, view_height/2);
		// The MATRIX scale type makes the view draw with the matrix set next instead of fitting
		// the picture again.
		image.setScaleType(ScaleType.MATRIX);
		image.setImageMatrix(mat);
		// Example: from the fitted picture, two zoom-ins give GScale 1.5 and then 2.25, and one
		// zoom-out from there gives 2.25 * 0.667, about 1.5.
		GScale=GScale*factor;
		TX=TX*factor;
		TY=TY*factor;
	}

	/**
	 * Finds the term equal to text in the chosen language, ignoring case, shows its name and
	 * detail, and loads its picture fitted in the view with the cross on the term. Returns its
	 * position in mTermLabels, or -1 when no term matches; a miss leaves the screen as it is.
	 */
	private int SearchWord(String text){
		int index = -1;
		// A linear scan where the first match wins. When two terms share a name in the chosen
		// language, only the first of them can be found.
		for(int i=0; i<mTermNames.length; i++){
			if(text.equalsIgnoreCase(mTermNames[i])) {
				index=i;
				break;
			}
		}
		if(index>=0){
			// FindDetail is run again with the stored label, because the shared fields mFName and
			// mDetail hold only the result of its last call.
			FindDetail(mTermLabels[index]);
			infoText.setText(mFName+"\n"+mDetail);
			infoText.scrollTo(0, 0);
			// The term index is doubled to reach the pair tables: term k uses elements 2k and 2k+1
			// of both mTermSizes and mTermPts.
			img_width = mTermSizes[2*index];
			img_height = mTermSizes[2*index+1];
			// The old bitmap is set aside and recycled only after the view has the new picture, so
			// the view never draws a recycled bitmap.
			Bitmap oldBitmap = myBitmap;
			myBitmap = null;
			if(HalfColorMode){
				// RGB_565 takes two bytes per pixel instead of four.
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				myBitmap = BitmapFactory.decodeResource(getResources(), mTermPictures[index], options);
				image.setImageBitmap(myBitmap);
			}
			else
				image.setImageResource(mTermPictures[index]);
			if(oldBitmap != null) oldBitmap.recycle();
			// The view gets the picture's size and the term's point in picture pixels, and places
			// the cross from them.
			image.setImageSize(img_width, img_height);
			image.setPoints(new float[] {mTermPts[2*index], mTermPts[2*index+1]});
			// Each new term starts from the fitted picture, so the zoom state is reset together
			// with it and sent to the view.
			image.setScaleType(ScaleType.CENTER_INSIDE);
			GScale=1;
			TX=0;
			TY=0;
			image.setViewPar(TX,TY,GScale);
			image.invalidate();
		}
		// The Enter handler treats a negative result as a miss and shows a message.
		return index;
	}

	/**
	 * Returns the first entry of names equal to realName, or with part set, the first that
	 * realName contains; -1 when there is none.
	 */
	private int FindName(String realName, String[] names, boolean part){
		// With part set, a term such as "distal phalanx(foot)" matches any entry it contains, for
		// example "distal phalanx". The first hit in table order wins, so an earlier, shorter
		// entry can beat a closer one that comes later.
		for(int i=0; i<names.length; i++){
			if(part ? realName.contains(names[i]) : realName.equals(names[i])) return i;
		}
		// An empty table also gives -1.
		return -1;
	}

	/**
	 * Sets mFName and mDetail for a term of mTermLabels in the chosen language, matching as the
	 * labelled screens do: a trailing " L" or " R" or a trailing space is dropped and the rest is
	 * lowercased, then it is looked up among the organ names, the bone names, the extra bone
	 * labels, and last as a term containing a bone name. In English, and with no match, mFName
	 * is the term itself; with no match mDetail says that no detail is available.
	 */
	private void FindDetail(String term){
		String testName;
		// The last character is read, so the label must not be empty; every entry of mTermLabels
		// has text.
		char lastchar = term.charAt(term.length()-1);
		// A trailing capital L or R removes two characters, the letter and the space before it, so
		// "ulna R" becomes "ulna". A lowercase letter at the end is kept.
		if(lastchar == 'L' || lastchar == 'R')
			testName = term.substring(0, term.length()-2);
		else if(lastchar == ' ')
			testName = term.substring(0, term.length()-1);
		else
			testName = term;
		// Lowercasing turns "Apex" into "apex" before the lookup. Table entries are compared
		// exactly, so only lowercase entries can match.
		String realName = testName.toLowerCase();
		String[] ENnames, FORnames, FORDetails, BENnames, BFORnames, BFORDetails, ExENnames, ExFORnames, ExFORDetails;
		// 1 is French, 2 Spanish and 3 German; the English tables name the terms themselves.
		if(LangChoice == 1){
			ENnames = organInfoDetailFR.namesEN; FORnames = organInfoDetailFR.namesFR; FORDetails = organInfoDetailFR.detailsFR;
			BENnames = boneInfoDetailFR.namesEN; BFORnames = boneInfoDetailFR.namesFR; BFORDetails = boneInfoDetailFR.detailsFR;
			ExENnames = boneInfoDetailFR.mExtraLabelsEN; ExFORnames = boneInfoDetailFR.mExtraLabelsFR; ExFORDetails = boneInfoDetailFR.mExtraDetailFR;
		} else if(LangChoice == 2){
			ENnames = organInfoDetailES.namesEN; FORnames = organInfoDetailES.namesES; FORDetails = organInfoDetailES.detailsES;
			BENnames = boneInfoDetailES.namesEN; BFORnames = boneInfoDetailES.namesES; BFORDetails = boneInfoDetailES.detailsES;
			ExENnames = boneInfoDetailES.mExtraLabelsEN; ExFORnames = boneInfoDetailES.mExtraLabelsES; ExFORDetails = boneInfoDetailES.mExtraDetailES;
		} else if(LangChoice == 3){
			ENnames = organInfoDetailDE.namesEN; FORnames = organInfoDetailDE.namesDE; FORDetails = organInfoDetailDE.detailsDE;
			BENnames = boneInfoDetailDE.namesEN; BFORnames = boneInfoDetailDE.namesDE; BFORDetails = boneInfoDetailDE.detailsDE;
			ExENnames = boneInfoDetailDE.mExtraLabelsEN; ExFORnames = boneInfoDetailDE.mExtraLabelsDE; ExFORDetails = boneInfoDetailDE.mExtraDetailDE;
		} else {
			// English has no separate foreign names. The null name arrays therefore leave mFName
			// as the label itself below, while the details still come from the English tables.
			ENnames = organInfoDetail.names; FORnames = null; FORDetails = organInfoDetail.details;
			BENnames = boneInfoDetail.names; BFORnames = null; BFORDetails = boneInfoDetail.details;
			ExENnames = boneInfoDetail.mExtraLabels; ExFORnames = null; ExFORDetails = boneInfoDetail.mExtraDetail;
		}
		mFName = term;
		mDetail = "Detail is not available.";
		String[] names = null, details = null;
		// The lookup order is organs exact, then bones exact, then extra labels exact, then bones
		// by containment. A term listed in both the organ and bone tables gets the organ entry.
		int index = FindName(realName, ENnames, false);
		if(index >= 0){
			// The index found in an English name list is used in the matching foreign name and
			// detail lists, so the three lists of each table must stay parallel.
			names = FORnames; details = FORDetails;
		} else if((index = FindName(realName, BENnames, false)) >= 0){
			names = BFORnames; details = BFORDetails;
		} else if((index = FindName(realName, ExENnames, false)) >= 0){
			names = ExFORnames; details = ExFORDetails;
		} else if((index = FindName(realName, BENnames, true)) >= 0){
			names = BFORnames; details = BFORDetails;
		}
		// With no hit, mFName stays the label and mDetail keeps the "not available" text set
		// above.
		if(index >= 0){
			if(names != null) mFName = names[index];
			mDetail = details[index];
		}
	}
}
