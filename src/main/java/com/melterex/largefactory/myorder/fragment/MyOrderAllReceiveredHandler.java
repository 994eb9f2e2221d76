/*
 * On message 100, asks the fragment's presenter to load orders with the fragment's activity,
 * userId, pageIndex and pageSize as they stand when the message is handled, plus 15; other codes
 * do nothing.
 */
package com.melterex.largefactory.myorder.fragment;

import android.os.Handler;
import android.os.Message;

class MyOrderAllReceiveredHandler extends Handler {
	final MyOrderAllReceiveredFragment fragment;

	MyOrderAllReceiveredHandler(MyOrderAllReceiveredFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 100:
				fragment.presenter.loadOrder(fragment.activity,
						fragment.userId,
						fragment.pageIndex,
						fragment.pageSize,
						15);
				break;
		}
	}
}
