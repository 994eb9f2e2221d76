/*
 * Delivers one finished drawable for a position to the image listener. It checks loader.started at
 * run time, so results arriving after the loader stops are discarded.
 */
package com.melterex.largefactory.UtilsNomal;

import android.graphics.drawable.Drawable;

class ImageDeliveryTask implements Runnable {
    final AsyncImageLoader loader;
    final AsyncImageLoader.ImageLoadListener listener;
    final Integer position;
    final Drawable drawable;

    ImageDeliveryTask(AsyncImageLoader loader, AsyncImageLoader.ImageLoadListener listener, Integer position, Drawable drawable) {
        this.loader = loader;
        this.listener = listener;
        this.position = position;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        if (loader.started) {
            listener.onImageLoad(position, drawable);
        }
    }
}
