/*
 * Robolectric tests drive the bone-plate and sense screens the way the app would: each test builds
 * an activity with category and language extras, taps or touches its interactive image, and then
 * reads back the info text, the detail dialog title or the sound handed to the player. The helpers
 * share that path. open or fromTile builds the screen, tap and touch feed it events and return the
 * info text, dialogTitle opens the detail dialog, and recordSounds with raw lets a test compare
 * the last recorded data source. recordSounds replaces a global media-info provider, so it must
 * run before the clicks whose sounds a test checks.
 */
package com.sytalix.anatomy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import com.sytalix.data.OrganInfoDetail;
import com.sytalix.data.OrganInfoDetailFR;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The spine/hand/foot/ankle plates (InteractiveBone) and the sense screens (InteractiveSense). */
@RunWith(RobolectricTestRunner.class)
public class BoneSenseTest {

	/** The extras Bones, Touch, SmellTaste and the main menu send. */
	static Intent extras(Intent i, int category, int lang) {
		// Chains the three extras onto the given intent and returns that same intent; halfcolor is
		// always true here, while category and lang vary per test (lang 0, 1, 2 and 3 are read
		// below as English, French, Spanish and German).
		return i.putExtra("category", category).putExtra("languageChoice", lang).putExtra("halfcolor", true);
	}

	static <T extends Activity> T open(Class<T> c, int category, int lang) {
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// views are already laid out and bound to the extras.
		return Robolectric.buildActivity(c, extras(new Intent(), category, lang)).setup().get();
	}

	static String info(Activity a) {
		// An empty string here means nothing is selected, as the finger test checks.
		return ((TextView) a.findViewById(R.id.infotext)).getText().toString();
	}

	/** Taps the view where MappingPoint (zoom 1, no pan) puts image pixel (x, y); returns the shown text. */
	static String tap(Activity a, int imgW, int imgH, float x, float y) {
		MusclesTest.tap(a.findViewById(R.id.imageinteractive), imgW, imgH, x, y);
		return info(a);
	}

