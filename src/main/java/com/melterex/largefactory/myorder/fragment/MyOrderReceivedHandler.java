/*
 * On message 101, asks the fragment's presenter to load orders with the fragment's activity,
 * userId, pageNumber and pageSize as they stand when handled, plus 13; other codes do nothing.
 */
package com.melterex.largefactory.myorder.fragment;

import android.os.Handler;
import android.os.Message;

class MyOrderReceivedHandler extends Handler {
	final MyOrderReceivedFragment fragment;

	MyOrderReceivedHandler(MyOrderReceivedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 101:
				fragment.presenter.loadOrder(fragment.activity,
						fragment.userId,
						fragment.pageNumber,
						fragment.pageSize,
						13);
				break;
		}
	}
}
