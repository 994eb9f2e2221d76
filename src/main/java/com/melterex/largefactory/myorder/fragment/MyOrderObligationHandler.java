/*
 * On message 103, asks the fragment's presenter to load orders with the fragment's activity,
 * userId, pageNumber and pageSize as they stand when handled, plus 11; other codes do nothing.
 */
package com.melterex.largefactory.myorder.fragment;

import android.os.Handler;
import android.os.Message;

class MyOrderObligationHandler extends Handler {
	final MyOrderObligationFragment fragment;

	MyOrderObligationHandler(MyOrderObligationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 103:
				fragment.presenter.loadOrder(fragment.activity,
						fragment.userId,
						fragment.pageNumber,
						fragment.pageSize,
						11);
				break;
		}
	}
}
