/*
 * Shows the new1 layout and binds its buttons new1 to new5 to five pages by index, from too to
 * tnt.
 */
package com.melmemex;

import android.app.Activity;
import android.os.Bundle;

public class new1 extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new1);
		OpenPageListener.bind(this,
				new int[] { R.id.new1, R.id.new2, R.id.new3, R.id.new4, R.id.new5 },
				new Class<?>[] { too.class, upgrade.class, faster.class, moo.class, tnt.class });
	}
}
