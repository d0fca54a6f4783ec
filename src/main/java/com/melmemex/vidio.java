/*
 * Shows the vidio layout and streams the fixed URL into its VideoView, with a MediaController for
 * playback controls, starting playback as soon as the screen is created.
 */
package com.melmemex;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the app's video from the file host.
 */
public class vidio extends Activity {
	private static final String URL = "http://files.example/vidio/mcpe.mp4";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vidio);
		VideoView video = (VideoView) findViewById(R.id.VideoView);
		video.setMediaController(new MediaController(this));
		video.setVideoURI(Uri.parse(URL));
		video.start();
	}
}
