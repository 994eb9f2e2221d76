/*
 * Moves a MyImgScroll one page forward per message and wraps after the last; the main looper lets
 * senders run on any thread.
 */
package com.melterex.largefactory.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows the next page of a MyImgScroll for each message.
 */
class ImgScrollHandler extends Handler {
    final MyImgScroll scroll;

    ImgScrollHandler(MyImgScroll scroll) {
        super(Looper.getMainLooper());
        this.scroll = scroll;
    }

    @Override
    public void handleMessage(Message msg) {
        // Three pages at page 2 give (2 + 1) % 3 = 0; an empty pageViews makes % throw.
        scroll.setCurrentItem((scroll.getCurrentItem() + 1) % scroll.pageViews.size());
    }
}
