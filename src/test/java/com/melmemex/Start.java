/*
 * Runs as a JUnit test only to drive the app by hand and print what happens. screens mirrors the
 * activity stack, last entry in front: open pushes, and step pushes screens started inside the app
 * and pops those that finished. print reports only what is new since the last step, through
 * toastsShown, downloadsShown and outside.
 */
package com.melmemex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.HostServer;

/**
 * The start: a short launcher under Robolectric. It runs the host stand-in on port 80 (files from
 * -Dfiles, default "files"), opens MainActivity as the launcher does, then follows -Dtaps: view id
 * names to click on the front screen, ID=TEXT to type TEXT into that field, labels of the buttons of
 * the dialog showing over it, and "back". After each step it prints the front screen, its views,
 * any dialog, toasts, intents that leave the app and downloads enqueued.
 * mvn -q test -Dtest=Start -Dtaps="Button8 다시보지않기 editText1=철수 button1"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * Controllers in start order; the last one is the front screen and the only one resumed.
	 */
	private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
	/**
	 * Toast count at the last print, so a toast is printed only when a new one appeared, and then
	 * only the latest.
	 */
	private int toastsShown;
	/**
	 * Index of the first download request not yet printed.
	 */
	private int downloadsShown;
	/**
	 * Intents aimed outside the app, collected by step and printed and cleared by print.
	 */
	private final List<Intent> outside = new ArrayList<>();

	@Test
	public void run() throws Exception {
		HostServer server = new HostServer(80, Paths.get(System.getProperty("files", "files")));
		server.start();
		try {
			// The launch intent carries the launcher's action and category, so MainActivity
			// receives what it would on a device.
			open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName()));
			step("launch");
			// With no taps the split yields one empty string, which is skipped; once every screen
			// has closed the remaining taps are skipped too.
			for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
				if (tap.isEmpty() || screens.isEmpty()) {
					continue;
				}
				Activity front = front();
				AlertDialog dialog = frontDialog();
				// A dialog button whose label equals the tap wins over a view id of the same name.
				Button dialogButton = dialog == null ? null : dialogButton(dialog, tap);
				if (dialogButton != null) {
					dialogButton.performClick();
				} else if (tap.equals("back") && dialog != null) {
					// back cancels a showing dialog instead of reaching the screen beneath.
					dialog.cancel();
				} else if (tap.equals("back")) {
					front.onBackPressed();
				} else {
					// ID=TEXT types into a field; the cho-chain pages' download controls carry the id @style/AppTheme
					boolean typing = tap.contains("=");
					String name = typing ? tap.substring(0, tap.indexOf('=')) : tap;
					// getIdentifier returns 0 for an unknown name, and the name is then looked up
					// as a style instead.
					int id = front.getResources().getIdentifier(name, "id", front.getPackageName());
					View view = front.findViewById(id != 0 ? id : front.getResources().getIdentifier(name, "style", front.getPackageName()));
					// A missing view, or typing into something that is not an EditText, prints a
					// note and skips step, so nothing else is printed for that tap.
					if (view == null || typing && !(view instanceof EditText)) {
						System.out.println("no " + (typing ? "field " : "view ") + name + " on " + front.getLocalClassName());
						continue;
					}
					if (typing) {
						((EditText) view).setText(tap.substring(name.length() + 1));
					} else {
						view.performClick();
					}
				}
				step(tap);
			}
		} finally {
			server.stop();
		}
	}

	private Activity front() {
		// Fails on an empty list, so every caller checks screens first.
		return screens.get(screens.size() - 1).get();
	}

	/** The dialog showing over the front screen, if any. */
	private AlertDialog frontDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog == null || !dialog.isShowing()) {
			return null;
		}
		// A dialog's context may wrap the activity; unwrapping down to an Activity lets the owner
		// be compared with the front screen, so a dialog left on a screen beneath is ignored.
		Context owner = dialog.getContext();
		while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
			owner = ((ContextWrapper) owner).getBaseContext();
		}
		return owner == front() ? dialog : null;
	}

	/** The button of the dialog whose label is the tap, if any. */
	private static Button dialogButton(AlertDialog dialog, String label) {
		// Checks positive, negative, then neutral, returning the first visible button whose label
		// matches.
		for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
			Button button = dialog.getButton(which);
			if (button != null && button.getVisibility() == View.VISIBLE && label.contentEquals(button.getText())) {
				return button;
			}
		}
		return null;
	}

	private void open(Intent intent) throws ClassNotFoundException {
		if (!screens.isEmpty()) {
			// The old front is paused and stopped but not destroyed, so step can restart it once
			// the new one finishes.
			screens.get(screens.size() - 1).pause().stop();
		}
		// Only intents naming an Activity class by component can be opened here.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		screens.add(Robolectric.buildActivity(type, intent).setup());
	}

	/** Lets a second of app time pass, opens what was started and closes what finished, until still. */
	private void step(String name) throws Exception {
		boolean changed = true;
		// At most 10 rounds, so screens that keep starting others cannot loop forever; a round
		// with no change ends the loop early.
		for (int round = 0; changed && round < 10; round++) {
			for (int i = 0; i < 10; i++) {
				// Each of the ten passes sleeps 20 ms of real time so background threads can post,
				// then advances 100 ms of app time: one second per round.
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			}
			changed = false;
			Intent started;
			while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				// Intents for this app's package open as screens; those without a component or for
				// other packages go to outside.
				if (started.getComponent() != null
						&& started.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
					open(started);
					changed = true;
				} else {
					outside.add(started);
				}
			}
			while (!screens.isEmpty() && front().isFinishing()) {
				// A finished front is destroyed and the one beneath restarted and resumed,
				// repeating while the new front is finishing too.
				screens.remove(screens.size() - 1).pause().stop().destroy();
				if (!screens.isEmpty()) {
					screens.get(screens.size() - 1).restart().resume();
				}
				changed = true;
			}
		}
		print(name);
	}

	private void print(String name) {
		System.out.println("after " + name + ":");
		if (screens.isEmpty()) {
			System.out.println("  the app is closed");
		} else {
			System.out.println("  screen " + front().getLocalClassName());
			printViews(front().getWindow().getDecorView(), front());
		}
		// frontDialog needs a front screen, so it is skipped once the app has closed.
		AlertDialog dialog = screens.isEmpty() ? null : frontDialog();
		if (dialog != null) {
			System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
		}
		if (ShadowToast.shownToastCount() > toastsShown) {
			toastsShown = ShadowToast.shownToastCount();
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		}
		for (Intent started : outside) {
			System.out.println("  outside: " + started.getAction() + " " + started.getData());
		}
		outside.clear();
		DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
		// Prints requests from downloadsShown up to the current count: with 3 made and 2 printed,
		// only index 2 prints.
		for (; downloadsShown < shadowOf(downloads).getRequestCount(); downloadsShown++) {
			DownloadManager.Request request = shadowOf(downloads).getRequest(downloadsShown);
			System.out.println("  download: " + shadowOf(request).getUri() + " \"" + shadowOf(request).getTitle()
					+ "\" -> " + shadowOf(request).getDestination().getLastPathSegment());
		}
	}

	private void printViews(View view, Activity activity) {
		// Only ids in the app's own resource package, top byte 0x7f, are printed; framework ids
		// and views without an id are walked but not named.
		if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) {
			String line = "  " + activity.getResources().getResourceEntryName(view.getId());
			if (view instanceof TextView) {
				line += ": " + ((TextView) view).getText();
			} else if (view instanceof ImageView) {
				Drawable image = ((ImageView) view).getDrawable();
				// An image whose constant state matches R.drawable.image is reported as the
				// placeholder, any other by its intrinsic size.
				line += image.getConstantState().equals(activity.getDrawable(R.drawable.image).getConstantState())
						? ": placeholder" : ": image " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight();
			}
			System.out.println(line);
		}
		// Recurses depth-first through children so views print in layout order.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printViews(((ViewGroup) view).getChildAt(i), activity);
			}
		}
	}
}
