/*
 * Runs on the UI thread after ClearCacheThread has cleared the cache, and resets the shown cache
 * size to the literal text 0M.
 */
package com.melterex.largefactory;

class ClearCacheDoneTask implements Runnable {
    final ClearCacheThread thread;

    ClearCacheDoneTask(ClearCacheThread clearCacheThread) {
        this.thread = clearCacheThread;
    }

    @Override
    public void run() {
        this.thread.activity.cleanTextView.setText("0M");
    }
}
