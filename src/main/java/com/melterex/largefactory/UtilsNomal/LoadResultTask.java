/*
 * Loads one image for a list position. It first blocks on loader.lock while the loader is not
 * started, then calls loadImage if a forced load is on or the position is within the visible
 * range.
 */
package com.melterex.largefactory.UtilsNomal;

class LoadResultTask implements Runnable {
    final AsyncImageLoader loader;
    final String url;
    final Integer position;
    final AsyncImageLoader.ImageLoadListener listener;

    LoadResultTask(AsyncImageLoader loader, String url, Integer position, AsyncImageLoader.ImageLoadListener listener) {
        this.loader = loader;
        this.url = url;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!loader.started) {
            synchronized (loader.lock) {
                try {
                    // Waits for a notify on the lock; if interrupted, it prints the trace and goes
                    // on to the checks.
                    loader.lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if (loader.started && loader.forceLoad) {
            loader.loadImage(this.url, position, listener);
        }
        // The range is inclusive: with visible rows 3 to 8, position 8 loads and position 9 does
        // not.
        if (loader.started && position <= loader.lastVisible && position >= loader.firstVisible) {
            loader.loadImage(this.url, position, listener);
        }

    }
}
