/*
 * Opens the muscle grids the way the main menu does and follows the intent each tile starts. It
 * then checks the viewers' names, details, action buttons and videos, rotation, free rotation and
 * quiz mode. The helpers are static and package-visible, so other tests reuse tap and text. tap
 * inverts the viewer's picture-to-view mapping, so anchor points from the MuscleData2 tables land
 * on their muscle. key turns a label into an index in the MuscleInfoDetail text tables. The last
 * test walks every region view listed in REGIONS, reading its tables by reflection.
 */
package com.sytalix.anatomy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import com.sytalix.data.MuscleData2;
import com.sytalix.data.MuscleInfoDetail;
import com.sytalix.data.MuscleInfoDetailDE;
import com.sytalix.data.MuscleInfoDetailES;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Muscle screens opened from their grids: regions, overview and additional-muscle plates. */
@RunWith(RobolectricTestRunner.class)
public class MusclesTest {
	/**
	 * English names, details and actions, shared by all tests.
	 */
	static final MuscleInfoDetail EN = new MuscleInfoDetail();
	/**
	 * Per-view label, anchor, index and outline tables.
	 */
	static final MuscleData2 DATA2 = new MuscleData2();

	/** Opens the grid as the main menu does, clicks a tile and starts the screen it asks for. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Class<? extends Activity> grid, int tile, int lang) {
		// The Muscles grid gets category 1 and any other grid gets 2, along with the language
		// index and halfcolor false.
		Intent in = new Intent().putExtra("category", grid == Muscles.class ? 1 : 2).putExtra("languageChoice", lang)
				.putExtra("halfcolor", false);
		Activity g = Robolectric.buildActivity(grid, in).setup().get();
		GridView view = g.findViewById(R.id.MainView);
		view.performItemClick(null, tile, 0);
		// The intent the tile asked for; its component names the screen to build.
		Intent next = shadowOf(g).getNextStartedActivity();
		try {
			return (T) Robolectric.buildActivity(
					(Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
		} catch (ClassNotFoundException e) {
			// A missing class fails the test as an assertion rather than a checked exception.
			throw new AssertionError(e);
		}
	}

	/** Taps image pixel (x,y) of an unzoomed picture of the given size, inverting MappingPoint. */
	static void tap(View v, int iw, int ih, float x, float y) {
		int vw = v.getWidth(), vh = v.getHeight();
		// s is picture pixels per view pixel, with the picture fitted whole inside the view. For a
		// 320x470 view, 1024/750 = 1.365 is below 470/320 = 1.469, so the width binds and s =
		// 750/320 = 2.34.
		float s = (float) ih / iw > (float) vh / vw ? (float) ih / vh : (float) iw / vw;
		// Maps the point back around both centres; in that example, picture (375, 512) becomes
		// view (160, 235). iw / 2 and vw / 2 use integer division.
		float sx = (x - iw / 2) / s + vw / 2, sy = (y - ih / 2) / s + vh / 2;
		// A DOWN and an UP at the same point, with no move in between.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sx, sy, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, sx, sy, 0));
	}

