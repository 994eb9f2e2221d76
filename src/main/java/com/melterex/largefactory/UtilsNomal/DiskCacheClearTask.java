/*
 * Runnable that clears Glide's disk cache for the application context, so ImageCacheManager can do
 * that work on a new thread rather than the main one.
 */
package com.melterex.largefactory.UtilsNomal;

import com.bumptech.glide.Glide;
import com.umeng.soexample.application.JPushApplication;

class DiskCacheClearTask implements Runnable {

    private final ImageCacheManager theImageCacheManager;

    DiskCacheClearTask(ImageCacheManager imageCacheManager) {
        this.theImageCacheManager = imageCacheManager;
    }

    @Override
    public void run() {
        Glide.get(JPushApplication.getInstance()).clearDiskCache();
    }

}
