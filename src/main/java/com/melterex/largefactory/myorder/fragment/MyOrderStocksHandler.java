/*
 * On message 102, the fragment's DONE_ORDER, calls the fragment's orderService.loadOrder with its
 * activity, userId, pageNumber and pageSize as they stand when handled, plus 14; other codes do
 * nothing.
 */
package com.melterex.largefactory.myorder.fragment;

import android.os.Handler;
import android.os.Message;

class MyOrderStocksHandler extends Handler {
	final MyOrderStocksFragment fragment;

	MyOrderStocksHandler(MyOrderStocksFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 102:
				fragment.orderService.loadOrder(fragment.activity,
						fragment.userId,
						fragment.pageNumber,
						fragment.pageSize,
						14);
				break;
		}
	}
}
