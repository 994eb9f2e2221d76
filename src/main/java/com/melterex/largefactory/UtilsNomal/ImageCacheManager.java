/*
 * Lazily created singleton that clears Glide's caches: disk clearing moves to a new thread when
 * called on the main thread, while memory clearing runs only on the main thread and does nothing
 * elsewhere. Exceptions from either are printed and swallowed.
 */
package com.melterex.largefactory.UtilsNomal;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.umeng.soexample.application.JPushApplication;

/**
 * 图片缓存管理
 * 
 *
 */
public class ImageCacheManager {

    private static ImageCacheManager instance;

    public static ImageCacheManager getInstance() {
        if (instance == null) {
            instance = new ImageCacheManager();
        }
        return instance;
    }

    public void clearImageDiskCache() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new DiskCacheClearTask(this)).start();
            } else {
                Glide.get(JPushApplication.getInstance()).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearImageMemoryCache() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(JPushApplication.getInstance()).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void clearImageAllCache() {
        clearImageDiskCache();
        // Called on the main thread, disk clearing is still running on its own thread when this
        // returns.
        clearImageMemoryCache();
    }

   

}
