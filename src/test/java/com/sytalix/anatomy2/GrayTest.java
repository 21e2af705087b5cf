/*
 * Runs the Gray's anatomy screens against a local HTTP server from GrayFigureServer. The server is
 * started on a free port before each test; its base URL goes into the system property gray.url,
 * and both are torn down afterwards. Figures are kept under VisualAnatomy/GrayAnatomy in
 * Robolectric's external storage: either the download dialog fills that folder, or fetch copies
 * figures there directly before a viewer opens. Native graphics mode makes BitmapFactory decode
 * real pixels. The tests compare only the top-left pixel, which is how they tell a served figure
 * from a bundled asset.
 */
package com.sytalix.anatomy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.GrayFigureServer;

/** Gray's anatomy against the figure stand-in: download offer, chapters, figure viewer and caption search, in the start's native graphics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GrayTest {
	HttpServer server;
	File dir;

	@Before
	public void startStandIn() throws IOException {
		// Port 0 lets the system choose a free port; the actual port is read back from getAddress.
		server = GrayFigureServer.start(0);
		System.setProperty("gray.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
		dir = new File(Environment.getExternalStorageDirectory(), "VisualAnatomy/GrayAnatomy");
	}

	@After
	public void stopStandIn() {
		server.stop(0);
		// Clearing the property keeps a later test from seeing this test's port.
		System.clearProperty("gray.url");
	}

	/** As VisualAnatomy's tile 15 starts it: "DowloadMode" false the first time, true later. */
	private GrayChapterList chapters(boolean downloaded) {
		// false makes the chapter list offer the download dialog; true, as used for an earlier
		// download, skips it.
		return Robolectric.buildActivity(GrayChapterList.class, new Intent().putExtra("DowloadMode", downloaded)).setup().get();
	}

	private Intent clickRow(ListView list, int position) {
		// A freshly built row is passed as the clicked view, and the position doubles as the id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		// The started intent is read from the activity that owns the list.
		return shadowOf((Activity) list.getContext()).getNextStartedActivity();
	}

	/**
	 * Copies figures from the server without the download screen. Files.copy throws if the file
	 * already exists.
	 */
	private void fetch(int... figures) throws IOException {
		dir.mkdirs();
		for (int n : figures)
			try (InputStream in = new URL(System.getProperty("gray.url") + n + ".gif").openStream()) {
				Files.copy(in, new File(dir, n + ".gif").toPath());
			}
	}

	private static int colour(byte[] gif) {
		// Decodes the whole image but compares only the pixel at (0, 0).
		return BitmapFactory.decodeByteArray(gif, 0, gif.length).getPixel(0, 0);
	}

	private static int colour(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void yesDownloadsEveryFigureFromTheStandIn() throws Exception {
		chapters(false);
		// The positive button of the first-run dialog starts the download.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs the posted work, so the progress dialog is showing before the wait.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog && progress.isShowing());
		// Polls for up to 120 s, idling the main looper every 50 ms so that work posted from the
		// download runs. The loop ends as soon as the dialog closes.
		for (long end = System.currentTimeMillis() + 120_000; progress.isShowing() && System.currentTimeMillis() < end; Thread.sleep(50))
			shadowOf(Looper.getMainLooper()).idle();
		assertFalse(progress.isShowing());
		// All 1247 figures must exist and none may be empty.
		for (int n = 1; n <= 1247; n++)
			assertTrue(n + ".gif", new File(dir, n + ".gif").length() > 0);
		assertEquals(colour(GrayFigureServer.figure(700)), colour(Files.readAllBytes(new File(dir, "700.gif").toPath())));
	}

	@Test
	public void aDroppedConnectionLeavesNoPartialFigure() throws Exception {
		server.removeContext("/");
		// The replacement handler sends 200 with length 0, which means chunked. It writes the
		// first 10 bytes of figure 1 and then throws, so every transfer breaks mid-file.
		server.createContext("/", ex -> {
			ex.sendResponseHeaders(200, 0);
			ex.getResponseBody().write(GrayFigureServer.figure(1), 0, 10);
			ex.getResponseBody().flush();
			throw new IOException("connection dropped");
		});
		chapters(false);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog progress = ShadowDialog.getLatestDialog();
		for (long end = System.currentTimeMillis() + 120_000; progress.isShowing() && System.currentTimeMillis() < end; Thread.sleep(50))
			shadowOf(Looper.getMainLooper()).idle();
		assertFalse(progress.isShowing());
		// The folder must exist here, since list() returns null for a missing directory, and it
		// must hold no file at all.
		assertEquals(0, dir.list().length);
	}

	@Test
	public void noShowsTheHelp() {
		chapters(false);
		// The negative button leads to the help dialog instead of a download.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Need to Download again?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// Declining must not create the figure folder.
		assertFalse(dir.exists());
	}

	@Test
	public void chapterRowsOpenTheirFiguresAndAFigureRowOpensThatFigure() throws IOException {
		GrayChapterList chapters = chapters(true);
		Intent toViewer = null;
		// Rows 1 to 12 are chapters, and row n sends category n - 1. Row 0 opens the search screen
		// instead, as used below.
		for (int chapter = 1; chapter <= 12; chapter++) {
			Intent toFigures = clickRow(chapters.getListView(), chapter);
			assertEquals(FigureList.class.getName(), toFigures.getComponent().getClassName());
			assertEquals(chapter - 1, toFigures.getIntExtra("category", -1));
			FigureList figures = Robolectric.buildActivity(FigureList.class, toFigures).setup().get();
			ListView list = figures.getListView();
			// Each chapter's last figure is clicked, so after the loop toViewer points at the
			// final figure.
			int last = list.getCount() - 1;
			View row = list.getAdapter().getView(last, null, list);
			assertNotNull(((ImageView) row.findViewById(R.id.figicon)).getDrawable());
			toViewer = clickRow(list, last);
			int figure = toViewer.getIntExtra("ImageID", 0);
			// Row titles are expected to start with "FIG. n" and an en dash, where n is the figure
			// the row opens.
			assertTrue(figure + "", text(row.findViewById(R.id.figtitle)).startsWith("FIG. " + figure + "–"));
		}
		assertEquals(1247, toViewer.getIntExtra("ImageID", 0));
		// The file is fetched after the list walk but before the viewer starts, since the viewer
		// loads the figure when it opens.
		fetch(1247);
		DisplayImage viewer = Robolectric.buildActivity(DisplayImage.class, toViewer).setup().get();
		assertTrue(text(viewer.findViewById(R.id.Ginfotext)).startsWith("FIG. 1247– "));
		assertEquals(colour(GrayFigureServer.figure(1247)), colour((ImageView) viewer.findViewById(R.id.grayview)));
		assertFalse(viewer.isFinishing());
	}

	@Test
	public void nextAndPreviousWrapBetweenFirstAndLastFigure() throws IOException {
		fetch(1, 1247);
		DisplayImage viewer = Robolectric.buildActivity(DisplayImage.class,
				new Intent().putExtra("category", 0).putExtra("GrayLocation", false).putExtra("ImageID", 1)).setup().get();
		// Previous from figure 1 wraps to 1247, and Next from 1247 wraps back to 1.
		viewer.findViewById(R.id.PreviousButton).performClick();
		assertTrue(text(viewer.findViewById(R.id.Ginfotext)).startsWith("FIG. 1247– "));
		assertEquals(colour(GrayFigureServer.figure(1247)), colour((ImageView) viewer.findViewById(R.id.grayview)));
		viewer.findViewById(R.id.NextButton).performClick();
		assertTrue(text(viewer.findViewById(R.id.Ginfotext)).startsWith("FIG. 1– "));
		assertEquals(colour(GrayFigureServer.figure(1)), colour((ImageView) viewer.findViewById(R.id.grayview)));
		assertFalse(viewer.isFinishing());
	}

	@Test
	public void figureNotDownloadedSaysSoAndCloses() throws IOException {
		// Only figure 1 is on disk, so figure 2 must trigger the missing-image path.
		fetch(1);
		DisplayImage viewer = Robolectric.buildActivity(DisplayImage.class,
				new Intent().putExtra("category", 0).putExtra("GrayLocation", false).putExtra("ImageID", 2)).setup().get();
		assertEquals("Image does not exist. Please re-download the images.", ShadowToast.getTextOfLatestToast());
		assertTrue(viewer.isFinishing());
	}

	private String search(SearchGray search, String typed) {
		AutoCompleteTextView field = search.findViewById(R.id.autocomplete_term);
		field.setText(typed);
		// Pressing Enter in the field runs the search; the helper returns the caption the screen
		// then shows.
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		return text(search.findViewById(R.id.infotext));
	}

	@Test
	public void searchShowsTheFigureOfACaption() throws IOException {
		fetch(600);
		GrayChapterList chapters = chapters(true);
		SearchGray search = Robolectric.buildActivity(SearchGray.class, clickRow(chapters.getListView(), 0)).setup().get();
		ImageView image = search.findViewById(R.id.ImageSearch);
		String caption = "FIG. 5– Diagram showing the reduction in number of ...";
		assertEquals(caption, search(search, caption));
		// Figure 5 comes from the bundled GrayImages assets. The server's figure 5 differs at
		// pixel (0, 0), so the match proves the search used the asset.
		int asset = colour(search.getAssets().open("GrayImages/5.gif").readAllBytes());
		assertNotEquals(colour(GrayFigureServer.figure(5)), asset);
		assertEquals(asset, colour(image));
		caption = "FIG. 600– Modes of origin of thoracic duct.";
		// The typed text is upper-cased, so a match here shows the caption search ignores case.
		assertEquals(caption, search(search, caption.toUpperCase()));
		assertEquals(colour(GrayFigureServer.figure(600)), colour(image));
		// An unknown caption leaves the previous caption on screen and shows a toast.
		assertEquals(caption, search(search, "FIG. 600– No such caption."));
		assertEquals("can not find", ShadowToast.getTextOfLatestToast());
		assertFalse(search.isFinishing());
	}

	@Test
	public void zoomOutStepsDownFromTwoZoomsIn() {
		// Started without extras.
		SearchGray search = Robolectric.buildActivity(SearchGray.class).setup().get();
		search(search, "FIG. 5– Diagram showing the reduction in number of ...");
		search.findViewById(R.id.ZoomInButton).performClick();
		search.findViewById(R.id.ZoomInButton).performClick();
		search.findViewById(R.id.ZoomOutButton).performClick();
		// Two zoom-ins followed by one zoom-out must leave GScale at 1.5. MATRIX shows the scale
		// is applied through the image matrix.
		assertEquals(1.5f, search.GScale, 0.01f);
		assertEquals(ImageView.ScaleType.MATRIX, ((ImageView) search.findViewById(R.id.ImageSearch)).getScaleType());
	}
}
