/*
 * Queues one mod file download through the system DownloadManager when the screen's clickable view
 * is tapped, and shows a toast when it finishes. onCreate looks up the view under the
 * R.style.AppTheme id and fetches the manager, and onClick matches that same id before calling
 * Down. Down enqueues the request and records its id in latestId. The inner receiver, registered
 * between onResume and onPause, compares each completion broadcast with that id.
 */
package com.melmemex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

@SuppressLint("NewApi")
public class bright extends Activity implements View.OnClickListener {// 다운

	private DownloadManager downloadManager;
	private Uri urlToDownload;
	/**
	 * Replaced by every Down call, so only the most recently queued download can trigger the
	 * completion toast.
	 */
	private long latestId = -1;
	private BroadcastReceiver completeReceiver = new DownloadCompleteReceiver();
	private DownloadManager.Request request;
	private TextView btn1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.build1);

		btn1 = (TextView) findViewById(R.style.AppTheme);
		downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		btn1.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.style.AppTheme:
			Down("http://mods-host.example/cho/Bright_Night.mod");
						
			break;
		}
	}

	public void Down(String url) {// 주소의 파일을 다운로드 폴더로 내려받는 함수
		urlToDownload = Uri.parse(url);
		List<String> seg = urlToDownload.getPathSegments();
		request = new DownloadManager.Request(urlToDownload);
		request.setTitle("sprout`s");
		request.setDescription("mods");
		// The file takes its name from the last path segment: cho/Bright_Night.mod is saved as
		// Bright_Night.mod in the public Downloads directory.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, seg.get(seg.size() - 1));
		Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
		latestId = downloadManager.enqueue(request);
	}

	@Override
	public void onResume() {
		super.onResume();
		IntentFilter dlfilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		registerReceiver(completeReceiver, dlfilter);

	}

	@Override
	public void onPause() {
		super.onPause();
		unregisterReceiver(completeReceiver);

	}

	class DownloadCompleteReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Broadcasts whose download id differs from latestId return here without a toast.
			if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != latestId) {
				return;
			}
			Toast.makeText(context, "다운로드가 완료되었습니다.", Toast.LENGTH_SHORT).show();
			
		}
		
	}

}
