/*
 * Checks small screens one at a time under Robolectric: the setting and language screens return
 * their radio choices as an OK result, help shows its text, the video screen plays a raw resource
 * named in its intent, and rotation frame resource ids are consecutive.
 */
package com.sytalix.anatomy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVideoView;

/** Setting, language, help and video screens, and the frame ids the rotation views add to. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void settingReturnsTheRadioChoices() {
		// The input keys differ from the result keys: HalfColorMode goes in and HalfColor comes
		// out.
		Intent in = new Intent().putExtra("DowloadMode", false).putExtra("HalfColorMode", false);
		Setting setting = Robolectric.buildActivity(Setting.class, in).setup().get();
		setting.findViewById(R.id.radio2).performClick();
		setting.findViewById(R.id.radio6).performClick();
		setting.findViewById(R.id.BackButton).performClick();
		ShadowActivity shadow = shadowOf(setting);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		assertTrue(shadow.getResultIntent().getBooleanExtra("DowloadMode", false));
		// radio2 and radio6 turn both settings on, though both were sent as false.
		assertTrue(shadow.getResultIntent().getBooleanExtra("HalfColor", false));
		assertTrue(setting.isFinishing());
	}

	@Test
	public void languageReturnsThePickedLanguage() {
		LanguageSetting lang = Robolectric.buildActivity(LanguageSetting.class,
				new Intent().putExtra("LanguageChoice", 0)).setup().get();
		lang.findViewById(R.id.radio4).performClick();
		lang.findViewById(R.id.BackButton).performClick();
		// The fourth radio maps to language choice 3.
		assertEquals(3, shadowOf(lang).getResultIntent().getIntExtra("LanguageChoice", -1));
	}

	@Test
	public void helpShowsItsText() {
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
		// The text view is the first child of the layout's root view.
		View content = ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		TextView text = (TextView) ((ViewGroup) content).getChildAt(0);
		assertTrue(text.getText().toString().contains("Setting button"));
	}

	@Test
	public void videoPlaysTheNamedVideo() {
		myVideoView video = Robolectric.buildActivity(myVideoView.class,
				new Intent().putExtra("video name", "jointintrohd")).setup().get();
		VideoView view = (VideoView) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
		// The extra names a file in res/raw, which becomes an android.resource URI of this
		// package.
		assertEquals("android.resource://com.sytalix.anatomy2/raw/jointintrohd",
				shadowOf(view).getVideoURIString());
		assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
	}

	@Test
	public void rotationFramesHaveConsecutiveIds() {
		// OrganScreensTest adds a frame offset to organ000 to get a frame id, which holds only
		// while these ids stay consecutive.
		assertEquals(R.drawable.organ050, R.drawable.organ000 + 10);
		assertEquals(R.drawable.organ150, R.drawable.organ000 + 30);
	}
}
