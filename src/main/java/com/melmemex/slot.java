/*
 * Shows one preview image and, when the down view is tapped, queues a mod archive with the system
 * DownloadManager to be saved in the public Downloads folder. Down builds the request and stores
 * the returned id in latestId. The inner receiver matches completion broadcasts against that id
 * and toasts a fixed completion message. The receiver listens only while the activity is resumed.
 */
package com.melmemex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

@SuppressLint("NewApi")
public class slot extends Activity implements OnClickListener {
	private static final String URL = "http://files.example/picture/slot.png";
	private TextView btn1;

	private DownloadManager downloadManager;
	private long latestId = -1;
	private BroadcastReceiver completeReceiver = new DownloadCompleteReceiver();
	private Uri urlToDownload;
	private Request request;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slot);
		ImageDownloader.download(URL, (ImageView) findViewById(R.id.slot));
		btn1 = (TextView) findViewById(R.id.down);
		downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

		btn1.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.down:
			// The archive's last path segment, More_slots.zip, becomes the saved file name in
			// Down.
			Down("http://files.example/Mods/More_slots.zip"); 
			break;
		}
	}

	public void Down(String url) {
		urlToDownload = Uri.parse(url);
		final List<String> segments = urlToDownload.getPathSegments();
		request = new Request(urlToDownload);
		request.setTitle("modder`s");
		request.setDescription("mods");
		// getPathSegments splits the path on slashes: /Mods/More_slots.zip gives [Mods,
		// More_slots.zip], and index size()-1 = 1 picks the file name. A URL with no path segment
		// would make this get(-1) and throw.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
				segments.get(segments.size() - 1));
		Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
		latestId = downloadManager.enqueue(request);

	}

	public void onResume() {
		super.onResume();
		// Registration here pairs with the unregistration in onPause, so the receiver is never
		// registered twice, and a download that finishes while the activity is paused produces no
		// toast.
		registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}

	public void onPause() {
		super.onPause();
		unregisterReceiver(completeReceiver);
	}

	class DownloadCompleteReceiver extends BroadcastReceiver {
		public void onReceive(Context context, Intent intent) {
			if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != latestId) {
				return;
			}
			Toast.makeText(context, "다운로드가 완료되었습니다.", Toast.LENGTH_SHORT).show();
		}
	}
}