	/**
	 * Sends a down and then an up at the same view coordinates, skipping the image-to-view mapping
	 * that tap uses, so callers pass raw view positions.
	 */
	static String touch(Activity a, float vx, float vy) {
		View v = a.findViewById(R.id.imageinteractive);
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, vx, vy, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, vx, vy, 0));
		return info(a);
	}

	/** Clicks a grid tile of a section menu and returns the screen it starts. */
	static <T extends Activity> ActivityController<T> fromTile(Class<? extends Activity> menu, int tile, int lang, Class<T> c) {
		// The menu gets category 0 and only the language; the screen is then built from the intent
		// the menu actually started, so it receives whatever extras the menu adds.
		Activity m = Robolectric.buildActivity(menu, extras(new Intent(), 0, lang)).setup().get();
		((GridView) m.findViewById(R.id.MainView)).performItemClick(null, tile, 0);
		// Returns the controller rather than the activity so that a test can rotate or recreate
		// the screen later.
		return Robolectric.buildActivity(c, shadowOf(m).getNextStartedActivity()).setup();
	}

	static String find(String[] keys, String[] values, String key) {
		// Returns the value at the key's index in keys; a missing key gives index -1, which throws
		// and fails the test.
		return values[Arrays.asList(keys).indexOf(key)];
	}

	static String dialogTitle(Activity a) {
		a.findViewById(R.id.DetailButton).performClick();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	static List<DataSource> recordSounds() {
		List<DataSource> played = new ArrayList<>();
		// The provider is global to ShadowMediaPlayer: every data source a player is given is
		// appended to the returned list and reported as 1000 ms long with no preparation delay. A
		// later call replaces this provider and starts a new list.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			played.add(ds);
			return new ShadowMediaPlayer.MediaInfo(1000, 0);
		});
		return played;
	}

	static DataSource raw(int id) {
		// Builds the resource URI from the numeric id so that DataSource equality can be asserted
		// against what the screen handed the player.
		return DataSource.toDataSource("android.resource://com.sytalix.anatomy2/" + id);
	}

	@Test
	public void handPlateTapsShowTwoBonesInEnglishAndGerman() {
		// Coordinates are image pixels on a 750×1024 plate; after each tap, the sound button must
		// hand the player that bone's raw resource, which is the last recorded source.
		List<DataSource> played = recordSounds();
		InteractiveBone en = open(InteractiveBone.class, 7, 0);
		assertTrue(tap(en, 750, 1024, 260, 951).startsWith("Forearm bone on the little-finger side"));
		en.findViewById(R.id.SoundButton).performClick();
		assertEquals(raw(R.raw.b_ulna), played.get(played.size() - 1));
		// "carpus" is an extra label: its text, not the first name it contains.
		assertTrue(tap(en, 750, 1024, 43, 778).startsWith("The eight small wrist bones"));
		en.findViewById(R.id.SoundButton).performClick();
		assertEquals(raw(R.raw.b_carpus), played.get(played.size() - 1));

		InteractiveBone de = open(InteractiveBone.class, 7, 3);
		assertTrue(tap(de, 750, 1024, 262, 739).startsWith("Keilförmiger Handwurzelknochen mit einem Haken"));
		assertEquals("Hakenbein", dialogTitle(de));
		assertTrue(tap(de, 750, 1024, 290, 818).startsWith("Halbmondförmiger Handwurzelknochen"));
		assertEquals("Mondbein", dialogTitle(de));
	}

	@Test
	public void sideSuffixedNameFindsItsText() {
		// A restored selection named "ulna R" drops its side suffix before the lookup.
		Bundle saved = new Bundle();
		saved.putInt("Lable ID", 16);
		saved.putString("Name", "ulna R");
		// setup(saved) passes the bundle as saved state, so the selection is restored without any
		// tap.
		InteractiveBone en = Robolectric.buildActivity(InteractiveBone.class, extras(new Intent(), 7, 0)).setup(saved).get();
		assertTrue(info(en).startsWith("Forearm bone on the little-finger side"));
		InteractiveBone es = Robolectric.buildActivity(InteractiveBone.class, extras(new Intent(), 7, 2)).setup(saved).get();
		assertTrue(info(es).startsWith("Hueso del antebrazo del lado del meñique"));
		assertEquals("cúbito", dialogTitle(es));
	}

	@Test
	public void eyeAndMouthTapsShowTheirTexts() {
		OrganInfoDetail en = new OrganInfoDetail();
		InteractiveSense eye = open(InteractiveSense.class, 14, 0);
		assertEquals(find(en.names, en.details, "pupil"), tap(eye, 900, 1343, 463, 412));
		assertEquals(find(en.names, en.details, "retina"), tap(eye, 900, 1343, 609, 847));

		OrganInfoDetailFR fr = new OrganInfoDetailFR();
		// Reached through tile 0 of the SmellTaste menu in French; French details are looked up by
		// their position in namesEN.
		InteractiveSense mouth = fromTile(SmellTaste.class, 0, 1, InteractiveSense.class).get();
		assertEquals(find(fr.namesEN, fr.detailsFR, "tongue"), tap(mouth, 513, 672, 265, 429));
		// playOut runs with a provider installed. After it and two quiz-button clicks, the
		// tongue's text and French title must still be shown, and a new tap on the uvula must
		// still work.
		recordSounds();
		OrganScreensTest.playOut(mouth);
		mouth.findViewById(R.id.quizbutton).performClick();
		mouth.findViewById(R.id.quizbutton).performClick();
		assertEquals(find(fr.namesEN, fr.detailsFR, "tongue"), info(mouth));
		assertEquals(find(fr.namesEN, fr.namesFR, "tongue"), dialogTitle(mouth));
		assertEquals(find(fr.namesEN, fr.detailsFR, "uvula"), tap(mouth, 513, 672, 258, 330));
	}

	@Test
	public void recycledGridTileShowsItsOwnLabel() {
		GridView grid = (GridView) open(SmellTaste.class, 0, 2).findViewById(R.id.MainView);
		// Position 0's view is passed as convertView for position 2, so the adapter must overwrite
		// the recycled label with "nariz".
		View tile = grid.getAdapter().getView(2, grid.getAdapter().getView(0, null, grid), grid);
		assertEquals("nariz", ((TextView) tile.findViewById(R.id.icon_text)).getText().toString());
	}

	@Test
	public void fingerPictureTapSelectsNothingAndSurvivesRotation() {
		List<DataSource> played = recordSounds();
		ActivityController<InteractiveSense> c = fromTile(Touch.class, 0, 0, InteractiveSense.class);
		InteractiveSense finger = c.get();
		View image = finger.findViewById(R.id.imageinteractive);
		// A point at a quarter of the view's size hits no label: the text stays empty, labelID is
		// -1, and the sound button falls back to select_object.
		assertEquals("", touch(finger, image.getWidth() / 4f, image.getHeight() / 4f));
		assertEquals(-1, finger.labelID);
		finger.findViewById(R.id.SoundButton).performClick();
		assertEquals(raw(R.raw.select_object), played.get(played.size() - 1));

		Configuration land = new Configuration(finger.getResources().getConfiguration());
		land.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Rotating and then recreating, each followed by a draw onto a small canvas, must not fail
		// with nothing selected and must keep labelID at -1.
		c.configurationChange(land);
		Canvas canvas = new Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
		c.get().findViewById(R.id.imageinteractive).draw(canvas);
		c.recreate();
		c.get().findViewById(R.id.imageinteractive).draw(canvas);
		assertEquals(-1, c.get().labelID);
	}

	/** Each label these screens can select, looked up as each screen does, in EN, FR, ES and DE. */
	@Test
	public void everySelectableLabelFindsItsText() throws Exception {
		// Both classes are opened with category 7 in each language, and every field whose name
		// ends in Labels is read as a String[] of selectable labels.
		for (Class<? extends Activity> c : List.of(InteractiveBone.class, InteractiveSense.class)) {
			Method detail = c.getDeclaredMethod("FindDetail", String.class);
			Method sound = c.getDeclaredMethod("FindSoundName", String.class);
			Method foreign = c.getDeclaredMethod("FindDetailForeign", String.class);
			Field mDetail = c.getDeclaredField("mDetail");
			detail.setAccessible(true);
			sound.setAccessible(true);
			foreign.setAccessible(true);
			for (int lang = 0; lang < 4; lang++) {
				Activity a = open(c, 7, lang);
				for (Field f : c.getDeclaredFields()) {
					if (!f.getName().endsWith("Labels"))
						continue;
					f.setAccessible(true);
					for (String label : (String[]) f.get(a)) {
						if (lang == 0) {
							assertNotEquals(label, "Detail is not available.", detail.invoke(a, label));
							assertTrue(label, (int) sound.invoke(a, label) > -999);
						} else {
							// mDetail is cleared first so that a value left by the previous label
							// cannot make the check pass.
							mDetail.set(a, null);
							foreign.invoke(a, label);
							assertNotNull(label + " " + lang, mDetail.get(a));
						}
					}
				}
			}
		}
	}
}
