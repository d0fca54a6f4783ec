/*
 * Robolectric tests of the nickname screen, the chat screen and an image preview page. Tests that
 * need the network start a HostServer on port 80 over a fresh temp directory, and stopServer stops
 * it after each test. The remaining chat tests run with nothing listening or with a socket that
 * never answers, to check how the screen behaves when the connection fails.
 */
package com.melmemex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.HostServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
	private HostServer server;
	private Path files;

	/**
	 * Each call makes a new temp directory, so files written by one test are never seen by
	 * another.
	 */
	private void startServer() throws IOException {
		files = Files.createTempDirectory("files");
		server = new HostServer(80, files);
		server.start();
	}

	@After
	public void stopServer() {
		// Only tests that called startServer have a server to stop.
		if (server != null) {
			server.stop();
		}
	}

	/**
	 * Reads the whole chat log as UTF-8 so the Korean lines compare exactly.
	 */
	private static String chatLog() throws IOException {
		try (InputStream in = new URL("http://chat-server.example/chat.chat").openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void nicknameNoticeShowsUntilDontShowAgainAndGoOpensChat() {
		// The helper leaves the notice stored as not to be shown again, so the screen it returns
		// has no dialog in the way of the clicks below.
		Nicname screen = PagesTest.assertNoticeShownUntilDontShowAgain(Nicname.class, "알려드립니다");
		((EditText) screen.findViewById(R.id.editText1)).setText("철수");
		screen.findViewById(R.id.button1).performClick();
		Intent chat = shadowOf(screen).getNextStartedActivity();
		assertEquals(chat.class.getName(), chat.getComponent().getClassName());
		assertEquals("철수", chat.getStringExtra("nic"));
	}

	@Test
	public void chatJoinsSendsMaskedLinesAndLeaves() throws IOException {
		startServer();
		ActivityController<chat> controller = Robolectric.buildActivity(chat.class,
				new Intent().putExtra("nic", "철수")).setup();
		chat screen = controller.get();
		TextView log = screen.findViewById(R.id.chatting);
		assertEquals("철수님 환영합니다♬\n", log.getText().toString());

		EditText field = screen.findViewById(R.id.editText1);
		// Two words of this line must come back as "**" each in the log, and the click must empty
		// the field.
		field.setText("안녕 시발 너 병신");
		screen.findViewById(R.id.button1).performClick();
		assertEquals("", field.getText().toString());
		field.setText("반가워");
		screen.findViewById(R.id.button1).performClick();
		assertEquals("철수님 환영합니다♬\n철수☞ 안녕 ** 너 **\n철수☞ 반가워\n", log.getText().toString());

		// Destroying the screen is what sends the leave line, so the log is read only afterwards
		// and must end with the last message followed by it.
		controller.pause().stop().destroy();
		assertTrue(chatLog().endsWith("철수☞ 반가워\n철수님 안녕히가세요.o(T^T)o\n"));
	}

	@Test
	public void chatWithoutServerSaysSoAndKeepsTheUnsentLine() {
		// No server was started, so the connection fails: the log stays empty and a toast says so.
		chat screen = Robolectric.buildActivity(chat.class, new Intent().putExtra("nic", "철수")).setup().get();
		assertEquals("", ((TextView) screen.findViewById(R.id.chatting)).getText().toString());
		assertEquals("채팅 서버에 연결할 수 없습니다.", ShadowToast.getTextOfLatestToast());

		EditText field = screen.findViewById(R.id.editText1);
		field.setText("반가워");
		// With no connection the send keeps the typed text and shows a second toast, hence the
		// count of 2.
		screen.findViewById(R.id.button1).performClick();
		assertEquals("반가워", field.getText().toString());
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void chatGivesUpOnAServerThatNeverAnswers() throws Exception {
		// Binds port 80 without ever accepting, so a connection can be made but nothing is ever
		// read or written.
		ServerSocket stalled = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.1"));
		// Closes the socket after 30 seconds so a screen that waits forever cannot hang the run
		// past that.
		Thread closer = new Thread(() -> {
			try {
				Thread.sleep(30000);
				stalled.close();
			} catch (Exception e) {
			}
		});
		closer.start();
		long started = System.nanoTime();
		Robolectric.buildActivity(chat.class, new Intent().putExtra("nic", "철수")).setup();
		// Setup must return within 25 seconds, under the closer's 30, so passing means the screen
		// gave up on its own.
		assertTrue(System.nanoTime() - started < 25_000_000_000L);
		stalled.close();
		closer.interrupt();
	}

	@Test
	public void previewShowsServedImageAndKeepsPlaceholderForMissingOne() throws Exception {
		startServer();
		Files.createDirectory(files.resolve("picture"));
		// A 120×80 PNG is served under picture/siall1.png, while no file exists for the second
		// image.
		try (FileOutputStream out = new FileOutputStream(files.resolve("picture/siall1.png").toFile())) {
			Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		siall1 page = Robolectric.buildActivity(siall1.class).setup().get();
		ImageView served = page.findViewById(R.id.siall1);
		ImageView missing = page.findViewById(R.id.siall2);
		Drawable placeholder = missing.getDrawable();
		// Polls up to 100 times, about 2 seconds of sleeps, while the served view still shares the
		// placeholder's constant state, idling the main looper so posted work can run.
		for (int i = 0; i < 100 && served.getDrawable().getConstantState().equals(placeholder.getConstantState()); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A further wait lets the missing image's fetch finish too, so the check below sees its
		// final state rather than a pending one.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(120, ((BitmapDrawable) served.getDrawable()).getBitmap().getWidth());
		assertSame(placeholder, missing.getDrawable());
	}
}
