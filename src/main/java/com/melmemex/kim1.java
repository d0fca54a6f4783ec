/*
 * Shows three preview images and downloads one skin archive through the system DownloadManager.
 * onCreate passes each preview URL and its ImageView to ImageDownloader and routes clicks on the
 * "down" text to onClick, which calls Down. Down enqueues the request and keeps its id in
 * latestId. The completion receiver, registered only while the activity is resumed, compares each
 * broadcast's id with latestId and shows a toast on a match.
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
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Suppresses lint's warnings about calls newer than the minimum API level, for the whole class.
 */
@SuppressLint("NewApi")
public class kim1 extends Activity implements OnClickListener
{
  private static final String URL = "http://skins.example/picture/pobi1.png", URL2 = "http://skins.example/picture/pobi2.png", URL3 = "http://skins.example/picture/pobi3.png";
  private TextView btn1;
  private DownloadManager downloadManager;
  private DownloadManager.Request request;
  private Uri urlToDownload;
  /**
   * Holds only the most recently enqueued id, so tapping again replaces it and an earlier
   * download's completion no longer produces a toast.
   */
  private long latestId = -1;
  private BroadcastReceiver completeReceiver = new DownloadCompleteReceiver();
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.kim1);
    ImageDownloader.download(URL, ((ImageView)findViewById(R.id.kim1)));
    ImageDownloader.download(URL2, ((ImageView)findViewById(R.id.kim2)));
    ImageDownloader.download(URL3, ((ImageView)findViewById(R.id.kim3)));
    btn1 = (TextView)findViewById(R.id.down);
    // Set here, before the listener is attached, because Down uses it on every click.
    downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
    btn1.setOnClickListener(this);
  }
  @Override
  public void onClick(View v)
  {
    switch(v.getId())
    {
      case R.id.down:
        Down("http://skins.example/skin1.zip");
        break;
    }
  }
  public void Down(String url)
  {
    urlToDownload = Uri.parse(url);
    List<String> path_seg = urlToDownload.getPathSegments();
    request = new DownloadManager.Request(urlToDownload);
    request.setTitle("pobi`s");
    request.setDescription("skins");
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, path_seg.get(path_seg.size() - 1));
    // Creates the public Downloads directory if it is missing, before the request is enqueued.
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
    latestId = downloadManager.enqueue(request);
  }
  @Override
  public void onResume()
  {
    super.onResume();
    IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    // Registered here and removed in onPause, so completions broadcast while the activity is
    // paused are not seen.
    registerReceiver(completeReceiver, filter);
  }
  @Override
  public void onPause()
  {
    super.onPause();
    unregisterReceiver(completeReceiver);
  }

    class DownloadCompleteReceiver extends BroadcastReceiver
    {
      @Override
      public void onReceive(Context context, Intent intent)
      {
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != latestId) {
            return;
        }
        Toast.makeText(context, "다운로드가 완료되었습니다.", Toast.LENGTH_SHORT).show();
      }
    }

}
