/*
 * Shows two preview images and lets a tap on the down view fetch a zip archive through the system
 * DownloadManager into the public Downloads folder. onCreate wires that view to onClick, which
 * calls Down, and Down stores the enqueued request's id in latestId. The inner receiver is
 * registered only between onResume and onPause. It compares each completion broadcast's id with
 * latestId and shows a toast only on a match.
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
public class siall1 extends Activity implements OnClickListener
{
	private static final String URL = "http://files.example/picture/siall1.png";
	private static final String URL1 = "http://files.example/picture/siall2.png";
	private TextView btn1;
	private DownloadManager downloadManager;
	/**
	 * Holds only the id of the most recent enqueue, with -1 meaning nothing queued yet. A second
	 * tap overwrites it, so the first download's completion no longer matches and shows no toast.
	 */
	private long latestId = -1;
	private BroadcastReceiver completeReceiver = new DownloadCompleteReceiver();
	private Uri urlToDownload;

	private Request request;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.siall1);
		ImageDownloader.download(URL, (ImageView) findViewById(R.id.siall1));
		ImageDownloader.download(URL1, (ImageView) findViewById(R.id.siall2));
		btn1 = (TextView) findViewById(R.id.down);
		downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

		btn1.setOnClickListener(this);
	}

	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.down:
			Down("http://files.example/CL.zip");
			break;
		}
	}

	public void Down(String url)
	{
		urlToDownload = Uri.parse(url);
		final List<String> segments = urlToDownload.getPathSegments();
		request = new Request(urlToDownload);
		request.setTitle("CL`s");
		request.setDescription("skins");
		// The last path segment becomes the file name: a path of /CL.zip gives segments [CL.zip],
		// and the file is saved as Downloads/CL.zip.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
				segments.get(segments.size() - 1));
		// Creates the public Downloads directory if it is absent before the request is queued,
		// because the destination set above lives inside it.
		Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
		latestId = downloadManager.enqueue(request);

	}

	public void onResume()
	{
		super.onResume();
		registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}

	public void onPause()
	{
		super.onPause();
		unregisterReceiver(completeReceiver);
	}

	class DownloadCompleteReceiver extends BroadcastReceiver
	{
		public void onReceive(Context context, Intent intent)
		{
			if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != latestId) {
				return;
			}
			// The path in the message is fixed text, not read from the request.
			Toast.makeText(context, "다운로드가 완료되었습니다. 경로는 sdcard/download/CL.zip",
					Toast.LENGTH_SHORT).show();
		}
	}
}
