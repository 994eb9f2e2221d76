/*
 * Opens a stream on the url on its own thread and decodes it with BitmapFactory.
 * try-with-resources closes the stream on every path. Any failure is printed and the thread simply
 * ends.
 */
package com.melterex.largefactory.commodity.fragment;

import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Fetches a description picture in the background (CommodityFragment.startBackgroundLoad, which
 * nothing calls).
 */
class BitmapFetchThread extends Thread {
	final CommodityFragment fragment;
	final String url;
	final String html;

	BitmapFetchThread(CommodityFragment fragment, String url, String html) {
		this.fragment = fragment;
		this.url = url;
		this.html = html;
	}

	@Override
	public void run() {
		try (InputStream in = new URL(url).openStream()) {
			BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
