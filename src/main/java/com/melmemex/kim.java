/*
 * Shows a screen whose Button1 opens the kim1 skin screen; the listener is an inner class so it
 * can use kim.this as the Intent's context.
 */
package com.melmemex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class kim extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.kim);
    Button button = (Button)findViewById(R.id.Button1);
    button.setOnClickListener(new OpenSkinClickListener());
  }
  class OpenSkinClickListener implements OnClickListener
  {
    @Override
    public void onClick(View v)
    {
      Intent intent = new Intent(kim.this, kim1.class);
      startActivity(intent);
    }
  }
}
