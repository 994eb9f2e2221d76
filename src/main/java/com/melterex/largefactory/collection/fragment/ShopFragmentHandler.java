/*
 * Runs on the handler's thread and, for a message whose what is 1, asks the fragment's presenter
 * for one page of collected shops, using the fragment's user id, pageSize and page fields, type
 * 101 and the SHOP and SORD sort values.
 */
package com.melterex.largefactory.collection.fragment;

import android.os.Handler;
import android.os.Message;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class ShopFragmentHandler extends Handler {
    final ShopFragment fragment;

    ShopFragmentHandler(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Messages with any other what value fall through and do nothing.
            case 1:
                fragment.presenter.getBaby(
                        fragment.activity,
                        fragment.user.getUserId(),
                        fragment.pageSize,
                        fragment.page, 101,
                        CommonEumn.GoodsCollctionSIDX.SHOP.getType(),
                        CommonEumn.GoodsCollctionSIDX.SORD.getType());
                break;
        }
    }
}
