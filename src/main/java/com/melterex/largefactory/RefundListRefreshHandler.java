/*
 * Handler that refreshes the refund screen's image adapter when it receives message code 1. Any
 * other code reaches only the base handleMessage.
 */
package com.melterex.largefactory;

import android.os.Handler;
import android.os.Message;

class RefundListRefreshHandler extends Handler {
    /**
     *  activity的引用
     */
    final OnlyRefundActivity refundActivity;

    RefundListRefreshHandler(OnlyRefundActivity refundActivity) {
        this.refundActivity = refundActivity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 1:
                refundActivity.imageAdapter.notifyDataSetChanged();
                break;
        }

        super.handleMessage(msg);
    }
}
