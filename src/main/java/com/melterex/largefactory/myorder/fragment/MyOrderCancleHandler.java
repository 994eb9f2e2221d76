/*
 * On message 102, asks the fragment's presenter to load orders with the fragment's activity,
 * userId, pageIndex and pageSize as they stand when handled, plus 16; other codes do nothing.
 */
package com.melterex.largefactory.myorder.fragment;

import android.os.Handler;
import android.os.Message;

class MyOrderCancleHandler extends Handler {
	final MyOrderCancleFragment fragment;

	MyOrderCancleHandler(MyOrderCancleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 102:
				fragment.presenter.loadOrder(fragment.activity,
						fragment.userId,
						fragment.pageIndex,
						fragment.pageSize,
						16);
				break;
		}
	}
}
