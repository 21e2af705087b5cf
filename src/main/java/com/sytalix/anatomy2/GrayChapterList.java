/*
 * Shows a list of Gray's anatomy chapters framed by Search and Exit entries and, unless started
 * with the "DowloadMode" extra set to true, first asks whether to download the numbered GIF
 * figures. Choosing Yes picks an install directory and starts DownloadFileAsync, which fetches
 * each figure in turn on a worker thread while a horizontal progress dialog shows percent complete
 * on the UI thread. Tapping an entry opens SearchGray or FigureList with a category index and the
 * GrayInernal flag as extras, or closes the activity for Exit. InstallDir and GrayInernal are
 * shared between the dialog handler and the task, so InstallDir has to be set before the task is
 * started.
 */
package com.sytalix.anatomy2;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GrayChapterList extends ListActivity {

	/**
	 * Highest figure number: downloads fetch 1.gif up to this number, and progress percentages are
	 * computed against it.
	 */
	public static final int MAX_FILE_NUM = 1247;
	boolean downloaded = false;
	File rootDir = Environment.getExternalStorageDirectory();
	public String InstallDir;
	/**
	 * Base address that each figure name such as "5.gif" is appended to directly; the "gray.url"
	 * system property replaces the built-in default.
	 */
	public String fileURL = System.getProperty("gray.url", "http://l.yimg.com/a/i/edu/ref/ga/l/");
	private ProgressDialog mProgressDialog;
	public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
	/**
	 * Selects the download branch: true writes through the app's private file storage with an
	 * empty InstallDir, false writes under external storage. It is also passed to the opened
	 * screen as "GrayLocation".
	 */
	boolean GrayInernal = false;
	/**
	 * Download loops begin at the number after this one, so the value 0 starts at 1.gif.
	 */
	int InternalFileNum = 0;
	/**
	 * Order matters: list positions index this array, and the click handler maps them to Search,
	 * the twelve chapters or Exit.
	 */
	static final String[] ChapterListArr = new String[] { "Search", "I. Embrylogy",
			"II. Osteology", "III. Syndesmology", "IV. Myology",
			"V. Angiology", "VI. The Arteries", "VII. The Veins",
			"VIII. The Lymphatic System", "IX. Neurology",
			"X. The Organs of the Senses and the Common Integument",
			"XI. Splanchnology",
			"XII. Surface Anatomy and Surface Markings",
			"Exit" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent thisInt = getIntent();
		// The sender must use this exact key spelling; a missing extra counts as false and
		// triggers the download prompt.
		downloaded = thisInt.getBooleanExtra("DowloadMode", false);
		if (downloaded == false) {
			showDownloadInfo();
		}
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, R.layout.quiz_list,
				ChapterListArr));

		ListView lv = getListView();
		lv.setTextFilterEnabled(true);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent intent;
				// Positions follow ChapterListArr: 0 is Search, 1..12 are chapters and 13 is Exit.
				if (position == 0) {
					intent = new Intent(GrayChapterList.this, SearchGray.class);
				} else {
					if (position < 13) {
						intent = new Intent(GrayChapterList.this, FigureList.class);
					} else if (position == 13) {
						finish();
						return;
					} else {
						intent = new Intent(GrayChapterList.this, FigureList.class);
					}
				}
				// Search gets -1 and chapters at positions 1..12 become 0..11, so "IV. Myology" at
				// position 4 is sent as category 3.
				intent.putExtra("category", position - 1);
				intent.putExtra("GrayLocation", GrayInernal);
				startActivity(intent);
			}
		});

	}

	private void showDownloadInfo() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Not cancelable, so the user has to answer Yes or No before the prompt closes.
		builder.setMessage(
						"Download "
								+ MAX_FILE_NUM
								+ " images (about 70 M) for Gray's anatomy?\n\nPlease be patient.\n\nIt may take around 15 to 30 minutes.")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								File sdCard = Environment
										.getExternalStorageDirectory();
								if (GrayInernal) {// InternalInstall
									InstallDir = "";
								} else {// ExternalInstall
									// The trailing slash matters because file names are appended
									// without a separator, giving paths ending in
									// "/GrayAnatomy/5.gif".
									InstallDir = sdCard.getAbsolutePath()
											+ "/VisualAnatomy/GrayAnatomy/";
								}
								File dir = new File(InstallDir);
								if (!dir.exists()) {
									// Creates any missing parent folders as well.
									dir.mkdirs();
								}
								new DownloadFileAsync()
										.execute(new String[] { fileURL });
							}
						}).setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				// Declining points the user to where the download can be started later.
				showHelp();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	private void showHelp() {
		AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this);
		helpBuilder.setTitle("Need to Download again?");
		helpBuilder
				.setMessage("Please go back to the main activity (20 icon windows). Press Setting button. Press Download Gray Setting.\n\nSelect Yes and try Gray's anatomy again!");
		helpBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// nothing
					}
				});

		// Remember, create doesn't show the dialog

		AlertDialog helpDialog = helpBuilder.create();
		helpDialog.show();
	}

	/**
	 * doInBackground runs on a worker thread; onPreExecute, onProgressUpdate and onPostExecute run
	 * on the UI thread and share mProgressDialog.
	 */
	class DownloadFileAsync extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(GrayChapterList.this);
			mProgressDialog.setMessage("Downloading files...");
			mProgressDialog.setIndeterminate(false);
			// Progress is a percentage, so a maximum of 100 matches the values sent by
			// publishProgress.
			mProgressDialog.setMax(100);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(String... aurl) {
			if (GrayInernal) {
				for (int i = InternalFileNum + 1; i <= MAX_FILE_NUM; i++) {
					String Testfilename = InstallDir + i + ".gif";
					File testfile = new File(Testfilename);
					// Resume rule: a non-empty file counts as done and is skipped without
					// publishing progress, while a zero-length leftover is deleted and fetched
					// again.
					if (testfile.exists()) {
						if (testfile.length() > 0) {
							continue;
						} else {
							testfile.delete();
						}
					}
					String urladress = fileURL + i + ".gif";
					// An IOException on one image closes its file and connection and deletes the
					// partial file, so a rerun fetches it again; the loop moves on and progress is
					// still published for that image.
					HttpURLConnection c = null;
					FileOutputStream fos = null;
					try {
						URL url = new URL(urladress);
						c = (HttpURLConnection) url
								.openConnection();
						c.setRequestMethod("GET");
						c.connect();
						// open file
						fos = openFileOutput(Testfilename,
								MODE_PRIVATE);

						// getting inputstream from url
						InputStream is = c.getInputStream();
						// Copies in 1 KB chunks until read returns -1 at end of stream.
						byte[] buffer = new byte[1024];
						int len1 = 0;
						while ((len1 = is.read(buffer)) != -1) {
							fos.write(buffer, 0, len1);
						}
						fos.close();
						is.close();
					} catch (IOException e) {
						try {
							if (fos != null)
								fos.close();
						} catch (IOException e1) {
						}
						if (c != null)
							c.disconnect();
						deleteFile(Testfilename);
					}
					// Integer percent: image 624 gives 624 * 100 / 1247 = 50, and the last image,
					// 1247, gives exactly 100.
					publishProgress("" + i * 100 / MAX_FILE_NUM);
				}
			} else {
				for (int i = InternalFileNum + 1; i <= MAX_FILE_NUM; i++) {
					// Parent folder for the output; joined with fileName it names the same path as
					// Testfilename.
					File file = new File(InstallDir);
					String fileName = i + ".gif";
					String Testfilename = InstallDir + i + ".gif";
					File testfile = new File(Testfilename);
					if (testfile.exists()) {
						if (testfile.length() > 0) {
							continue;
						} else {
							testfile.delete();
						}
					}
					String urladress = fileURL + i + ".gif";
					HttpURLConnection c = null;
					FileOutputStream fos = null;
					try {
						URL url = new URL(urladress);
						c = (HttpURLConnection) url
								.openConnection();
						c.setRequestMethod("GET");
						c.connect();
						// open file
						File outputFile = new File(file, fileName);
						fos = new FileOutputStream(outputFile);

						// getting inputstream from url
						InputStream is = c.getInputStream();
						byte[] buffer = new byte[1024]; // make buffer
						int len1 = 0;
						while ((len1 = is.read(buffer)) != -1) {
							fos.write(buffer, 0, len1);
						}
						fos.close();
						is.close();
					} catch (IOException e) {
						try {
							if (fos != null)
								fos.close();
						} catch (IOException e1) {
						}
						if (c != null)
							c.disconnect();
						// Deletes through testfile because this branch writes to that absolute
						// path, so the next run's exists and length check sees no half-written
						// image.
						testfile.delete();
					}
					publishProgress("" + i * 100 / MAX_FILE_NUM);
				}
			}
			// No result value is needed; onPostExecute only closes the dialog.
			return null;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			// Percentages arrive as strings from publishProgress and are parsed back to int.
			mProgressDialog.setProgress(Integer.parseInt(progress[0]));
		}

		@Override
		protected void onPostExecute(String unused) {
			// Closes the dialog even when some images failed; those files are absent and get
			// fetched on a later run.
			mProgressDialog.dismiss();
		}
	}
}
