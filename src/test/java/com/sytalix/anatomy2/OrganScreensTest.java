/*
 * Drives the organ, 3D organ, circulation and nervous screens under Robolectric by opening them
 * from their grid activities, tapping label points and reading back what the views draw and show.
 * A tap reaches a label by reading the view's private mOriPts array and the activity's img_width
 * and img_height through reflection, then mapping that image pixel to a view point. Expected texts
 * come from the OrganInfoDetail classes, looked up by a key made from the label, so the screens
 * and these helpers must form keys the same way. The media shadow is set up before each test, and
 * the static player field holds the shadow of the last MediaPlayer created.
 */
package com.sytalix.anatomy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import com.sytalix.data.OrganInfoDetail;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Organ, organ 3D, circulation and nervous screens, opened from their grids, and the organ texts. */
@RunWith(RobolectricTestRunner.class)
public class OrganScreensTest {
	/**
	 * Class and field suffix for each language choice 0 to 3; lookup appends it to the
	 * OrganInfoDetail class name and to the names and details field names, so choice 0 reads the
	 * base class and its plain fields.
	 */
	static final String[] LANG = {"", "FR", "ES", "DE"};
	static ShadowMediaPlayer player;

	@Before
	public void media() {
		// Every media source reports a 1000 ms duration with no preparation delay, so a sound the
		// app starts finishes within playOut's two seconds of idling.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Keeps the shadow of the newest MediaPlayer, which the sound assertions read.
		ShadowMediaPlayer.setCreateListener((p, shadow) -> player = shadow);
	}

	@Test
	public void organShowsTextsPlaysSoundAndHidesNameInQuiz() throws Exception {
		labelledScreen(open(Respiratory.class, 0, 0), 0, 0, 7);     // nasal cavity, trachea
		labelledScreen(open(Digestive.class, 1, 1), 1, 1, 4);       // liver: right lobe, gallbladder
	}

	@Test
	public void circulationShowsTextsPlaysSoundAndHidesNameInQuiz() throws Exception {
		labelledScreen(open(Circulation.class, 0, 7), 0, 0, 13);    // heart: pulmonary vein L, left atrium
		labelledScreen(open(Circulation.class, 2, 4), 2, 1, 8);     // head: superficial temporal artery R, vertebral artery R
	}

	@Test
	public void nervousShowsTextsPlaysSoundAndHidesNameInQuiz() throws Exception {
		labelledScreen(open(Nervous.class, 0, 5), 0, 3, 8);         // brain base: cerebellum , basal ganglia R
		labelledScreen(open(Nervous.class, 3, 1), 3, 6, 0);         // brain: cerebellum , frontal lobe
	}

	@Test
	public void quizHidesAForeignNameTappedAfterARotation() throws Exception {
		// The quiz state must survive a switch to landscape: on each of the three screens, with
		// category 7 and language choice 3, the view is taken again from screen.get() after the
		// configuration change, and label 1 tapped there must still draw as hidden.
		for (Class<? extends Activity> c : List.of(InteractiveNervous.class, InteractiveCirculation.class, InteractiveBone.class)) {
			ActivityController<? extends Activity> screen = Robolectric.buildActivity(c,
					new Intent().putExtra("category", 7).putExtra("languageChoice", 3)).setup();
			screen.get().findViewById(R.id.quizbutton).performClick();
			Configuration land = new Configuration(screen.get().getResources().getConfiguration());
			land.orientation = Configuration.ORIENTATION_LANDSCAPE;
			screen.configurationChange(land);
			// Lets work posted by the recreated screen run before its view is measured and tapped.
			shadowOf(Looper.getMainLooper()).idle();
			View image = screen.get().findViewById(R.id.imageinteractive);
			tapLabel(screen.get(), image, 1);
			assertEquals("???", drawn(image));
		}
	}

	@Test
	public void plateOfACategoryWithoutItsOwnBranchMapsTapsOnTheRespiratoryPicture() throws Exception {
		// Category 8 has no branch of its own in InteractiveOrgan, so its plate uses the
		// respiratory picture; tapping point 3 of the loaded points must select label 3.
		Activity a = start(new Intent(RuntimeEnvironment.getApplication(), InteractiveOrgan.class).putExtra("category", 8));
		View image = a.findViewById(R.id.imageinteractive);
		float[] pts = (float[]) get(image, "mOriPts");
		MusclesTest.tap(image, 800, 1024, pts[6], pts[7]);  // respiratory_system is 800x1024
		assertEquals(3, get(image, "mLabelID"));
	}

