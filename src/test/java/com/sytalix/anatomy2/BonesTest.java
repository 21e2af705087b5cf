/*
 * Drives the Bones grid under Robolectric and follows each intent it starts into the bone viewer
 * activities. click builds the grid with a language index and the halfcolor flag, clicks one tile
 * and returns the intent that tile started. open then builds whatever activity class that intent
 * names, so every viewer receives exactly the extras the grid put in. tap converts picture pixels
 * to view coordinates through MusclesTest.tap, so label anchors can be hit directly. The last test
 * skips the UI and reads each viewer's label tables by reflection.
 */
package com.sytalix.anatomy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The skeleton grid and the screens it opens, started the way the grid starts them. */
@RunWith(RobolectricTestRunner.class)
public class BonesTest {

	/** Clicks the tile in the Bones grid and returns the intent it started. */
	private static Intent click(int position, int lang) {
		Intent in = new Intent().putExtra("languageChoice", lang).putExtra("halfcolor", false);
		// setup() drives the activity through create, start and resume, so the grid view exists
		// before the click.
		Bones bones = Robolectric.buildActivity(Bones.class, in).setup().get();
		((GridView) bones.findViewById(R.id.MainView)).performItemClick(null, position, 0);
		// getNextStartedActivity takes the intent off the shadow's queue, so click returns the
		// intent of this click, or null if the tile started nothing.
		return shadowOf(bones).getNextStartedActivity();
	}

	private static Activity open(int position, int lang) throws Exception {
		Intent next = click(position, lang);
		// The class comes from the intent's component, so open follows whatever the grid chose;
		// asSubclass throws ClassCastException if that class is not an Activity.
		Class<? extends Activity> c = Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(c, next).setup().get();
	}

