/*
 * Volley ImageLoader cache backed by one static LruCache, so every instance shares the same
 * bitmaps, keyed by the url Volley passes.
 */
package com.melterex.largefactory.view;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * volley 图片内存缓存, 所有实例共用一个 LRU
 */
public class ImageCache implements ImageLoader.ImageCache {
	/**
	 * Capacity in bytes is an eighth of the max heap, capped to int range before the cast; a 256
	 * MB heap gives 32 MB.
	 */
	private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(
			(int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};

	@Override
	public Bitmap getBitmap(String url) {
		return CACHE.get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		CACHE.put(url, bitmap);
	}
}
