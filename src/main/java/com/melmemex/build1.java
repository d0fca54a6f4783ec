/*
 * Lists eight preview pictures and nine download buttons, each button queuing a different file
 * into the public Downloads folder. onCreate hands each picture URL and its ImageView (ids a to h)
 * to ImageDownloader, and makes this activity the click listener of views down through down9.
 * onClick maps the clicked view's id to a URL and calls Down, which enqueues the request and
 * records its id in latestId. The inner receiver, registered between onResume and onPause, shows a
 * toast when a broadcast id equals latestId.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

@SuppressLint("NewApi")
public class build1 extends Activity implements View.OnClickListener {
	private DownloadManager downloadManager;
	private Uri urlToDownload;
	private long latestId = -1;
	private BroadcastReceiver completeReceiver = new DownloadCompleteReceiver();
	private DownloadManager.Request request;
	/**
	 * All nine buttons share one listener, this activity, and onClick tells them apart by view id.
	 * Adding a button therefore needs both a listener registration in onCreate and a case in the
	 * switch.
	 */
	private TextView btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9;
	/**
	 * Preview image URLs: URL through URL7 fill image views a through h, in that order.
	 */
	private static final String URL = "http://mods-host.example/picture/1.png";
	private static final String URL1 = "http://mods-host.example/picture/2.png";
	private static final String URL2 = "http://mods-host.example/picture/3.png";
	private static final String URL3 = "http://mods-host.example/picture/4.png";
	private static final String URL4 = "http://mods-host.example/picture/5.png";
	private static final String URL5 = "http://mods-host.example/picture/6.png";
	private static final String URL6 = "http://mods-host.example/picture/7.png";
	private static final String URL7 = "http://mods-host.example/picture/8.png";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.build1);

		ImageView imageView = (ImageView) findViewById(R.id.a);// 사진 넣기 입니다.
		ImageDownloader.download(URL, imageView);// 사진을 내려받아 표시합니다.

		ImageView imageView2 = (ImageView) findViewById(R.id.b);
		ImageDownloader.download(URL1, imageView2);

		ImageView imageView3 = (ImageView) findViewById(R.id.c);
		ImageDownloader.download(URL2, imageView3);

		ImageView imageView4 = (ImageView) findViewById(R.id.d);
		ImageDownloader.download(URL3, imageView4);

		ImageView imageView5 = (ImageView) findViewById(R.id.e);
		ImageDownloader.download(URL4, imageView5);

		ImageView imageView6 = (ImageView) findViewById(R.id.f);
		ImageDownloader.download(URL5, imageView6);

		ImageView imageView7 = (ImageView) findViewById(R.id.g);
		ImageDownloader.download(URL6, imageView7);

		ImageView imageView8 = (ImageView) findViewById(R.id.h);
		ImageDownloader.download(URL7, imageView8);
		
		btn1 = (TextView) findViewById(R.id.down);
		// downloadManager must be set before any click reaches Down, which calls enqueue on it.
		downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		btn1.setOnClickListener(this);
	
		btn2 = (TextView) findViewById(R.id.down2);
		downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		btn2.setOnClickListener(this);
		
		btn3 = (TextView) findViewById(R.id.down3);
		downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		btn3.setOnClickListener(this);
		
		btn4 = (TextView) findViewById(R.id.down4);
		downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		btn4.setOnClickListener(this);
		
		btn5 = (TextView) findViewById(R.id.down5);
		downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		btn5.setOnClickListener(this);
		
		btn6 = (TextView) findViewById(R.id.down6);
		downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		btn6.setOnClickListener(this);

		btn7 = (TextView) findViewById(R.id.down7);
		downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		btn7.setOnClickListener(this);
		
		btn8 = (TextView) findViewById(R.id.down8);
		downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		btn8.setOnClickListener(this);
		
		btn9 = (TextView) findViewById(R.id.down9);
		downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		btn9.setOnClickListener(this);
	}
	

	@Override
	public void onClick(View v) {
		// An id with no matching case skips the switch, and nothing is queued. down through down8
		// fetch 1.png through 8.png, and down9 fetches a zip archive.
		switch (v.getId()) {
		case R.id.down:
			Down("http://mods-host.example/1.png");

			break;
		case R.id.down2:
			Down("http://mods-host.example/2.png");

			break;
		case R.id.down3:
			Down("http://mods-host.example/3.png");

			break;
		case R.id.down4:
			Down("http://mods-host.example/4.png");

			break;
		case R.id.down5:
			Down("http://mods-host.example/5.png");

			break;
		case R.id.down6:
			Down("http://mods-host.example/6.png");

			break;
		case R.id.down7:
			Down("http://mods-host.example/7.png");

			break;
		case R.id.down8:
			Down("http://mods-host.example/8.png");

			break;
		case R.id.down9:
			Down("http://mods-host.example/blue_shield.zip");

			break;	
		}
	}

	/**
	 * request and urlToDownload are fields but are rebuilt on every call, so only latestId carries
	 * state from one call to the next.
	 */
	public void Down(String url) {// 주소의 파일을 다운로드 폴더로 내려받는 함수
		urlToDownload = Uri.parse(url);
		List<String> seg = urlToDownload.getPathSegments();
		request = new DownloadManager.Request(urlToDownload);
		request.setTitle("pebble`s");
		request.setDescription("mods");
		// The last path segment is the saved file name; for example, the blue_shield.zip URL is
		// stored as blue_shield.zip. A URL with no path segments would leave seg empty and make
		// get(-1) throw.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, seg.get(seg.size() - 1));
		Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
		// enqueue returns the new download id without waiting. Completion arrives later as a
		// broadcast, handled by DownloadCompleteReceiver.
		latestId = downloadManager.enqueue(request);
	}

	@Override
	public void onResume() {
		super.onResume();
		IntentFilter dlfilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		// Registered on each resume, so toasts appear only while this screen is in the foreground;
		// onPause undoes each registration.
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
			// Any completion whose id differs from the last enqueued one, such as an earlier
			// button's download, is ignored.
			if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != latestId) {
				return;
			}
			Toast.makeText(context, "다운로드가 완료되었습니다.", Toast.LENGTH_SHORT).show();
		}

		

	}
}
