package com.melterex.largefactory.view;

import android.os.Handler;
import android.os.Message;

/**
 * Follows a MyScrollView while it settles after a touch: reports each new scroll position to its
 * listener and looks again 20 ms later until the position holds.
 */
class ScrollHandler extends Handler {
	final MyScrollView view;

	ScrollHandler(MyScrollView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		int scrollY = view.getScrollY();
		if (view.lastScrollY != scrollY) {
			view.lastScrollY = scrollY;
			if (view.scrollListener != null) {
				view.scrollListener.onScroll(scrollY);
			}
			sendMessageDelayed(obtainMessage(), 20);
		}
	}
}
