/*
 * Fetches a drawable from a URL in one of two ways. The static method runs on the calling thread
 * and returns null on any exception. loadImage starts a new thread, and its result reaches the
 * listener through a handler together with the caller's index.
 */
package com.melterex.largefactory.view;

import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageFetcher {
	/**
	 * 在子线程中加载url对应的图片，加载完毕后通过回调返回
	 * 
	 * @param url  图片的路径
	 * @param imageLoadListener  图片加载完毕的回调方法
	 * @return  始终返回空，图片通过回调返回
	 */
	public Drawable loadImage(final int index, final String url, final ImageLoadListener imageLoadListener) {
		final ImageLoadHandler handler = new ImageLoadHandler(this, imageLoadListener, index);
		new ImageLoadThread(this, url, handler).start();
		return null;
	}

	/**
	 * 通过传入的地址(网络或者其他)获取Drawble对象
	 *
	 * @param url 图片的URL地址
	 * @return 加载失败时返回空
	 */
	public static Drawable loadImageByUrl(String url) {
		InputStream in = null;
		try {
			in = (InputStream) new URL(url).getContent();
			// The stream is closed in finally whether decoding worked or not, and an error while
			// closing is only printed.
			Drawable drawable = Drawable.createFromStream(in, "src");
			return drawable;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public interface ImageLoadListener {
		void imageLoaded(Drawable drawable, int index);
	}


}
