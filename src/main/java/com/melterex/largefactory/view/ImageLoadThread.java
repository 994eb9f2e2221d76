/*
 * run calls ImageFetcher.loadImageByUrl on this thread and sends the result as the obj of a what-0
 * message, so the handler's thread receives it; start(), not run(), keeps the load off the caller.
 */
package com.melterex.largefactory.view;

import android.os.Handler;

/**
 * Loads one image off the main thread and posts it to the handler.
 */
class ImageLoadThread extends Thread {
    final ImageFetcher fetcher;
    final String url;
    final Handler handler;

    ImageLoadThread(ImageFetcher fetcher, String url, Handler handler) {
        this.fetcher = fetcher;
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendMessage(handler.obtainMessage(0, ImageFetcher.loadImageByUrl(url)));
    }
}
