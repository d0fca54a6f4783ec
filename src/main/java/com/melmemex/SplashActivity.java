/*
 * Shows the splash layout for one second and then closes itself. onCreate posts an empty message
 * delayed by SPLASH_DISPLAY_LENGTH to a SplashHandler, whose handleMessage finishes the activity.
 * VersionStatusCancelListener writes the installed version under "check_status" in the "pref"
 * preferences that Nicname checks.
 */
package com.melmemex;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class SplashActivity extends Activity {

	// 로딩화면 보여지는 시간(미리세컨드, 1/1000초)
	private static final int SPLASH_DISPLAY_LENGTH = 1000;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash);
		SplashHandler splashHandler = new SplashHandler();
		// The what value 0 is never inspected; any message reaching the handler finishes the
		// activity.
		splashHandler.sendEmptyMessageDelayed(0, SPLASH_DISPLAY_LENGTH);
	}

	/**
	 * Built in onCreate on the main thread, so it uses that thread's looper.
	 */
	class SplashHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {

			SplashActivity.this.finish();

		}

	}

	class SplashDismissListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {

			dialog.dismiss();

		}

		/**
		 * Not a Handler override; it finishes the activity only when called directly.
		 */
		public void handleMessage(Message msg) {

			finish();

		}

	}

	class VersionStatusCancelListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {

			String versionName = "";

			try {
				PackageInfo packageInfo = SplashActivity.this.getPackageManager()
						.getPackageInfo(SplashActivity.this.getPackageName(), 0);
				versionName = packageInfo.versionName;
			} catch (PackageManager.NameNotFoundException e) {
			}
			SharedPreferences pref = SplashActivity.this.getSharedPreferences(
					"pref", MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("check_status", versionName);
			editor.commit();
			dialog.cancel();

		}
	}

}
