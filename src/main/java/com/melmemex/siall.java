/*
 * Shows the siall layout, whose single button Button1 opens siall1 through OpenPageListener.bind.
 */
package com.melmemex;

import android.app.Activity;
import android.os.Bundle;

public class siall extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.siall);
		OpenPageListener.bind(this,
				new int[] { R.id.Button1 },
				new Class<?>[] { siall1.class });
	}
}
