/*
 * Fetches an image over HTTP on a new background thread and, only when decoding gives a bitmap,
 * posts it to the main looper to set on the view. download builds a FetchTask around a main-thread
 * Handler, and run calls fetch, which returns null for a non-200 status, an I/O failure or an
 * undecodable body.
 */
package com.melmemex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a preview image off the main thread and shows it in its view on the main thread. A failed
 * fetch leaves the view as it is.
 */
public class ImageDownloader {

	public static void download(String url, ImageView view) {
		// The Handler is bound to the main looper here so the worker thread can post back to the
		// only thread allowed to touch views.
		new Thread(new FetchTask(url, view, new Handler(Looper.getMainLooper()))).start();
	}

	static class FetchTask implements Runnable {
		private final String url;
		private final ImageView view;
		private final Handler mainHandler;

		FetchTask(String url, ImageView view, Handler mainHandler) {
			this.url = url;
			this.view = view;
			this.mainHandler = mainHandler;
		}

		public void run() {
			final Bitmap bitmap = fetch();
			if (bitmap != null) {
				mainHandler.post(new Runnable() {
					public void run() {
						view.setImageBitmap(bitmap);
					}
				});
			}
		}

		private Bitmap fetch() {
			try {
				HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
				try {
					if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
						return null;
					}
					InputStream in = con.getInputStream();
					try {
						// decodeStream yields null for bytes it cannot decode, which run treats
						// like a failed fetch.
						return BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				} finally {
					con.disconnect();
				}
			} catch (IOException e) {
				return null;
			}
		}
	}
}
