/*
 * Shows the other layout and binds Button1 to Button5 to five pages by index, from bright for
 * Button1 to dom for Button5.
 */
package com.melmemex;

import android.app.Activity;
import android.os.Bundle;

public class other extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.other);
		OpenPageListener.bind(this,
				new int[] { R.id.Button1, R.id.Button2, R.id.Button3, R.id.Button4, R.id.Button5 },
				new Class<?>[] { bright.class, all.class, time.class, four.class, dom.class });
	}
}
