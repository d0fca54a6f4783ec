/*
 * Mod page that loads a preview picture into its image view and, when the down view is tapped,
 * queues a zip through the system DownloadManager into the public Downloads folder. The enqueue id
 * is stored in latestId, which the inner receiver, registered only while resumed, compares with
 * each download-complete broadcast before showing a toast.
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

public class fly extends Activity implements View.OnClickListener{
	final private static String URL = "http://mods.example/picture/fly.png";
	private TextView btn1;
	/**
	 * -1 until Down runs; every tap replaces it, so completion of an earlier request is not
	 * reported.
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
		// Passes the preview address and the image view to ImageDownloader; the button setup below
		// does not depend on it.
		ImageDownloader.download(URL, (ImageView) findViewById(R.id.fly));
		btn1 = (TextView) findViewById(R.id.down);
		downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		btn1.setOnClickListener(this);
		
	}
	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		switch(view.getId()) { 
        case R.id.down: 
			Down("http://mods.example/Mods/Fly_in_Survival.zip"); 
        	break;
        } 
		
	}
	@SuppressLint("NewApi")
	public void Down(String downurl){
	  	urlToDownload = Uri.parse(downurl);
        // Segments for this page's address are Mods and Fly_in_Survival.zip; the last is used as
        // the saved name.
        List<String> paths = urlToDownload.getPathSegments();
 
        // Build our download request
        request = new DownloadManager.Request(urlToDownload);
        request.setTitle("tomo`s");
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
        // Active from here until onPause, so a download that completes while another screen is in
        // front shows no toast.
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
    		// Every DownloadManager completion on the device reaches this receiver; the id filter
    		// keeps only this page's latest request.
    		if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != latestId) {
    		    return;
    		}
    		Toast.makeText(context, "다운로드가 완료되었습니다.",
    	            Toast.LENGTH_SHORT).show();
    	}
    }
}
