/*
 * Drives the term search screen under Robolectric: a term is picked from the auto-complete
 * drop-down or typed and confirmed with Enter, and the screen must show the term with its details,
 * load the picture the term belongs to and draw a cross at the term's point. Expected texts come
 * from the bone and organ data classes. The cross position is checked by mapping picture pixels to
 * view points the same way the image view fits its picture.
 */
package com.sytalix.anatomy2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import com.sytalix.data.BoneInfoDetail;
import com.sytalix.data.BoneInfoDetailFR;
import com.sytalix.data.OrganInfoDetail;
import com.sytalix.data.OrganInfoDetailFR;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

/** The main menu's term search (tile 17): pick or type a term, see its text and its place on its picture. */
@RunWith(RobolectricTestRunner.class)
public class SearchTermTest {

	private SearchTerm start(int lang, boolean halfcolor) {
		// The extras tile 17 of the main menu sends.
		Intent in = new Intent().putExtra("category", 17).putExtra("languageChoice", lang)
				.putExtra("halfcolor", halfcolor);
		return Robolectric.buildActivity(SearchTerm.class, in).setup().get();
	}

	/** Taps the first suggestion the drop-down offers for the typed text. */
	private void pick(SearchTerm act, String typed) {
		AutoCompleteTextView field = act.findViewById(R.id.autocomplete_term);
		field.setText(typed);
		// Idling lets the adapter finish filtering the typed text before the first suggestion is
		// taken.
		shadowOf(Looper.getMainLooper()).idle();
		// A throwaway ListView carries the field's adapter, so the listener can read the
		// suggestion at position 0 from its parent argument.
		ListView list = new ListView(act);
		list.setAdapter(field.getAdapter());
		field.getOnItemClickListener().onItemClick(list, null, 0, 0);
	}

	private void enter(SearchTerm act, String typed) {
		AutoCompleteTextView field = act.findViewById(R.id.autocomplete_term);
		field.setText(typed);
		// Only the key-down Enter event is sent.
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
	}

	/** Checks the text, the picture and the cross drawn at the term's point in picture pixels. */
	private void assertShown(SearchTerm act, String text, int picture, boolean halfcolor, int w, int h,
			float x, float y) {
		assertEquals(text, ((TextView) act.findViewById(R.id.infotext)).getText().toString());
		SearchImageTextView image = act.findViewById(R.id.ImageSearch);
		// In half-colour mode the picture is decoded into an RGB_565 bitmap, so its resource is
		// read from the bitmap; otherwise it is read from the drawable.
		if (halfcolor) {
			Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
			assertEquals(picture, shadowOf(bitmap).getCreatedFromResId());
			assertEquals(Bitmap.Config.RGB_565, bitmap.getConfig());
		} else {
			assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
		}
		int vw = image.getWidth(), vh = image.getHeight();
		// Same fit as the view uses: for 1200x1209 in a 400x400 view, 1209/1200 exceeds 1, so
		// scale = 1209/400 = 3.0225, and x 451 maps to (451 - 600) / 3.0225 + 200, about 150.7.
		float scale = (float) h / w > (float) vh / vw ? (float) h / vh : (float) w / vw;
		Canvas canvas = new Canvas(Bitmap.createBitmap(vw, vh, Bitmap.Config.ARGB_8888));
		image.draw(canvas);
		ShadowCanvas.LinePaintHistoryEvent line = shadowOf(canvas).getDrawnLine(0);
		// The first line drawn is taken as the cross's horizontal stroke: its midpoint gives x and
		// its start gives y, within 0.01 pixel.
		assertEquals((x - w / 2) / scale + vw / 2, (line.startX + line.stopX) / 2, 0.01);
		assertEquals((y - h / 2) / scale + vh / 2, line.startY, 0.01);
	}

	@Test
	public void termsFromTwoScreensShowTextPictureAndPointInEnglish() {
		SearchTerm act = start(0, true);
		BoneInfoDetail bone = new BoneInfoDetail();
		OrganInfoDetail organ = new OrganInfoDetail();
		pick(act, "atla");
		assertShown(act, "atlas\n" + bone.details[Arrays.asList(bone.names).indexOf("atlas")],
				R.drawable.spine_line, true, 727, 1000, 368, 22);
		// Typed in capitals, the term still resolves, so matching ignores case.
		enter(act, "KIDNEY");
		assertShown(act, "kidney\n" + organ.details[Arrays.asList(organ.names).indexOf("kidney")],
				R.drawable.urinary_system, true, 1200, 1209, 451, 542);
	}

	@Test
	public void termsShowInFrench() {
		SearchTerm act = start(1, false);
		BoneInfoDetailFR bone = new BoneInfoDetailFR();
		OrganInfoDetailFR organ = new OrganInfoDetailFR();
		int b = Arrays.asList(bone.namesEN).indexOf("calcaneus");
		int o = Arrays.asList(organ.namesEN).indexOf("kidney");
		// French names are found through their English row, and the shown text uses the French
		// name and details.
		pick(act, bone.namesFR[b]);
		assertShown(act, bone.namesFR[b] + "\n" + bone.detailsFR[b], R.drawable.foot_bone, false, 750, 1024, 309, 86);
		enter(act, organ.namesFR[o].toUpperCase());
		assertShown(act, organ.namesFR[o] + "\n" + organ.detailsFR[o], R.drawable.urinary_system, false,
				1200, 1209, 451, 542);
	}

	@Test
	public void unknownTermGetsTheMessage() {
		SearchTerm act = start(0, true);
		enter(act, "no such term");
		assertEquals("can not find", ShadowToast.getTextOfLatestToast());
		SearchImageTextView image = act.findViewById(R.id.ImageSearch);
		// The whole anterior skeleton is the picture shown when nothing matches.
		assertEquals(R.drawable.skeleton_whole_anterior, shadowOf(image.getDrawable()).getCreatedFromResId());
	}
}
