/*
 * Presents a mod page and, on a tap of the view found in onCreate, queues a zip via the system
 * DownloadManager to the public Downloads folder. The queued id is kept in latestId so the inner
 * receiver, registered in onResume and unregistered in onPause, can tell this page's download from
 * others and show a toast.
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

public class faster extends Activity implements View.OnClickListener{
	private TextView btn1;
	/**
	 * Id of the last enqueue, or -1 before one; overwritten per tap, so only the newest request is
	 * recognised.
	 */
	private long latestId = -1;
	private DownloadManager downloadManager;
	private DownloadManager.Request request;
	private Uri urlToDownload;
	@SuppressLint("NewApi")
	private BroadcastReceiver completeReceiver = new DownloadCompleteReceiver();
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fly);
		btn1 = (TextView) findViewById(R.style.AppTheme);
		downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		btn1.setOnClickListener(this);
		
	}
	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		switch(view.getId()) { 
        case R.style.AppTheme: 
			Down("http://mods.example/extra/Mob_Speed.zip"); 
        	break;
        } 
		
	}
	@SuppressLint("NewApi")
	public void Down(String downurl){
	  	urlToDownload = Uri.parse(downurl);
        // The segments here are extra and Mob_Speed.zip; the last becomes the file name in
        // Downloads.
        List<String> paths = urlToDownload.getPathSegments();
 
        // Build our download request
        request = new DownloadManager.Request(urlToDownload);
        request.setTitle("kiri`s");
        request.setDescription("mods");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, paths.get(paths.size() - 1));
 
        // Creates the nested download directory if it does not exist.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
 
        // Enqueue a new download and save the referenceId
        latestId = downloadManager.enqueue(request);
    }
	@SuppressLint("NewApi")
	@Override
    public void onResume() {
        super.onResume();
 
        // Register the BroadcastReceiver
        IntentFilter filter = new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registering on every resume keeps the receiver active only while the page is in front.
        registerReceiver(completeReceiver, filter);
    }
 
    @Override
    public void onPause() {
        super.onPause();
 
        // Unregister the BroadcastReceiver
        unregisterReceiver(completeReceiver);
    }
 
    @SuppressLint("NewApi")
	class DownloadCompleteReceiver extends BroadcastReceiver {
    	@Override
    	public void onReceive(Context context, Intent intent) {
    		// The id extra falls back to -1 if absent; any id other than latestId returns without
    		// a toast.
    		if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != latestId) {
    		    return;
    		}
    		Toast.makeText(context, "다운로드가 완료되었습니다.",
    	            Toast.LENGTH_SHORT).show();
    	}
    }
}
