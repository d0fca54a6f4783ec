/*
 * Shows the plugin layout, where Button1 opens miner and Button2 opens jeajop, paired by index.
 */
package com.melmemex;

import android.app.Activity;
import android.os.Bundle;

public class plugin extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plugin);
		OpenPageListener.bind(this,
				new int[] { R.id.Button1, R.id.Button2 },
				new Class<?>[] { miner.class, jeajop.class });
	}
}
