/*
 * Offers a single download action with no preview image. A tap on the activity_settings view
 * enqueues a lighting mod archive with the system DownloadManager, saving it into the public
 * Downloads folder. The id returned by enqueue is kept in latestId. The inner receiver, active
 * only while the activity is resumed, toasts a completion message when a broadcast carries that
 * id.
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
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

@SuppressLint("NewApi")
public class smooth extends Activity implements OnClickListener
{
	private TextView btn1;
	private DownloadManager downloadManager;
	private long latestId = -1;
	private BroadcastReceiver completeReceiver = new DownloadCompleteReceiver();
	private Uri urlToDownload;
	private Request request;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smooth);
		btn1 = (TextView) findViewById(R.id.activity_settings);
		downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

		btn1.setOnClickListener(this);
	}

		public void onClick(View v){
		switch (v.getId())
		{
		// This is the only view bound to the listener in onCreate; any other id reaching the
		// switch matches no case and does nothing.
		case R.id.activity_settings:
			Down("http://files.example/Mods/Smooth_Lighting.zip"); 
			break;
		}
	}

	public void Down(String url)
	{
		urlToDownload = Uri.parse(url);
		final List<String> segments = urlToDownload.getPathSegments();
		request = new Request(urlToDownload);
		request.setTitle("modder`s");
		request.setDescription("mods");
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
				segments.get(segments.size() - 1));
		Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
		// enqueue returns an id at once while the file transfers in the background; completion
		// arrives later as a broadcast handled by the receiver below.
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
			// getLongExtra falls back to -1 when the broadcast lacks the id extra.
			if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != latestId) {
				return;
			}
			Toast.makeText(context, "다운로드가 완료되었습니다.", Toast.LENGTH_SHORT).show();
		}
	}
}