	/** A finger on the screen at the middle of the view, wherever the layout put it. */
	static void press(Activity a, View v) {
		// Idling first lets layout finish so getLocationInWindow is current. Idling afterwards
		// runs the posted click work.
		shadowOf(Looper.getMainLooper()).idle();
		int[] at = new int[2];
		v.getLocationInWindow(at);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		// The events go to the decor view, so the window's own hit testing decides which view gets
		// them, unlike performClick.
		View screen = a.getWindow().getDecorView();
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void tapLabel(Activity a, float[] pts, int label) {
		// Label i's anchor is at pts[2i] and pts[2i + 1].
		tap(a.findViewById(R.id.imagesingle), 750, 1024, pts[2 * label], pts[2 * label + 1]);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static int key(String[] names, String label) {
		// Drops a trailing " L" or " R" and lowercases, so "trapezius R" looks up "trapezius";
		// returns -1 if the name is absent.
		return Arrays.asList(names).indexOf(label.replaceAll(" [LR]$", "").toLowerCase());
	}

	static int picture(Activity a) {
		// The resource id the displayed drawable was created from.
		return shadowOf(((ImageView) a.findViewById(R.id.imagesingle)).getDrawable()).getCreatedFromResId();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void regionTapShowsNameDetailActionsAndActionPlaysItsVideo() {
		// Tile 4 in language 0 opens the torso anterior view.
		InteractiveMusclesRot a = open(Muscles.class, 4, 0);
		assertEquals(R.drawable.muscle_torso_an, picture(a));
		for (int label : new int[] {4, 10}) {
			tapLabel(a, DATA2.mMuscleTorsoAnPts, label);
			String name = DATA2.mMuscleTorsoAnLabels[label];
			int k = key(EN.names, name);
			assertEquals(name, text(a, R.id.aname));
			assertEquals(EN.details[k], text(a, R.id.adetail));
			// Actions are slash-separated; one button shows per action, up to four.
			String[] actions = EN.mMuscleAllActions[k].split("/");
			int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
			for (int b = 0; b < 4; b++)
				assertEquals(b < actions.length, a.findViewById(buttons[b]).getVisibility() == View.VISIBLE);
			press(a, a.findViewById(R.id.button2));
			// The second action's video is a raw resource named after the action, with spaces
			// turned into underscores.
			String video = actions[1].replace(' ', '_');
			assertNotEquals(0, a.getResources().getIdentifier(video, "raw", a.getPackageName()));
			assertEquals("android.resource://com.sytalix.anatomy2/raw/" + video,
					shadowOf((VideoView) a.findViewById(R.id.video_view)).getVideoURIString());
		}
	}

	@Test
	public void rotateKeepsAMuscleTheNextViewShows() {
		InteractiveMusclesRot a = open(Muscles.class, 4, 0);
		int label = Arrays.asList(DATA2.mMuscleTorsoAnLabels).indexOf("trapezius R");
		tapLabel(a, DATA2.mMuscleTorsoAnPts, label);
		a.findViewById(R.id.RotButton).performClick();
		assertEquals(R.drawable.muscle_torso_po, picture(a));
		assertEquals("posterior view", text(a, R.id.atitle));
		// The selection survives the rotate because the posterior table also has this label.
		assertEquals("trapezius R", DATA2.mMuscleTorsoPoLabels[a.labelID]);
		a.findViewById(R.id.RotButton).performClick();
		// The third view starts with no selection, so labelID is -1.
		assertEquals(R.drawable.muscle_torso_a1, picture(a));
		assertEquals(-1, a.labelID);
	}

	@Test
	public void otherLanguageShowsItsNameAndDetailAndQuizHidesThem() {
		// Tile 9 in language 2. namesEN runs parallel to namesES and detailsES.
		InteractiveMusclesRot a = open(Muscles.class, 9, 2);
		MuscleInfoDetailES es = new MuscleInfoDetailES();
		tapLabel(a, DATA2.mMuscleArmAnPts, 3);
		int k = key(es.namesEN, DATA2.mMuscleArmAnLabels[3]);
		assertEquals(es.namesES[k], text(a, R.id.aname));
		assertEquals(es.detailsES[k], text(a, R.id.adetail));
		a.findViewById(R.id.quizbutton).performClick();
		tapLabel(a, DATA2.mMuscleArmAnPts, 6);
		// A tap made while quiz mode is on hides both texts.
		assertEquals("???", text(a, R.id.aname));
		assertEquals("Information is not available.", text(a, R.id.adetail));
		// Turning quiz mode off shows the texts of the muscle tapped last.
		a.findViewById(R.id.quizbutton).performClick();
		k = key(es.namesEN, DATA2.mMuscleArmAnLabels[6]);
		assertEquals(es.namesES[k], text(a, R.id.aname));
		assertEquals(es.detailsES[k], text(a, R.id.adetail));
	}

	@Test
	public void overviewRotateAndFreeRotationChangeThePicture() {
		InteractiveMusFullRot a = open(Muscles.class, 0, 0);
		assertEquals(R.drawable.muscles_anterior, picture(a));
		a.findViewById(R.id.RotButton).performClick();
		assertEquals(R.drawable.muscles_a3, picture(a));
		// Free rotation starts at frame overview150.
		a.findViewById(R.id.r3dbutton).performClick();
		assertEquals(R.drawable.overview150, picture(a));
		View v = a.findViewById(R.id.imagesingle);
		// A 40 px move with no UP is enough to change the frame.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 140, 200, 0));
		assertNotEquals(R.drawable.overview150, picture(a));
	}

	@Test
	public void overviewOfAnotherCategoryNamesTheTappedAnteriorMuscle() throws Exception {
		// Started directly with category 1 rather than through a grid.
		InteractiveMusFullRot a = Robolectric.buildActivity(InteractiveMusFullRot.class,
				new Intent().putExtra("category", 1)).setup().get();
		// OrganScreensTest.get reads fields by reflection, including private ones.
		tapLabel(a, (float[]) OrganScreensTest.get(a, "mOverviewAnPts"), 5);
		assertEquals(((String[]) OrganScreensTest.get(a, "mOverviewAnLabels"))[5], text(a, R.id.aname));
		assertEquals(EN.details[key(EN.names, text(a, R.id.aname))], text(a, R.id.adetail));
	}

	@Test
	public void plateOutsideTheSevenShowsTheBrainAndTakesATap() {
		InteractiveMusclesDeep a = Robolectric.buildActivity(InteractiveMusclesDeep.class,
				new Intent().putExtra("category", 7).putExtra("title", "brain").putExtra("halfcolor", false)).setup().get();
		assertEquals(R.drawable.brain_la, picture(a));
		// This plate is 1200x1209 pixels rather than 750x1024.
		tap(a.findViewById(R.id.imagesingle), 1200, 1209, 380, 540);
		assertEquals(1, a.labelID);
	}

	@Test
	public void plateTapShowsTextAndQuizHidesIt() {
		InteractiveMusclesDeep a = open(MusclesDeep.class, 0, 0);
		View image = a.findViewById(R.id.imagesingle);
		tap(image, 750, 1024, 413, 518);
		assertEquals("stylohyoid L", text(a, R.id.aname));
		assertEquals(EN.details[key(EN.names, "stylohyoid")], text(a, R.id.adetail));
		a.findViewById(R.id.quizbutton).performClick();
		assertEquals("???", text(a, R.id.aname));
		assertEquals("Information is not available.", text(a, R.id.adetail));
	}

	@Test
	public void plateQuizHidesForeignNamesOfNewTapsAndGivesThemBack() {
		// Language 3, checked against the MuscleInfoDetailDE tables.
		InteractiveMusclesDeep a = open(MusclesDeep.class, 0, 3);
		MuscleInfoDetailDE de = new MuscleInfoDetailDE();
		a.findViewById(R.id.quizbutton).performClick();
		// Tapped while quiz mode is on, so the foreign name must be hidden.
		tap(a.findViewById(R.id.imagesingle), 750, 1024, 380, 595);
		assertEquals("???", text(a, R.id.aname));
		a.findViewById(R.id.quizbutton).performClick();
		assertEquals(de.namesDE[key(de.namesEN, "thyrohyoid")], text(a, R.id.aname));
		assertEquals(de.detailsDE[key(de.namesEN, "thyrohyoid")], text(a, R.id.adetail));
	}

	/** Each region's views in the order the rotate button shows them. */
	static final String[][] REGIONS = {
		{"mudata1", "mMuscleFaceFront", "mMuscleFacePo", "mMuscleFaceA1"},
		{"mudata1", "mMuscleFaceDeepAn", "mMuscleFaceDeepPo", "mMuscleFaceDeepA1"},
		{"mudata1", "mMuscleNeckDeepAn", "mMuscleNeckDeepPo", "mMuscleNeckDeepA1"},
		{"mudata2", "mMuscleTorsoAn", "mMuscleTorsoPo", "mMuscleTorsoA1"},
		{"mudata2", "mMuscleTorsoDeepAn", "mMuscleTorsoDeepPo", "mMuscleTorsoDeepA1"},
		{"mudata2", "mMuscleLeg", "mLegLa"}, {"mudata2", "mHipAn", "mHipBack"},
		{"mudata2", "mMuscleFootAn", "mMuscleFootPo"}, {"mudata2", "mMuscleArmAn", "mMuscleArmPo"},
		{"mudata2", "mMuscleHandDeepAn", "mMuscleHandDeepPo"}};

	@Test
	public void everyRegionViewSelectsEachMuscleAtItsPointWithItsOutline() throws Exception {
		// Tile c opens the region listed in REGIONS[c - 1].
		for (int c = 1; c <= 10; c++) {
			InteractiveMusclesRot a = open(Muscles.class, c, 0);
			// The first entry of each row names the data field; getDeclaredField without
			// setAccessible needs that field to be reachable from this package.
			Object d = InteractiveMusclesRot.class.getDeclaredField(REGIONS[c - 1][0]).get(a);
			for (int v = 1; v < REGIONS[c - 1].length; v++) {
				String view = REGIONS[c - 1][v];
				float[] pts = (float[]) d.getClass().getField(view + "Pts").get(d);
				String[] labels = (String[]) d.getClass().getField(view + "Labels").get(d);
				int[] index = (int[]) d.getClass().getField(view + "Index").get(d);
				float[] bpts = (float[]) d.getClass().getField(view + "BPts").get(d);
				// mMuscleLeg is the only picture sized 681x992; every other view is 750x1024.
				boolean leg = view.equals("mMuscleLeg");
				assertEquals(view, labels.length * 2, pts.length);
				for (int i = 0; i < labels.length; i++) {
					tap(a.findViewById(R.id.imagesingle), leg ? 681 : 750, leg ? 992 : 1024, pts[2 * i], pts[2 * i + 1]);
					assertEquals(view, labels[i], text(a, R.id.aname));
					// After a tap, mBoundPts holds the selected outline: the count index[2i + 1]
					// times two floats, starting at point index[2i] of the view's outline table.
					assertEquals(index[2 * i + 1] * 2, a.mBoundPts.length);
					assertEquals(bpts[2 * index[2 * i]], a.mBoundPts[0], 0);
				}
				// Rotating moves to the next view in REGIONS order before its labels are tapped.
				a.findViewById(R.id.RotButton).performClick();
			}
		}
	}
}
