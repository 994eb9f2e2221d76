/*
 * On message 1, asks the fragment's presenter to load the goods for intentGoodsId and the
 * logged-in user's id. Any other message is ignored.
 */
package com.melterex.largefactory.commodity.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Loads the goods of the screen when message 1 arrives (sent once the view is made).
 */
class GoodsDataHandler extends Handler {
	final CommodityFragment fragment;

	GoodsDataHandler(CommodityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			// The result of findLoginUser is used directly, so a logged-in user must exist when
			// the message arrives.
			fragment.commodityPresenter.loadGoodsData(fragment.activity,
					fragment.userDao.findLoginUser().getUserId(), fragment.intentGoodsId);
		}
	}
}
