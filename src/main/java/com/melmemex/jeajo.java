/*
 * Shows the jeajo layout and binds Button1 to Button12 to twelve pages by index, from anti for
 * Button1 to tall for Button12, so both arrays must keep the same length and order.
 */
package com.melmemex;

import android.app.Activity;
import android.os.Bundle;

public class jeajo extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jeajo);
		OpenPageListener.bind(this,
				new int[] { R.id.Button1, R.id.Button2, R.id.Button3, R.id.Button4, R.id.Button5, R.id.Button6,
						R.id.Button7, R.id.Button8, R.id.Button9, R.id.Button10, R.id.Button11, R.id.Button12 },
				new Class<?>[] { anti.class, cave.class, climb.class, fly.class, inventory.class, ip.class,
						item.class, name.class, slot.class, smooth.class, snowball.class, tall.class });
	}
}
