/*
 * Takes the message an ImageLoadThread sends, whose obj is the loaded Drawable, and passes it on
 * with the index fixed at construction; it runs on the looper of the thread that created it.
 */
package com.melterex.largefactory.view;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

/**
 * Hands the drawable loaded by an ImageLoadThread to the listener, on the thread that asked.
 */
class ImageLoadHandler extends Handler {
    final ImageFetcher fetcher;
    final ImageFetcher.ImageLoadListener listener;
    final int index;

    ImageLoadHandler(ImageFetcher fetcher, ImageFetcher.ImageLoadListener listener, int index) {
        this.fetcher = fetcher;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void handleMessage(Message msg) {
        listener.imageLoaded((Drawable) msg.obj, index);
    }
}
