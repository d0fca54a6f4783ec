/*
 * Starts a system download of one fixed mod file into the public Downloads folder when the view
 * found in onCreate is clicked, and shows a short toast when that download ends. onClick passes
 * the URL to Down, which builds and enqueues a DownloadManager request and keeps the returned id
 * in latestId. The receiver reads latestId to match completion broadcasts, and it listens only
 * between onResume and onPause.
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
public class tnt extends Activity implements View.OnClickListener {
	private DownloadManager downloadManager;
    private DownloadManager.Request request;
    /**
     * Id from the latest enqueue; each call to Down overwrites it, so only the last started
     * download can raise the toast.
     */
    private long latestId = -1;

	private TextView btn1;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tnt);
		// onClick switches on this same id, so both must stay equal for a click to start the
		// download.
		btn1=(TextView)findViewById(R.style.AppTheme);
		
		downloadManager=(DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		
		btn1.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		
		case R.style.AppTheme:
				Down("http://files.example/mods/Explosion32.mod");
				
			break;
			
		
		}
		
	}
	private Uri urlToDownload;
	public void Down(String url){
			urlToDownload = Uri.parse(url);
			// Here the segments are mods and Explosion32.mod, so the saved file is
			// Explosion32.mod; a URL with no path gives an empty list and get(-1) throws.
			List<String> pathSegments = urlToDownload.getPathSegments();

		
			request = new DownloadManager.Request(urlToDownload);
			request.setTitle("moddev`s");
			request.setDescription("mods");
			// save under the last path segment of the URL
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pathSegments.get(pathSegments.size()-1));
			// Creates the Downloads folder if it is absent, before the request is handed to the
			// system.
			Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
			
			latestId = downloadManager.enqueue(request);
	}
	private BroadcastReceiver completeReceiver = new DownloadCompleteReceiver();
	class DownloadCompleteReceiver extends BroadcastReceiver {

       @Override
       public void onReceive(Context context, Intent intent) {
           // Broadcasts whose download id differs from latestId are ignored.
           if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != latestId) {
               return;
           }
           Toast.makeText(context, "다운로드가 완료되었습니다.", Toast.LENGTH_SHORT).show();
       }
   }
	@Override
    public void onResume() {
       super.onResume();

       IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

       // Registered only while resumed, so a download that ends while paused shows no toast;
       // onPause unregisters this same instance.
       registerReceiver(completeReceiver, filter);
   }

   @Override
   public void onPause() {
       super.onPause();
       unregisterReceiver(completeReceiver);
   }
}
