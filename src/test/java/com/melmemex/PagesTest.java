/*
 * Robolectric tests that walk the menu screens to every page and check notices, warnings, video
 * playback, link buttons, download requests and the download-complete toast. open clicks a
 * control, checks the started class and builds that screen from the same intent, so chained open
 * calls follow a path through the menus, and assertMenu repeats that for a row of controls.
 * assertDownload and assertLinkOpens each check the effect of one click.
 * assertNoticeShownUntilDontShowAgain is package-level so ChatTest can use it too.
 */
package com.melmemex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	/** Clicks the control, checks which screen of the app it starts and opens that screen. */
	private static Activity open(Activity from, int control, Class<? extends Activity> expected) {
		from.findViewById(control).performClick();
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), started.getComponent().getClassName());
		// Building from the started intent passes its extras on, and setup runs create, start and
		// resume.
		return Robolectric.buildActivity(expected, started).setup().get();
	}

	/**
	 * Controls and pages pair by index, so pages needs at least as many entries; asSubclass throws
	 * ClassCastException for a class that is not an Activity.
	 */
	private static void assertMenu(Activity menu, int[] controls, Class<?>... pages) {
		for (int i = 0; i < controls.length; i++) {
			open(menu, controls[i], pages[i].asSubclass(Activity.class));
		}
	}

	private static void assertDownload(Activity page, int control, String url, String title, String description) {
		page.findViewById(control).performClick();
		DownloadManager downloads = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
		// Reads the last enqueued request, so each call checks the one made by its own click even
		// on a page that enqueues several.
		DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
		assertEquals(url, shadowOf(request).getUri().toString());
		assertEquals(title, shadowOf(request).getTitle());
		assertEquals(description, shadowOf(request).getDescription());
		// Only the file name of the destination is compared: for a URL ending in /x/y.zip the
		// destination must end in y.zip.
		assertEquals(Uri.parse(url).getLastPathSegment(), shadowOf(request).getDestination().getLastPathSegment());
	}

	private static void assertLinkOpens(Activity page, int control, String url) {
		page.findViewById(control).performClick();
		Intent link = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals(url, link.getDataString());
	}

	@Test
	public void videoPlaysItsUri() {
		VideoView video = Robolectric.buildActivity(vidio.class).setup().get().findViewById(R.id.VideoView);
		ShadowVideoView shadow = shadowOf(video);
		assertEquals("http://files.example/vidio/mcpe.mp4", shadow.getVideoURIString());
		// START is the state the shadow records once start() has been called.
		assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
	}

	@Test
	public void modsReachEveryModPage() {
		mod mods = Robolectric.buildActivity(mod.class).setup().get();
		// jeajo's twelve buttons are checked in order against the pages bound in jeajo.onCreate.
		Activity jeajo = open(mods, R.id.Button1, jeajo.class);
		assertMenu(jeajo, new int[] { R.id.Button1, R.id.Button2, R.id.Button3, R.id.Button4, R.id.Button5, R.id.Button6,
				R.id.Button7, R.id.Button8, R.id.Button9, R.id.Button10, R.id.Button11, R.id.Button12 },
				anti.class, cave.class, climb.class, fly.class, inventory.class, ip.class,
				item.class, name.class, slot.class, smooth.class, snowball.class, tall.class);

		// new1 and other are each opened from the same cho screen and their rows checked.
		Activity cho = open(mods, R.id.Button2, cho.class);
		assertMenu(open(cho, R.id.Button1, new1.class), new int[] { R.id.new1, R.id.new2, R.id.new3, R.id.new4, R.id.new5 },
				too.class, upgrade.class, faster.class, moo.class, tnt.class);
		assertMenu(open(cho, R.id.Button2, other.class),
				new int[] { R.id.Button1, R.id.Button2, R.id.Button3, R.id.Button4, R.id.Button5 },
				bright.class, all.class, time.class, four.class, dom.class);
	}

	/**
	 * The notice rule of cho and Nicname: shown while the stored check_status differs from the
	 * version; "확인" only closes it, "다시보지않기" stores the version so the next start shows none.
	 */
	static <T extends Activity> T assertNoticeShownUntilDontShowAgain(Class<T> screen, String title) {
		// Positive is tried first and must only close the notice, since the next start shows it
		// again; negative, tried second, must store the version, since the third start shows none.
		for (int button : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE }) {
			Robolectric.buildActivity(screen).setup();
			AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(notice.isShowing());
			assertEquals(title, shadowOf(notice).getTitle());
			notice.getButton(button).performClick();
			// Idling the main looper lets the dismiss the click posts run before isShowing is
			// checked.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(notice.isShowing());
		}
		T again = Robolectric.buildActivity(screen).setup().get();
		assertEquals("1.0", again.getSharedPreferences("pref", 0).getString("check_status", null));
		// Two shown dialogs in all, one per loop pass, shows the third start opened none.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		return again;
	}

	@Test
	public void choWarnsUntilDontShowAgainStoresTheVersion() {
		assertNoticeShownUntilDontShowAgain(cho.class, "경고");
	}

	@Test
	public void skinsReachEverySkinPage() {
		skin skins = Robolectric.buildActivity(skin.class).setup().get();
		// line's seven buttons lead to line1 to line7 by index.
		assertMenu(open(skins, R.id.Button1, line.class),
				new int[] { R.id.Button1, R.id.Button2, R.id.Button3, R.id.Button4, R.id.Button5, R.id.Button6, R.id.Button7 },
				line1.class, line2.class, line3.class, line4.class, line5.class, line6.class, line7.class);
		// kim, siall and build each have one button leading to their first page.
		open(open(skins, R.id.Button2, kim.class), R.id.Button1, kim1.class);
		open(open(skins, R.id.Button3, siall.class), R.id.Button1, siall1.class);
		open(open(skins, R.id.Button4, build.class), R.id.Button1, build1.class);
	}

	@Test
	public void pluginsWarnAndOpenTheirLinks() {
		plugin plugins = Robolectric.buildActivity(plugin.class).setup().get();
		Activity miner = open(plugins, R.id.Button1, miner.class);
		// Opening miner shows a warning dialog straight away.
		assertEquals("경고", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertLinkOpens(miner, R.id.down, "https://dl.dropboxusercontent.com/s/gro4go3s0d7f1wy/1.2.2.zip?token_hash=YOUR_TOKEN_HASH&dl=1");
		assertLinkOpens(miner, R.id.down1, "https://dl.dropboxusercontent.com/s/qwxzi481zsf4ycx/basicitem%281.3%29.zip?token_hash=YOUR_TOKEN_HASH&dl=1");

		// jeajop shows its own warning, checked by message rather than title.
		Activity jeajop = open(plugins, R.id.Button2, jeajop.class);
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(warning.isShowing());
		assertEquals("무단공유 및  수정 절대 금지", shadowOf(warning).getMessage());
		assertLinkOpens(jeajop, R.id.down, "https://dl.dropboxusercontent.com/s/SHARE_ID/TreeCapitator.php?token_hash=TOKEN_HASH&dl=1");
	}

	@Test
	public void downloadControlsEnqueueTheirFiles() {
		// anti's download control has the id down.
		assertDownload(Robolectric.buildActivity(anti.class).setup().get(), R.id.down,
				"http://mods-host.example/Mods/Anti_Fog.zip", "pebble`s", "mods");
		// all and tnt bind their download to the view whose id equals the style value AppTheme,
		// and smooth to activity_settings; findViewById is called with those values as they are.
		assertDownload(Robolectric.buildActivity(all.class).setup().get(), R.style.AppTheme,
				"http://mods-host.example/All_Item64.mod", "sprout`s", "mods");
		assertDownload(Robolectric.buildActivity(tnt.class).setup().get(), R.style.AppTheme,
				"http://files.example/mods/Explosion32.mod", "moddev`s", "mods");
		assertDownload(Robolectric.buildActivity(smooth.class).setup().get(), R.id.activity_settings,
				"http://files.example/Mods/Smooth_Lighting.zip", "modder`s", "mods");

		build1 shields = Robolectric.buildActivity(build1.class).setup().get();
		int[] controls = { R.id.down, R.id.down2, R.id.down3, R.id.down4, R.id.down5, R.id.down6, R.id.down7, R.id.down8 };
		// Controls down to down8 enqueue numbered images: i = 0 gives 1.png and i = 7 gives 8.png;
		// down9 enqueues a zip instead.
		for (int i = 0; i < controls.length; i++) {
			assertDownload(shields, controls[i], "http://mods-host.example/" + (i + 1) + ".png", "pebble`s", "mods");
		}
		assertDownload(shields, R.id.down9, "http://mods-host.example/blue_shield.zip", "pebble`s", "mods");
	}

	@Test
	public void completionToastShowsOnlyWhileThePageIsInFront() {
		ActivityController<kim1> page = Robolectric.buildActivity(kim1.class).setup();
		page.get().findViewById(R.id.down).performClick();
		DownloadManager downloads = (DownloadManager) page.get().getSystemService(Context.DOWNLOAD_SERVICE);
		// The broadcast carries the id the test takes for the last request, its index, request
		// count minus one.
		Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
				.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, (long) shadowOf(downloads).getRequestCount() - 1);
		page.get().sendBroadcast(done);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("다운로드가 완료되었습니다.", ShadowToast.getTextOfLatestToast());

		// After pause the page must not toast, so the count stays at the one toast from before.
		page.pause();
		page.get().sendBroadcast(done);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
