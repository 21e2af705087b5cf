package com.sytalix.anatomy2;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

/**
 * Plays the section video named by the "video name" extra (a file in res/raw) full screen. Back
 * closes it.
 */
public class myVideoView extends Activity {

	VideoView mvideoview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);

		mvideoview = new VideoView(this);
		setContentView(mvideoview);
		String path = "android.resource://" + getPackageName() + "/raw/" + getIntent().getStringExtra("video name");
		mvideoview.setVideoURI(Uri.parse(path));
		mvideoview.requestFocus();
		mvideoview.start();
	}
}
