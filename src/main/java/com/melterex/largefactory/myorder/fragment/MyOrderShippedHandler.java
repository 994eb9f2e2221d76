/*
 * On message 100, asks the fragment's presenter to load orders with the fragment's activity,
 * userId, pageNumber and pageSize as they stand when handled, plus 12; other codes do nothing.
 */
package com.melterex.largefactory.myorder.fragment;

import android.os.Handler;
import android.os.Message;

class MyOrderShippedHandler extends Handler {
	final MyOrderShippedFragment fragment;

	MyOrderShippedHandler(MyOrderShippedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 100:
				fragment.presenter.loadOrder(fragment.activity,
						fragment.userId,
						fragment.pageNumber,
						fragment.pageSize,
						12);
				break;
		}
	}
}
