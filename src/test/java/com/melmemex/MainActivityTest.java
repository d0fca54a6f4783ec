/*
 * Robolectric tests of the main menu screen, its splash, back handling and share control, and of
 * the maker credits screen. JUnit makes a new test instance per test, so each test gets its own
 * MainActivity, already through setup. startedClass and assertCustomFonts are package-level
 * helpers that read the next started intent and check the typefaces of views.
 */
package com.melmemex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Built with setup, so create, start and resume have run and the splash intent is already
	 * queued.
	 */
	private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	static String startedClass(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * A typeface counts as custom only when it is set and is not the default one.
	 */
	static void assertCustomFonts(Activity activity, int... titles) {
		for (int id : titles) {
			Typeface type = ((TextView) activity.findViewById(id)).getTypeface();
			assertNotNull(type);
			assertNotSame(Typeface.DEFAULT, type);
		}
	}

	@Test
	public void launchShowsTitlesInFontsAndSplashClosesAfterOneSecond() {
		assertCustomFonts(main, R.id.mcpe, R.id.downloader, R.id.Button1, R.id.Button8);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
		// At 900 ms the splash is still open, and 100 ms more, 1000 in all, must finish it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainMenuOpensEachScreenAndLink() {
		// Drops the queued splash intent so the loop sees only intents started by its own clicks.
		shadowOf(main).getNextStartedActivity();
		// Buttons and screen names pair by index; Button5 and Button6 are left out for the checks
		// below.
		int[] buttons = { R.id.Button1, R.id.Button2, R.id.Button3, R.id.Button4, R.id.Button7, R.id.Button8, R.id.downloader };
		String[] screens = { "mod", "plugin", "skin", "maker", "information", "Nicname", "vidio" };
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			assertEquals("com.melmemex." + screens[i], startedClass(main));
		}
		main.findViewById(R.id.mcpe).performClick();
		Intent cafe = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, cafe.getAction());
		assertEquals("http://m.cafe.naver.com/minecraftpe", cafe.getDataString());

		// Button6 starts a mail intent with a mailto address instead of a screen.
		main.findViewById(R.id.Button6).performClick();
		Intent mail = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:contact@mail.example", mail.getDataString());

		assertFalse(main.isFinishing());
		// Button5 closes the main screen instead of starting anything.
		main.findViewById(R.id.Button5).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void backClosesOnlyOnSecondPressWithinTwoSeconds() {
		main.onBackPressed();
		assertEquals("'뒤로'버튼을 한번 더 누르시면 종료됩니다.", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());

		// 2001 ms is past the two-second window, so the next press counts as a first press again
		// and only toasts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
		main.onBackPressed();
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(main.isFinishing());

		// 1900 ms after the last press is inside the window, so this press closes the screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void shareClosesAndSendsTheLinkOnlyWhereAnAppHandlesIt() throws Exception {
		shadowOf(main).getNextStartedActivity();
		// With no app registered for share links, the click still finishes the screen but starts
		// nothing.
		main.findViewById(R.id.kakao).performClick();
		assertTrue(main.isFinishing());
		assertNull(shadowOf(main).getNextStartedActivity());

		ResolveInfo handler = new ResolveInfo();
		handler.activityInfo = new ActivityInfo();
		handler.activityInfo.packageName = "share.app";
		handler.activityInfo.name = "share.app.Link";
		// Registers a handler for the share-link view intent, so the availability check passes for
		// screens built after this.
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("kakaolink://sendurl")), handler);
		// A new screen is built because the first one is already finishing.
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(again).getNextStartedActivity();
		again.findViewById(R.id.kakao).performClick();
		assertTrue(again.isFinishing());
		Uri link = shadowOf(again).getNextStartedActivity().getData();
		assertEquals("kakaolink", link.getScheme());
		assertTrue(link.getQueryParameter("msg").startsWith("MCPE에 관련된 자료들!"));
		assertEquals("1.0", link.getQueryParameter("appver"));
		// The metainfo parameter is a JSON array whose first entry carries the store install URL
		// and whose second is for ios.
		JSONArray meta = new JSONArray(link.getQueryParameter("metainfo"));
		assertEquals("market://details?id=com.melmemex", meta.getJSONObject(0).getString("installurl"));
		assertEquals("ios", meta.getJSONObject(1).getString("os"));
	}

	@Test
	public void makerShowsItsFourTitlesInTheirFonts() {
		maker credits = Robolectric.buildActivity(maker.class).setup().get();
		assertCustomFonts(credits, R.id.mcpe, R.id.downloader, R.id.maker, R.id.maker2, R.id.maker3, R.id.maker4);
	}
}
