package com.melmemex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens one page of the app from a menu button; bind gives each button of a menu its page.
 */
class OpenPageListener implements View.OnClickListener {
	private final Activity menu;
	private final Class<?> page;

	OpenPageListener(Activity menu, Class<?> page) {
		this.menu = menu;
		this.page = page;
	}

	public void onClick(View v) {
		menu.startActivity(new Intent(menu, page));
	}

	/**
	 * The arrays pair by index, so pages needs at least as many entries as buttons. Each id must
	 * be in the menu's content view.
	 */
	static void bind(Activity menu, int[] buttons, Class<?>[] pages) {
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).setOnClickListener(new OpenPageListener(menu, pages[i]));
		}
	}
}
