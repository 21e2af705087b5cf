/*
 * Shows the fixed help text in a padded text view inside a scroll view, on a full-screen window
 * with no title bar.
 */
package com.sytalix.anatomy2;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Help page of the main menu: what each of the 20 tiles opens and what the Language and Setting
 * buttons do. Back closes it.
 */
public class HelpActivity extends Activity {

	/**
	 * One constant string with newline breaks; the text view shows it as is, so its lines and
	 * blank lines are the page layout.
	 */
	static final String HelpText =
		"Visual Anatomy - Help\n\n"
		+ "Main menu tiles:\n"
		+ "organ 3D: the organs in four views; rotate them, or turn on 3D and drag to turn them freely.\n"
		+ "muscles: the muscle overview, muscle regions and a video on muscles.\n"
		+ "mu. ad.: additional muscle plates.\n"
		+ "skeleton: the whole skeleton, skull, spine, ribs, pelvis, hand, foot, knee, shoulder, ankle and a video on joints.\n"
		+ "circulation: arteries, veins and the heart, with a video on the cardiac cycle.\n"
		+ "resp: the respiratory system and the lungs.\n"
		+ "digestive: the digestive system and the liver.\n"
		+ "urinary: the urinary system.\n"
		+ "nervous: the brain, the nervous system and a video on reflexes.\n"
		+ "reprod.: the male and female reproductive systems.\n"
		+ "body: the body surface, region by region.\n"
		+ "hand: the hand and the finger.\n"
		+ "ear: the structure of the ear.\n"
		+ "nasal: the nose, mouth and teeth.\n"
		+ "eye: the eye and its muscles.\n"
		+ "gray: the figures of Gray's anatomy by chapter, with caption search; they are downloaded on first use.\n"
		+ "endocrine: the endocrine glands.\n"
		+ "search: find an anatomical term and see where it is.\n"
		+ "quiz: anatomy quizzes.\n"
		+ "exit: closes the app.\n\n"
		+ "On a picture, tap a structure to see its name and description. Sound says the name, Detail shows the whole text, "
		+ "Quiz hides the names, and the zoom buttons or two fingers zoom.\n\n"
		+ "Language button: shows the app in English, French, Spanish or German.\n"
		+ "Setting button: chooses whether Gray's figures are offered for download, and half colour mode, which uses less memory.";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features such as the missing title bar must be requested before any content view
		// is set, so this comes before setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The window flags and feature are in place before super.onCreate runs, so the activity
		// starts full-screen from the first frame.
		super.onCreate(savedInstanceState);

		TextView helpText = new TextView(this);
		// setPadding takes raw pixels, not density-independent units, so the margin looks smaller
		// on dense screens.
		helpText.setPadding(20, 20, 20, 20);
		helpText.setText(HelpText);
		// A ScrollView holds a single child, so the long text scrolls instead of being cut off at
		// the screen edge.
		ScrollView scroll = new ScrollView(this);
		scroll.addView(helpText);
		setContentView(scroll);
	}
}
