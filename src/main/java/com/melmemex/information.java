/*
 * Displays the information layout; it has no other behaviour or state.
 */
package com.melmemex;

import android.app.Activity;
import android.os.Bundle;

public class information extends Activity{
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.information);
	  }
}
