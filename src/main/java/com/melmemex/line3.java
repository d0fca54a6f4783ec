/*
 * Shows one preview image and saves the matching image file through the system DownloadManager.
 * onCreate sends the preview URL and its ImageView to ImageDownloader and wires the "down" text to
 * onClick, which calls Down with a fixed URL. Down queues the request and stores the returned id
 * in latestId. The completion receiver, active only while the activity is resumed, shows a toast
 * when a broadcast carries that id.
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

@SuppressLint("NewApi")
public class line3 extends Activity implements OnClickListener
{
  private static final String URL = "http://skins.example/picture/line3.png";
  private TextView btn1;
  private DownloadManager downloadManager;
  private DownloadManager.Request request;
  private Uri urlToDownload;
  /**
   * -1 until the first enqueue; overwritten on each tap, so only the newest download is tracked
   * for the toast.
   */
  private long latestId = -1;
  private BroadcastReceiver completeReceiver = new DownloadCompleteReceiver();
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.line3);
    ImageDownloader.download(URL, ((ImageView)findViewById(R.id.line3)));
    btn1 = (TextView)findViewById(R.id.down);
    downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
    btn1.setOnClickListener(this);
  }
  @Override
  public void onClick(View v)
  {
    switch(v.getId())
    {
      // This listener handles only the "down" id; other ids are ignored.
      case R.id.down:
        Down("http://skins.example/line3.png");
        break;
    }
  }
  public void Down(String url)
  {
    urlToDownload = Uri.parse(url);
    List<String> path_seg = urlToDownload.getPathSegments();
    request = new DownloadManager.Request(urlToDownload);
    request.setTitle("line3");
    request.setDescription("skins");
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, path_seg.get(path_seg.size() - 1));
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
    // Enqueueing returns the id that DownloadCompleteReceiver later compares with
    // EXTRA_DOWNLOAD_ID.
    latestId = downloadManager.enqueue(request);
  }
  @Override
  public void onResume()
  {
    super.onResume();
    IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    registerReceiver(completeReceiver, filter);
  }
  @Override
  public void onPause()
  {
    super.onPause();
    // Undoes the onResume registration; a download that finishes while the activity is paused
    // brings no toast.
    unregisterReceiver(completeReceiver);
  }

    class DownloadCompleteReceiver extends BroadcastReceiver
    {
      @Override
      public void onReceive(Context context, Intent intent)
      {
        // Broadcasts for other downloads, or without the id extra (which reads as -1), are ignored
        // unless the value equals latestId.
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != latestId) {
            return;
        }
        Toast.makeText(context, "다운로드가 완료되었습니다.", Toast.LENGTH_SHORT).show();
      }
    }

}
