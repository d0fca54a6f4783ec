/*
 * Shows a preview image and saves a zip file into the public Downloads folder through the system
 * DownloadManager. onCreate loads the preview and wires the down view to onClick, which calls Down
 * to enqueue a request and keep its id in latestId. While the activity is resumed, an inner
 * receiver shows a toast only when a finished download's id equals latestId.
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
public class name extends Activity implements View.OnClickListener{

	/**
	 * Used only for the preview; Down fetches the zip URL given in onClick.
	 */
	private static final String URL = "http://files.example/picture/name.png";
	private TextView btn1;
	private DownloadManager downloadManager;
	private DownloadManager.Request request;
	private Uri urlToDownload;
	/**
	 * Overwritten on every tap, so if the user taps twice only the latest queued download gets a
	 * toast.
	 */
	private long latestId = -1;

	private BroadcastReceiver completeReceiver = new DownloadCompleteReceiver();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.name);
		
		ImageDownloader.download(URL, (ImageView) findViewById(R.id.name));
		
		btn1 = ((TextView)findViewById(R.id.down));
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        btn1.setOnClickListener(this);
	}

	
    @Override
	public void onClick(View v) {
		switch (v.getId()) {
            case R.id.down:
            	
            	Down("http://files.example/Mods/Player_nametag.zip");
                break;
            default:
                break;
        }
	}
	
	@SuppressLint({ "NewApi"})
	public void Down(String url){
		//Uri 파싱 및 다운로드명 설정
		urlToDownload = Uri.parse(url);
		// The last path segment becomes the saved file name: for /Mods/Player_nametag.zip the list
		// is [Mods, Player_nametag.zip], so the file is saved as Downloads/Player_nametag.zip, not
		// in a Mods subfolder; an empty path would make get(size - 1) throw.
		List<String> segments = urlToDownload.getPathSegments();
        request = new DownloadManager.Request(urlToDownload);
        request.setTitle("yuna`s");
        request.setDescription("mods");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, segments.get(segments.size() - 1));
		//다운로드 디렉토리가 만들어져 있지 않을 경우
	    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        //다운로드 시작
        latestId = downloadManager.enqueue(request);
		
	}
    @Override
    public void onResume() {
            super.onResume();
            // 실행시 리시버 등록
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // Completions that arrive while the activity is paused are never received, so they
            // never show a toast.
            registerReceiver(completeReceiver, filter);
    }


    @Override
    public void onPause() {
            super.onPause();
            // 종료시 리시버 제거
            unregisterReceiver(completeReceiver);
    }


    class DownloadCompleteReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {

                    // Every download on the device triggers this broadcast, so any id other than
                    // the one Down stored is ignored.
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != latestId) {
                        return;
                    }
                    Toast.makeText(context, "다운로드가 완료되었습니다.", Toast.LENGTH_SHORT) .show();

            }
    }
}
