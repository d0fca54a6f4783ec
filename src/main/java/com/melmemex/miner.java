/*
 * Shows a warning dialog on open and wires two views to open fixed remote archive URLs with
 * ACTION_VIEW, leaving the handling to whatever app accepts the link. The down view gets
 * OpenPackClickListener, and constructing that listener is what wires the down1 view. Both links
 * therefore depend on setUpDown running after setContentView.
 */
package com.melmemex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class miner extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.miner);

		// The dialog is cancelable, and its neutral button has no listener, so tapping that button
		// only dismisses the dialog.
		new AlertDialog.Builder(this)
		.setIcon(R.drawable.x)
		.setCancelable(true)
		.setTitle("경고")
		.setMessage("무단공유 및  수정 절대 금지")
		.setNeutralButton("닫기", null)
		.show();

		setUpDown();

	}
	private void setUpDown() {
		TextView down = (TextView)findViewById(R.id.down);
		down.setOnClickListener(new OpenPackClickListener());
	}

	class OpenPackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Uri uri = Uri.parse("https://dl.dropboxusercontent.com/s/gro4go3s0d7f1wy/1.2.2.zip?token_hash=YOUR_TOKEN_HASH&dl=1");	
			// startActivity throws ActivityNotFoundException if no installed app can handle
			// viewing this URL.
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);

		}

		/**
		 * Side effect on construction: attaches OpenBasicItemClickListener to the down1 view.
		 */
		OpenPackClickListener() {
			setUpDown1Listener();
		}

		private void setUpDown1Listener() {
			TextView down1 = (TextView)findViewById(R.id.down1);
			down1.setOnClickListener(new OpenBasicItemClickListener());
		}

		class OpenBasicItemClickListener implements View.OnClickListener {
			@Override
			public void onClick(View view) {
				Uri uri = Uri.parse("https://dl.dropboxusercontent.com/s/qwxzi481zsf4ycx/basicitem%281.3%29.zip?token_hash=YOUR_TOKEN_HASH&dl=1");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);

			}
		}

	}
	class OpenTreeCapitatorClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Uri uri = Uri.parse("https://dl.dropboxusercontent.com/s/8sl75uvaxadcla7/TreeCapitator.php?token_hash=YOUR_TOKEN_HASH&dl=1");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	}
}
