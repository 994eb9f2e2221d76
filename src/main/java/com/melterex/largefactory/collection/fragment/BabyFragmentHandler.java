/*
 * Runs on the handler's thread and, for a message whose what is 0, asks the fragment's presenter
 * for one page of collected goods, using the fragment's user id, pageSize and page fields, type
 * 100 and the DEFAULT and SORD sort values.
 */
package com.melterex.largefactory.collection.fragment;

import android.os.Handler;
import android.os.Message;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class BabyFragmentHandler extends Handler {
    final BabyFragment fragment;

    BabyFragmentHandler(BabyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Messages with any other what value fall through and do nothing.
            case 0:
                fragment.presenter.getBaby(
                        fragment.activity,
                        fragment.user.getUserId(),
                        fragment.pageSize,
                        fragment.page, 100,
                        CommonEumn.GoodsCollctionSIDX.DEFAULT.getType(),
                        CommonEumn.GoodsCollctionSIDX.SORD.getType());
                break;
        }
    }
}
