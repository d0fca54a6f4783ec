/*
 * Shows a notice dialog once per installed app version, then starts the chat screen with the typed
 * nickname. onCreate stores the version name under "check_version" in the private "pref"
 * preferences and shows the dialog unless "check_status" already holds that version. The negative
 * button's listener copies the version into "check_status", which hides the dialog until the
 * version name changes; the positive button only dismisses it. go passes the text field's contents
 * as the "nic" extra.
 */
package com.melmemex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class Nicname extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nicname);
		// Stays empty if the package lookup fails; with no saved "check_status" both keys then
		// read as empty and the dialog is skipped.
		String versionName = "";
		try {
			PackageInfo packageInfo = this.getPackageManager().getPackageInfo(
					this.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}

		// Private mode, so only this app reads these preferences.
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("check_version", versionName);
		editor.commit();
		// Example: stored status "1.0" against installed "1.1" differs, so the notice returns
		// after an update even if it was declined before.
		if (!(pref.getString("check_version", "").equals(pref.getString(
				"check_status", "")))) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setIcon(R.drawable.x);
			builder.setTitle("알려드립니다");
			builder.setMessage("상대에게 많은 비속어를 사용시 상대 마음에 상처주는것 뿐만아니라 사이버수사대에 신고시 500 만원 이상의 벌금이 부과될수있습니다.\n\n채팅이 안될때는 서버 점검중이오니 나중에 이용하여 주세요.");
			builder.setPositiveButton("확인", new DismissListener());
			builder.setNegativeButton("다시보지않기",
					new VersionStatusCancelListener());

			builder.show();
		}

	}

	class DismissListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {

			dialog.dismiss();

		}
	}

	class VersionStatusCancelListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {

			String versionName = "";

			try {
				PackageInfo packageInfo = Nicname.this.getPackageManager()
						.getPackageInfo(Nicname.this.getPackageName(), 0);
				versionName = packageInfo.versionName;
			} catch (PackageManager.NameNotFoundException e) {
			}
			SharedPreferences pref = Nicname.this.getSharedPreferences("pref",
					MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			// This is the key onCreate compares against; SplashActivity's listener of the same
			// name writes it too.
			editor.putString("check_status", versionName);
			editor.commit();
			dialog.cancel();

		}
	}

	public void go(View v) {

		EditText nic = (EditText) findViewById(R.id.editText1);

		Intent intent;
		try {
			// Resolves the target by name at run time, so a missing class becomes a
			// NoClassDefFoundError instead of a checked exception.
			intent = new Intent(this, Class.forName("com.melmemex.chat"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		intent.putExtra("nic", nic.getText().toString());
		Nicname.this.startActivity(intent);

	}

}
