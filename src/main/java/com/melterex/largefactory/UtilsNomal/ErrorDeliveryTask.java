/*
 * Reports a failed load for one position through onError. Unlike the drawable deliveries, it runs
 * whatever the loader's started flag says.
 */
package com.melterex.largefactory.UtilsNomal;

class ErrorDeliveryTask implements Runnable {
    final AsyncImageLoader loader;
    final AsyncImageLoader.ImageLoadListener listener;
    final Integer position;

    ErrorDeliveryTask(AsyncImageLoader loader, AsyncImageLoader.ImageLoadListener listener, Integer position) {
        this.loader = loader;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        listener.onError(this.position);
    }
}
