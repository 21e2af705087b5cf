/*
 * Tests the main menu activity under Robolectric, seeding and reading its SharedPreferences file
 * to check what it remembers between launches. Tile clicks go through the grid's item click with a
 * null view, and the started intent carries the tile position as category together with the stored
 * language and half-colour choices. Results from the language and setting screens are fed back
 * with receiveResult, layout qualifiers pick screen sizes, and the number of earlier starts
 * decides whether leaving shows the rating prompt.
 */
package com.sytalix.anatomy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main menu: tiles, language and setting results, layouts by screen size, rating prompt, help. */
@RunWith(RobolectricTestRunner.class)
public class VisualAnatomyTest {

	/**
	 * Indexed by tile position 0 to 18; InteractiveSense serves both tile 12 and tile 14. Tile 19
	 * is the exit tile and is tested on its own.
	 */
	static final Class<?>[] TILE_CLASSES = {
		InteractiveOrgFullRot.class, Muscles.class, MusclesDeep.class, Bones.class, Circulation.class,
		Respiratory.class, Digestive.class, InteractiveOrgan.class, Nervous.class, Reproductive.class,
		Body.class, Touch.class, InteractiveSense.class, SmellTaste.class, InteractiveSense.class,
		GrayChapterList.class, InteractiveNervous.class, SearchTerm.class, QuizList.class };

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(VisualAnatomy.PREFS_NAME, Context.MODE_PRIVATE);
	}

	private VisualAnatomy start() {
		return Robolectric.buildActivity(VisualAnatomy.class).setup().get();
	}

	private static String label(VisualAnatomy menu, int position) {
		GridView grid = (GridView) menu.findViewById(R.id.MainView);
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.icon_text)).getText().toString();
	}

	@Test
	public void everyTileStartsItsSectionWithTheSettings() {
		// Stored before the menu starts, so the menu picks them up when it is created.
		prefs().edit().putInt("Language", 2).putBoolean("HalfColor", true).commit();
		VisualAnatomy menu = start();
		GridView grid = (GridView) menu.findViewById(R.id.MainView);
		for (int position = 0; position < TILE_CLASSES.length; position++) {
			// A null view is enough, since the menu acts on the position alone.
			grid.performItemClick(null, position, 0);
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals("tile " + position, TILE_CLASSES[position].getName(), started.getComponent().getClassName());
			assertEquals(position, started.getIntExtra("category", -1));
			assertEquals(2, started.getIntExtra("languageChoice", -1));
			assertTrue(started.getBooleanExtra("halfcolor", false));
			// Tile 15 sends DowloadMode false on its first visit.
			if (position == 15)
				assertFalse(started.getBooleanExtra("DowloadMode", true));
			// the section opens with what it was sent
			Activity section = Robolectric.buildActivity(TILE_CLASSES[position].asSubclass(Activity.class), started).setup().get();
			// Building each section with the intent it was sent shows that every target accepts
			// those extras without closing at once.
			assertFalse("tile " + position, section.isFinishing());
		}
		// the first Gray visit is remembered, so the next one passes true
		assertTrue(prefs().getBoolean("GrayDownExp", false));
		// The first visit stored GrayDownExp, so a second click on tile 15 passes DowloadMode
		// true.
		grid.performItemClick(null, 15, 0);
		assertTrue(shadowOf(menu).getNextStartedActivity().getBooleanExtra("DowloadMode", false));
	}

	@Test
	public void languageResultRelabelsTheMenuAndIsSaved() {
		VisualAnatomy menu = start();
		// With no saved language the menu shows English labels.
		assertEquals("skeleton", label(menu, 3));
		menu.findViewById(R.id.LangButton).performClick();
		Intent request = shadowOf(menu).getNextStartedActivity();
		assertEquals(LanguageSetting.class.getName(), request.getComponent().getClassName());
		// Choice 3 relabels the tiles, swaps the language button's flag and stores Language 3.
		shadowOf(menu).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("LanguageChoice", 3));
		assertEquals("skelett", label(menu, 3));
		assertEquals(R.drawable.german_icon,
				shadowOf(((ImageButton) menu.findViewById(R.id.LangButton)).getDrawable()).getCreatedFromResId());
		assertEquals(3, prefs().getInt("Language", -1));
	}

	@Test
	public void settingResultIsSavedAndReachesTheSections() {
		VisualAnatomy menu = start();
		menu.findViewById(R.id.SettingButton).performClick();
		Intent request = shadowOf(menu).getNextStartedActivity();
		assertEquals(Setting.class.getName(), request.getComponent().getClassName());
		// The DowloadMode result is stored as GrayDownExp, and HalfColor is stored under its own
		// key and then passed to sections as halfcolor.
		shadowOf(menu).receiveResult(request, Activity.RESULT_OK,
				new Intent().putExtra("DowloadMode", true).putExtra("HalfColor", true));
		assertTrue(prefs().getBoolean("GrayDownExp", false));
		assertTrue(prefs().getBoolean("HalfColor", false));
		((GridView) menu.findViewById(R.id.MainView)).performItemClick(null, 10, 0);
		assertTrue(shadowOf(menu).getNextStartedActivity().getBooleanExtra("halfcolor", false));
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp-mdpi")
	public void smallScreenUsesTheSmallLayout() {
		// The small-screen layout uses a shortened tile label.
		assertEquals("circul", label(start(), 4));
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-mdpi")
	public void normalScreenUsesTheNormalLayout() {
		VisualAnatomy menu = start();
		assertEquals("circulation", label(menu, 4));
		assertEquals(R.drawable.circulation, iconOf(menu, 4));
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp-mdpi")
	public void largeScreenUsesTheLargeIcons() {
		// Large screens use the icon set whose names end in _la.
		assertEquals(R.drawable.circulation_la, iconOf(start(), 4));
	}

	private static int iconOf(VisualAnatomy menu, int position) {
		GridView grid = (GridView) menu.findViewById(R.id.MainView);
		android.widget.ImageView icon = (android.widget.ImageView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.icon_image);
		return shadowOf(icon.getDrawable()).getCreatedFromResId();
	}

	/**
	 * Each start is a new launch of the menu; only the last one is returned, and preferences
	 * written by earlier starts remain within the test.
	 */
	private VisualAnatomy afterLaunches(int launches) {
		VisualAnatomy menu = null;
		for (int i = 0; i < launches; i++)
			menu = start();
		return menu;
	}

	@Test
	public void exitTileAfterThreeLaunchesClosesWithoutPrompt() {
		VisualAnatomy menu = afterLaunches(3);
		((GridView) menu.findViewById(R.id.MainView)).performItemClick(null, 19, 0);
		// After three launches there is no rating prompt, so the exit tile closes the menu at
		// once.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void exitTilePromptNoCloses() {
		VisualAnatomy menu = afterLaunches(4);
		((GridView) menu.findViewById(R.id.MainView)).performItemClick(null, 19, 0);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(prompt);
		assertFalse(menu.isFinishing());
		// No closes the menu once the main looper runs, and leaves VARating unset.
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());
		assertFalse(prefs().getBoolean("VARating", false));
	}

	@Test
	public void backKeyPromptYesSavesTheRatingAndOpensTheStore() {
		VisualAnatomy menu = afterLaunches(5);
		// Back is consumed and, after five launches, brings up the prompt.
		assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Yes stores VARating and opens the store page of this package.
		assertTrue(prefs().getBoolean("VARating", false));
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.sytalix.anatomy2", store.getDataString());
		// once rated, the back key just closes
		VisualAnatomy next = start();
		next.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(next.isFinishing());
	}

	@Test
	public void helpButtonOpensHelp() {
		VisualAnatomy menu = start();
		menu.findViewById(R.id.HelpButton).performClick();
		assertEquals(HelpActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
