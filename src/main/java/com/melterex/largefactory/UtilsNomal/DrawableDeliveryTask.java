/*
 * Runnable that hands a loaded drawable for a list position to the listener, but only if the
 * loader's started flag is still true when it runs; otherwise the result is dropped.
 */
package com.melterex.largefactory.UtilsNomal;

import android.graphics.drawable.Drawable;

class DrawableDeliveryTask implements Runnable {
    final AsyncImageLoader loader;
    final AsyncImageLoader.ImageLoadListener listener;
    final Integer position;
    final Drawable drawable;

    DrawableDeliveryTask(AsyncImageLoader loader, AsyncImageLoader.ImageLoadListener listener, Integer position, Drawable drawable) {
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
