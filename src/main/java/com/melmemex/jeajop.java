/*
 * Shows a screen that opens with a cancelable warning dialog, and lets a tap on the "down" text
 * hand a fixed download link to whichever app handles viewing it.
 */
package com.melmemex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

public class jeajop extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jeajop);
    // The neutral button has a null listener, so tapping it only dismisses the dialog, and
    // setCancelable(true) lets the back key close it too.
    new AlertDialog.Builder(jeajop.this).setIcon(R.drawable.x).setCancelable(true).setTitle("경고").setMessage("무단공유 및  수정 절대 금지").setNeutralButton("닫기",null).show();
    TextView down = (TextView)findViewById(R.id.down);
    down.setOnClickListener(new DownloadLinkClickListener());
  }
  class DownloadLinkClickListener implements OnClickListener
  {
    @Override
    public void onClick(View v)
    {
      Uri uri = Uri.parse("https://dl.dropboxusercontent.com/s/SHARE_ID/TreeCapitator.php?token_hash=TOKEN_HASH&dl=1");
      // ACTION_VIEW lets the system choose the handler for the link; this app does no downloading
      // itself here.
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(intent);
    }
  }
}
