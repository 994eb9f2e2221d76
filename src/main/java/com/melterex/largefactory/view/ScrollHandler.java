/*
 * Polls a MyScrollView on the main looper: each message compares getScrollY with lastScrollY,
 * reports a change to scrollListener and checks again after 20 ms.
 */
package com.melterex.largefactory.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Reports the position of a MyScrollView while it still moves, checking every 20 ms.
 */
class ScrollHandler extends Handler {
    final MyScrollView view;

    ScrollHandler(MyScrollView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        int scrollY = view.getScrollY();
        if (scrollY != view.lastScrollY) {
            view.lastScrollY = scrollY;
            if (view.scrollListener != null) {
                view.scrollListener.onScroll(scrollY);
            }
            // Re-sent only on a change, so two equal readings 20 ms apart end the loop until
            // another message is sent.
            sendMessageDelayed(obtainMessage(), 20);
        }
    }
}
