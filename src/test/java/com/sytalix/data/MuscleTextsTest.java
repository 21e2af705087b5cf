/*
 * Checks under Robolectric that each string in the String[] fields ending in Labels of the muscle
 * view classes resolves to a muscle with text in English, French, Spanish and German, plus action
 * videos and a sound. Labels are collected by reflection and normalised by key. Each one is then
 * looked up by position. The index found in en.names also selects entries in details,
 * mMuscleAllActions and mMuscleSoundNames, so those parallel arrays must stay in the same order.
 */
package com.sytalix.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sytalix.anatomy2.InteractiveMusFullRot;
import com.sytalix.anatomy2.InteractiveMusclesDeep;

/** Every label of every muscle view finds its text, actions, videos and sound in all four languages. */
@RunWith(RobolectricTestRunner.class)
public class MuscleTextsTest {

	/** The screens' own normalisation: a final L or R drops two characters, a trailing blank one; then lower case. */
	private static String key(String label) {
		// An empty label would throw here. A label such as "Biceps L" loses two characters and
		// becomes "biceps".
		char last = label.charAt(label.length() - 1);
		if (last == 'L' || last == 'R')
			label = label.substring(0, label.length() - 2);
		else if (last == ' ')
			label = label.substring(0, label.length() - 1);
		return label.toLowerCase();
	}

	/** Every entry of the String[] *Labels fields of the given objects, as {"Class.field", label}. */
	private static List<String[]> labels(Object... views) throws Exception {
		List<String[]> out = new ArrayList<>();
		for (Object view : views)
			for (Field f : view.getClass().getDeclaredFields())
				if (f.getName().endsWith("Labels") && f.getType() == String[].class) {
					// The fields may be private, and f.get would fail without this.
					f.setAccessible(true);
					for (String label : (String[]) f.get(view))
						out.add(new String[] {view.getClass().getSimpleName() + "." + f.getName(), label});
				}
		return out;
	}

	@Test
	public void everyLabelHasTextActionsVideosAndSoundInFourLanguages() throws Exception {
		MuscleInfoDetail en = new MuscleInfoDetail();
		MuscleInfoDetailFR fr = new MuscleInfoDetailFR();
		MuscleInfoDetailES es = new MuscleInfoDetailES();
		MuscleInfoDetailDE de = new MuscleInfoDetailDE();
		String[][] foreign = {fr.namesFR, fr.detailsFR, es.namesES, es.detailsES, de.namesDE, de.detailsDE};
		String[][] foreignEN = {fr.namesEN, es.namesEN, de.namesEN};
		Resources res = RuntimeEnvironment.getApplication().getResources();
		String pkg = RuntimeEnvironment.getApplication().getPackageName();

		List<String[]> all = labels(new InteractiveMusFullRot(), new InteractiveMusclesDeep(), new MuscleData1(), new MuscleData2());
		// 4 overview views, 7 plates and the 25 region views
		assertEquals(36, all.stream().map(item -> item[0]).distinct().count());
		for (String[] item : all) {
			String where = item[0] + " \"" + item[1] + "\"";
			// indexOf gives -1 when the key is absent, and the next assertion rejects that.
			int i = Arrays.asList(en.names).indexOf(key(item[1]));
			assertTrue(where, i >= 0);
			assertFalse(where, en.details[i].isEmpty());
			// foreign holds a names row then a details row for each language, so language l uses
			// rows 2l and 2l+1. For example, l=1 uses namesES and detailsES. Each foreign class
			// keeps its own English name order, so j is looked up separately.
			for (int l = 0; l < 3; l++) {
				int j = Arrays.asList(foreignEN[l]).indexOf(key(item[1]));
				assertTrue(where, j >= 0);
				assertFalse(where, foreign[2 * l][j].isEmpty() || foreign[2 * l + 1][j].isEmpty());
			}
			String[] actions = en.mMuscleAllActions[i].split("/");
			assertTrue(where, actions.length <= 4);
			for (String action : actions) {
				// A raw resource exists only if getIdentifier returns non-zero. An action "a b"
				// must have a raw resource named a_b.
				String video = action.equals("Not Available") ? "not_available" : action.replaceAll(" ", "_");
				assertNotEquals(where + " video " + video, 0, res.getIdentifier(video, "raw", pkg));
			}
			// The sound's resource entry name must be m_ followed by the English name, with spaces
			// turned into underscores.
			assertEquals(where, "m_" + en.names[i].replace(' ', '_'), res.getResourceEntryName(en.mMuscleSoundNames[i]));
		}
	}
}
