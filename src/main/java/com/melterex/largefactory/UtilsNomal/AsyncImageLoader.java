/*
 * Loads list images on a pool of three threads and hands each result to the listener on the main
 * thread through posted tasks. loadImage serves a cached Drawable while its soft reference still
 * holds one; otherwise it downloads and decodes the URL and caches the result.
 */
package com.melterex.largefactory.UtilsNomal;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 列表图片的异步加载: 滚动时 lock() 暂停, 停下后 setLoadLimit(可见的第一项, 最后一项) 再 unlock(),
 * 只加载可见的项; setLoadLimit 之前 (forceLoad) 每项都加载. 结果在主线程交给 ImageLoadListener
 */
public class AsyncImageLoader {
	/**
	 * volatile, so writes made by lock, unlock and setLoadLimit are seen by other threads without
	 * locking.
	 */
	volatile boolean started = true;
	volatile boolean forceLoad = true;
	volatile int firstVisible;
	volatile int lastVisible;
	final Object lock = new Object();
	/**
	 * Shared by the pool threads, so every access synchronizes on the map; soft references let the
	 * garbage collector reclaim images under memory pressure.
	 */
	private final HashMap<String, SoftReference<Drawable>> imageCache = new HashMap<String, SoftReference<Drawable>>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * At most three downloads run at once; further loadDrawable calls wait in the queue.
	 */
	private final ExecutorService executor = Executors.newFixedThreadPool(3);

	public interface ImageLoadListener {
		void onImageLoad(Integer position, Drawable drawable);

		void onError(Integer position);
	}

	public void loadDrawable(Integer position, String url, ImageLoadListener listener) {
		executor.execute(new LoadResultTask(this, url, position, listener));
	}

	/** 可见范围; 之后只加载这个范围内的项 */
	public void setLoadLimit(int firstVisible, int lastVisible) {
		this.firstVisible = firstVisible;
		this.lastVisible = lastVisible;
		forceLoad = false;
	}

	/** 暂停加载 (列表滚动中) */
	public void lock() {
		started = false;
	}

	/** 继续加载, 唤醒等待的任务 */
	public void unlock() {
		started = true;
		synchronized (lock) {
			lock.notifyAll();
		}
	}

	void loadImage(String url, Integer position, ImageLoadListener listener) {
		Drawable cached = null;
		synchronized (imageCache) {
			SoftReference<Drawable> ref = imageCache.get(url);
			// A cleared soft reference yields null and is treated as a miss, so the image is
			// fetched again.
			if (ref != null) {
				cached = ref.get();
			}
		}
		if (cached != null) {
			handler.post(new DrawableDeliveryTask(this, listener, position, cached));
			return;
		}
		try {
			InputStream in = new URL(url).openStream();
			Drawable drawable;
			try {
				drawable = Drawable.createFromStream(in, "src");
			} finally {
				// Closed in finally so the stream is released even when decoding throws.
				in.close();
			}
			if (drawable == null) {
				handler.post(new ErrorDeliveryTask(this, listener, position));
				return;
			}
			synchronized (imageCache) {
				imageCache.put(url, new SoftReference<Drawable>(drawable));
			}
			handler.post(new ImageDeliveryTask(this, listener, position, drawable));
		} catch (IOException e) {
			handler.post(new ErrorDeliveryTask(this, listener, position));
		}
	}
}