	/** Taps the view at the point that MappingPoint turns into image pixel (x, y) of 750x1024. */
	private static void tap(View v, float x, float y) {
		// 750x1024 is the size of every bone picture these tests tap.
		MusclesTest.tap(v, 750, 1024, x, y);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void everyTileOpensItsScreenWithItsCategory() throws Exception {
		// Tiles 0 to 11 open viewers; tile 12 opens the video player and is checked after the
		// loop.
		for (int position = 0; position < 12; position++) {
			Activity a = open(position, 0);
			int category;
			// The cast follows the tile: 0 to 2 full rotation, 3, 5, 6, 9 and 10 rotating, the
			// rest plain. A wrong class fails with ClassCastException, so the casts also check
			// which screen each tile opens.
			if (position < 3)
				category = ((InteractiveBoneFullRot) a).category;
			else if (position == 3 || position == 5 || position == 6 || position == 9 || position == 10)
				category = ((InteractiveBoneRot) a).category;
			else
				category = ((InteractiveBone) a).category;
			// Each viewer's category equals the tile position that opened it.
			assertEquals(position, category);
		}
		Intent video = click(12, 0);
		assertEquals(myVideoView.class.getName(), video.getComponent().getClassName());
		Activity player = Robolectric.buildActivity(myVideoView.class, video).setup().get();
		// The player's VideoView is found as the first child of the content frame.
		VideoView view = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("android.resource://com.sytalix.anatomy2/raw/jointintrohd",
				shadowOf(view).getVideoURIString());
	}

	@Test
	public void fullRotationCyclesFourViewsDragsFramesAndTaps() throws Exception {
		// Tile 1 with language 3, whose titles are asserted below.
		InteractiveBoneFullRot skull = (InteractiveBoneFullRot) open(1, 3);
		assertEquals("Vorderansicht", text(skull, R.id.atitle));
		String[] titles = { "Seitenansicht", "Hinteransicht", "Seitenansicht", "Vorderansicht" };
		// Four presses bring back the starting title, so the fixed views cycle in four steps;
		// image_ID is expected to go 3, 0, 1, 2.
		int[] views = { 3, 0, 1, 2 };
		for (int i = 0; i < 4; i++) {
			skull.findViewById(R.id.RotButton).performClick();
			assertEquals(views[i], skull.image_ID);
			assertEquals(titles[i], text(skull, R.id.atitle));
		}
		// The tap comes after the full cycle, so it hits the view the cycle ended on.
		tap(skull.image, 375, 800);
		assertEquals("Unterkiefer", text(skull, R.id.aname));
		assertTrue(text(skull, R.id.adetail).startsWith("Größter Gesichtsknochen"));

		// The 3D button enters free rotation at frame 0.
		skull.findViewById(R.id.r3dbutton).performClick();
		assertEquals(0, skull.rot_ID);
		ImageView image = skull.image;
		Drawable before = image.getDrawable();
		// DOWN at x=200 and UP at x=100 make a 100 px leftward drag; downTime and eventTime are 0
		// and meta state is 0.
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 200, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 200, 0));
		// a 100 px drag to the left on a 320 px wide screen steps 31 positions forward
		assertEquals(31, skull.rot_ID);
		// assertNotSame only checks that a different Drawable object is now shown.
		assertNotSame(before, image.getDrawable());
		// leaving rotation shows the fixed view of frame 31 (posterior)
		skull.findViewById(R.id.RotButton).performClick();
		assertEquals(0, skull.image_ID);
		// each category's 40 frames have consecutive ids
		assertEquals(R.drawable.boneskel195, R.drawable.boneskel000 + 39);
		assertEquals(R.drawable.boneskull195, R.drawable.boneskull000 + 39);
		assertEquals(R.drawable.boneskullin195, R.drawable.boneskullin000 + 39);
	}

	@Test
	public void rotatingTilesShowTwoBonesAndKeepOneOnRotate() throws Exception {
		// Tile 10 in language 0.
		InteractiveBoneRot shoulder = (InteractiveBoneRot) open(10, 0);
		tap(shoulder.image, 230, 205);
		assertEquals("acromion", text(shoulder, R.id.aname));
		assertTrue(text(shoulder, R.id.adetail).startsWith("Flat outer end of the spine"));
		// A second tap at another point selects a different bone in the same view.
		tap(shoulder.image, 190, 660);
		assertEquals("humerus", text(shoulder, R.id.aname));
		assertEquals("Long bone of the upper arm, from the shoulder to the elbow.",
				text(shoulder, R.id.adetail));
		shoulder.findViewById(R.id.RotButton).performClick();
		// mLabels is indexed by view and then by label, so this checks that the selection moved to
		// the humerus entry of the new view.
		assertEquals("humerus", shoulder.mLabels[shoulder.image_ID][shoulder.labelID]);

		// Tile 6 in language 1. The title and the name are shown translated.
		InteractiveBoneRot pelvis = (InteractiveBoneRot) open(6, 1);
		assertEquals("vue antérieure", text(pelvis, R.id.atitle));
		tap(pelvis.image, 190, 520);
		assertEquals("acétabulum", text(pelvis, R.id.aname));
		tap(pelvis.image, 120, 740);
		assertEquals("fémur", text(pelvis, R.id.aname));
		assertTrue(text(pelvis, R.id.adetail).startsWith("Os de la cuisse"));
		pelvis.findViewById(R.id.RotButton).performClick();
		assertEquals("vue postérieure", text(pelvis, R.id.atitle));
		// The label table keeps the untranslated name even though aname showed the translated one.
		assertEquals("femur", pelvis.mLabels[pelvis.image_ID][pelvis.labelID]);
		// quiz mode hides the texts of the selected bone
		pelvis.findViewById(R.id.quizbutton).performClick();
		assertEquals("???", text(pelvis, R.id.aname));
		// the anterior view does not show the ischial tuberosity chosen in the lateral view
		pelvis.findViewById(R.id.RotButton).performClick();
		// In quiz mode the tap still sets mName, even though the texts stay hidden.
		tap(pelvis.image, 480, 820);
		assertEquals("ischial tuberosity", pelvis.mName);
		pelvis.findViewById(R.id.RotButton).performClick();
		// labelID -1 means no label stays selected.
		assertEquals(-1, pelvis.labelID);
	}

	/**
	 * Every view's tables line up (anchors and outlines inside the 750x1024 picture, one anchor
	 * and one index pair per label, outlines that cover the outline table), and every label has
	 * its detail, sound and foreign texts.
	 */
	@Test
	public void everyLabelHasItsTablesAndTexts() throws Exception {
		// BoneLabels supplies the detail, sound id and translated texts for a label.
		BoneLabels texts = new BoneLabels();
		// The tables are read from instances made with new, without onCreate, so they must be set
		// by field initialisers or the constructor.
		for (Activity viewer : new Activity[] { new InteractiveBoneFullRot(), new InteractiveBoneRot() }) {
			for (Field f : viewer.getClass().getDeclaredFields()) {
				String name = f.getName();
				// Each String[] field ending in Labels names one view; its sibling tables share
				// that prefix.
				if (!name.endsWith("Labels") || f.getType() != String[].class)
					continue;
				// Removes the six characters of "Labels", leaving the view prefix.
				String view = name.substring(0, name.length() - 6);
				String[] labels = (String[]) get(viewer, name);
				float[] pts = (float[]) get(viewer, view + "Pts");
				int[] index = (int[]) get(viewer, view + "Index");
				float[] bpts = (float[]) get(viewer, view + "BPts");
				// pts and index each hold two numbers per label: an x, y anchor and a start, count
				// pair.
				assertEquals(view, 2 * labels.length, pts.length);
				assertEquals(view, 2 * labels.length, index.length);
				// The last start plus the last count gives the number of outline points. Each
				// point takes two floats; for example, a last pair of 120 and 15 means 270 floats.
				assertEquals(view, bpts.length, 2 * (index[index.length - 2] + index[index.length - 1]));
				for (int i = 0; i < bpts.length; i++)
					assertTrue(view, bpts[i] >= 0 && bpts[i] < (i % 2 == 0 ? 750 : 1024));
				for (int i = 0; i < labels.length; i++) {
					assertTrue(view, pts[2 * i] < 750 && pts[2 * i + 1] < 1024);
					if (i > 0)
						assertEquals(view, index[2 * i - 2] + index[2 * i - 1], index[2 * i]);
					String l = labels[i];
					// The test treats this fallback text and -1000 as meaning no entry was found.
					assertNotEquals(l, "Detail is not available.", texts.FindDetail(l));
					assertNotEquals(l, -1000, texts.FindSoundName(l));
					for (int lang = 1; lang < 4; lang++)
						assertNotEquals(l + lang, texts.FindDetail(l), texts.FindTexts(l, lang)[1]);
				}
			}
		}
		// extra labels and the side suffix
		assertEquals(R.raw.b_carpus, texts.FindSoundName("carpus"));
		// The side suffix is ignored, so "femur L" resolves to the same sound as femur.
		assertEquals(R.raw.b_femur, texts.FindSoundName("femur L"));
		assertEquals("carpe", texts.FindTexts("carpus", 1)[0].toLowerCase());
	}

	private static Object get(Object o, String field) throws Exception {
		// getDeclaredField searches only the instance's own class, not its superclasses;
		// setAccessible opens private fields.
		Field f = o.getClass().getDeclaredField(field);
		f.setAccessible(true);
		return f.get(o);
	}
}