	@Test
	public void organ3dTapsRotatesAndTurnsFreely() throws Exception {
		// Runs once in English and once with choice 3, so name() yields first the label itself and
		// then its translated name.
		for (int lang : new int[] {0, 3}) {
			InteractiveOrgFullRot a = Robolectric.buildActivity(InteractiveOrgFullRot.class, new Intent()
					.putExtra("category", 0).putExtra("languageChoice", lang).putExtra("halfcolor", true)).setup().get();
			ImageView image = a.findViewById(R.id.imagesingle);
			String[] labels = (String[]) get(a, "mOverviewAnLabels");
			for (int k : new int[] {0, 6}) {  // trachea, heart
				tapLabel(a, image, k);
				assertEquals(name(lang, labels[k]), text(a, R.id.aname));
				assertEquals(lookup(lang, labels[k], "details"), text(a, R.id.adetail));
			}
			a.findViewById(R.id.SoundButton).performClick();
			assertEquals(R.raw.o_heart, player.getSourceResId());
			assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
			a.findViewById(R.id.RotButton).performClick();  // anterior -> lateral view, heart kept
			assertEquals(3, a.image_ID);
			assertEquals(R.drawable.organ150, shadowOf(image.getDrawable()).getCreatedFromResId());
			// The lateral view swaps the point array itself, so the view must hold the very array
			// the activity keeps for that view, not a copy.
			assertSame(get(a, "mOverviewA3Pts"), get(image, "mOriPts"));
			assertEquals(4, get(image, "mLabelID"));
			tapLabel(a, image, 18);  // kidney R in this view
			assertEquals(name(lang, "kidney R"), text(a, R.id.aname));
			// The free-rotation button puts rot_ID at 60, whose frame id is organ000 plus 30, the
			// id of organ150 that ScreensTest checks.
			a.findViewById(R.id.r3dbutton).performClick();
			assertEquals(60, a.rot_ID);
			// Each 20 pixel move adds the move as a percentage of screenwidth, truncated; with a
			// screenwidth of 400 the step is 5, so the two moves take rot_ID from 60 to 70.
			int step = (int) (20f / a.screenwidth * 100);  // a drag to the left steps forward
			image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0));
			image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 180, 200, 0));
			image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 160, 200, 0));
			image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 160, 200, 0));
			assertEquals(60 + 2 * step, a.rot_ID);
			// Frame ids are consecutive, so the shown frame is organ000 plus half of rot_ID;
			// rot_ID 70 would show the id 35 past organ000.
			assertEquals(R.drawable.organ000 + a.rot_ID / 2, shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void everyTileOpensItsPlateAndEveryLabelShowsItsText() throws Exception {
		// grid, language, plate tiles, first category, video tiles
		Object[][] grids = {{Body.class, 0, 9, 33, 0}, {Digestive.class, 1, 2, 20, 0}, {Respiratory.class, 2, 2, 0, 0},
				{Reproductive.class, 3, 4, 9, 0}, {Circulation.class, 1, 11, 0, 1}, {Nervous.class, 2, 8, 0, 1}};
		for (Object[] g : grids) {
			// lang is the language choice and n the count of plate tiles; a row's first category
			// is added to the tile position, so Digestive tile 0 must send category 20.
			int lang = (int) g[1], n = (int) g[2];
			Activity grid = grid((Class<?>) g[0], lang);
			for (int pos = 0; pos < n; pos++) {
				Intent in = click(grid, pos);
				assertEquals(pos + (int) g[3], in.getIntExtra("category", -1));
				allLabels(start(in), lang);
			}
			// A grid with a video tile puts it right after the plates, which moves the exit tile
			// one further on.
			if ((int) g[4] == 1)
				assertEquals(myVideoView.class.getName(), click(grid, n).getComponent().getClassName());
			// The tile after the last plate or video starts nothing and closes the grid;
			// getNextStartedActivity returns null when no activity was started.
			assertNull(click(grid, n + (int) g[4]));
			assertTrue(grid.isFinishing());
		}
		// the main menu opens urinary (7) and endocrine (16) directly
		allLabels(start(new Intent(RuntimeEnvironment.getApplication(), InteractiveOrgan.class)
				.putExtra("category", 7).putExtra("languageChoice", 3)), 3);
		allLabels(start(new Intent(RuntimeEnvironment.getApplication(), InteractiveNervous.class)
				.putExtra("category", 16).putExtra("languageChoice", 0)), 0);
	}

	@Test
	public void everySelectableLabelHasTextsInFourLanguagesAndItsOwnSound() throws Exception {
		OrganInfoDetail en = new OrganInfoDetail();
		List<String> names = Arrays.asList(en.names);
		// The first pattern captures a field whose name starts with m and ends in Labels, together
		// with the text between its first pair of braces; the second pulls each quoted string out
		// of that text.
		Pattern array = Pattern.compile("(m\\w+Labels)[\\[\\]\\s]*=[^{;]*\\{([^}]*)\\}"), string = Pattern.compile("\"([^\"]*)\"");
		for (String screen : new String[] {"InteractiveOrgan", "InteractiveOrgFullRot", "InteractiveCirculation",
				"InteractiveNervous", "InteractiveSense"}) {
			// Line comments are stripped from the source first, so quoted labels inside them are
			// not collected.
			String src = new String(Files.readAllBytes(Paths.get("src/main/java/com/sytalix/anatomy2/" + screen + ".java")),
					StandardCharsets.UTF_8).replaceAll("//[^\n]*", "");
			int arrays = 0;
			for (Matcher m = array.matcher(src); m.find(); ) {
				if (m.group(1).startsWith("mBody"))
					continue;  // categories 30-32, which no caller sends
				arrays++;
				for (Matcher s = string.matcher(m.group(2)); s.find(); ) {
					String label = s.group(1);
					for (int lang = 0; lang < 4; lang++) {
						// A label missing from a language fails here with the screen and label in
						// the message, before the sound lookup below could index the sound array
						// with -1.
						assertNotNull(screen + " " + label, lookup(lang, label, "names"));
						assertTrue(lookup(lang, label, "details").length() > 20);
					}
					// The sound resource id sits at the label key's index in the English names,
					// and its entry name must be o_ followed by the key with each run of other
					// characters turned into an underscore.
					int sound = en.mOrganSoundNames[names.indexOf(key(label))];
					assertEquals(sound(label), RuntimeEnvironment.getApplication().getResources().getResourceEntryName(sound));
				}
			}
			// Each screen must yield at least one label array, so a pattern that matches nothing
			// cannot pass.
			assertTrue(screen, arrays > 0);
		}
	}

	/** Taps labels k1 and k2, plays k2's sound, then checks the quiz hides the name and text of k1. */
	static void labelledScreen(Activity a, int lang, int k1, int k2) throws Exception {
		MyImageTextView image = a.findViewById(R.id.imageinteractive);
		for (int k : new int[] {k1, k2}) {
			tapLabel(a, image, k);
			// mName is read after each tap, so the expected texts follow the label the screen
			// actually selected.
			String label = (String) get(a, "mName");
			assertEquals(name(lang, label), drawn(image));
			assertEquals(lookup(lang, label, "details"), text(a, R.id.infotext));
		}
		// The sound played is that of k2, the last label tapped.
		playOut(a);
		assertEquals(sound((String) get(a, "mName")), a.getResources().getResourceEntryName(player.getSourceResId()));
		a.findViewById(R.id.quizbutton).performClick();
		// With the quiz on, the tapped label's name is drawn as ??? and its text is replaced by
		// the fixed message.
		tapLabel(a, image, k1);
		assertEquals("???", drawn(image));
		assertEquals("Information is not available.", text(a, R.id.infotext));
		// Turning the quiz off again must show the name and details of whatever label mName holds
		// at that point.
		a.findViewById(R.id.quizbutton).performClick();
		String label = (String) get(a, "mName");
		assertEquals(name(lang, label), drawn(image));
		assertEquals(lookup(lang, label, "details"), text(a, R.id.infotext));
	}

	/** Presses the sound button and lets the sound play to its end, after which its player is released. */
	static void playOut(Activity a) {
		// Registers the listener again so that player is the one this click creates.
		ShadowMediaPlayer.setCreateListener((p, shadow) -> player = shadow);
		a.findViewById(R.id.SoundButton).performClick();
		// Two seconds exceed the 1000 ms duration set in media(), so playback completes and the
		// player is released, leaving its state END.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
	}

	/** Taps every label point of the plate and checks the shown text is that label's. */
	static void allLabels(Activity a, int lang) throws Exception {
		MyImageTextView image = a.findViewById(R.id.imageinteractive);
		assertNotNull(image.getDrawable());
		float[] pts = (float[]) get(image, "mOriPts");
		// Steps over the x,y pairs of the points; a plate without points skips the loop, and then
		// only its drawable is checked.
		for (int k = 0; pts != null && k < pts.length / 2; k++) {
			tapLabel(a, image, k);
			// The tap must land on label k itself, not on a neighbouring point.
			assertEquals(k, get(image, "mLabelID"));
			String label = (String) get(a, "mName");
			assertEquals(label, lookup(lang, label, "details"), text(a, R.id.infotext));
		}
	}

	static Activity grid(Class<?> cls, int lang) {
		return Robolectric.buildActivity(cls.asSubclass(Activity.class),
				new Intent().putExtra("languageChoice", lang).putExtra("halfcolor", true)).setup().get();
	}

	/** Clicks a grid tile the way a finger does and returns the intent it started, if any. */
	static Intent click(Activity grid, int pos) {
		// Circulation keeps its tiles in a differently named grid view.
		GridView g = grid.findViewById(grid instanceof Circulation ? R.id.MainLAView : R.id.MainView);
		g.performItemClick(g.getChildAt(pos), pos, 0);
		return shadowOf(grid).getNextStartedActivity();
	}

	static Activity start(Intent in) throws Exception {
		return Robolectric.buildActivity(Class.forName(in.getComponent().getClassName()).asSubclass(Activity.class), in)
				.setup().get();
	}

	static Activity open(Class<?> gridClass, int lang, int pos) throws Exception {
		return start(click(grid(gridClass, lang), pos));
	}

	/** Taps label k of the points shown, converting its image pixel to a view point as MappingPoint inverts. */
	static void tapLabel(Activity a, View v, int k) throws Exception {
		float[] pts = (float[]) get(v, "mOriPts");
		int iw = (int) get(a, "img_width"), ih = (int) get(a, "img_height"), vw = v.getWidth(), vh = v.getHeight();
		// The picture is fitted centred and the relatively longer side decides the scale: for an
		// 800x1024 picture in a 400x400 view, 1024/800 = 1.28 exceeds 1, so scale = 1024/400 =
		// 2.56, and image x 800 maps to (800 - 400) / 2.56 + 200 = 356.25.
		float scale = (float) ih / iw > (float) vh / vw ? (float) ih / vh : (float) iw / vw;
		float x = (pts[2 * k] - iw / 2) / scale + vw / 2, y = (pts[2 * k + 1] - ih / 2) / scale + vh / 2;
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** The last text the view draws (the name box). */
	static String drawn(View v) {
		Canvas c = new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888));
		v.draw(c);
		ShadowCanvas s = shadowOf(c);
		// Relies on the name box being the last text drawn; the index picks the final entry of the
		// canvas's text history.
		return s.getDrawnTextEvent(s.getTextHistoryCount() - 1).text;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The lookup key the screens compute: side suffix " L"/" R" or a trailing space dropped, lowercase. */
	static String key(String t) {
		// Only an upper-case L or R drops two characters, the letter and the space before it:
		// "kidney R" gives "kidney" and "cerebellum " gives "cerebellum". An empty label throws,
		// since charAt then gets -1.
		char c = t.charAt(t.length() - 1);
		return (c == 'L' || c == 'R' ? t.substring(0, t.length() - 2) : c == ' ' ? t.substring(0, t.length() - 1) : t)
				.toLowerCase();
	}

	/** The name of the label's own sound in res/raw. */
	static String sound(String label) {
		// "basal ganglia R" gives the key "basal ganglia" and then "o_basal_ganglia"; an
		// underscore left at the end by a closing punctuation mark is dropped.
		return "o_" + key(label).replaceAll("[^a-z0-9]+", "_").replaceAll("_$", "");
	}

	static String name(int lang, String label) throws Exception {
		// An English screen draws the label as it stands; other languages show the translated
		// name.
		return lang == 0 ? label : lookup(lang, label, "names");
	}

	/** names or details entry of label in OrganInfoDetail (lang 0) or OrganInfoDetailFR/ES/DE, or null. */
	static String lookup(int lang, String label, String what) throws Exception {
		// Builds a fresh data object on every call.
		Object t = Class.forName("com.sytalix.data.OrganInfoDetail" + LANG[lang]).getDeclaredConstructor().newInstance();
		// Non-English classes are searched through their namesEN list, so the English key finds
		// the row in every language; a key not in the list gives null.
		int i = Arrays.asList((String[]) get(t, lang == 0 ? "names" : "namesEN")).indexOf(key(label));
		return i < 0 ? null : ((String[]) get(t, what + LANG[lang]))[i];
	}

	static Object get(Object o, String field) throws Exception {
		// Walks from the runtime class up the superclass chain so private fields declared in a
		// parent are found; reaching Object without a match rethrows NoSuchFieldException.
		for (Class<?> c = o.getClass(); ; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(field);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				if (c == Object.class)
					throw e;
			}
	}
}
