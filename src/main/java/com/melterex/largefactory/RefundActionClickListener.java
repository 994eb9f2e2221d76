/*
 * On a click on the refund screen, starts taking a photo for the refund and then closes the popup,
 * in that order.
 */
package com.melterex.largefactory;

import android.view.View;

class RefundActionClickListener implements View.OnClickListener {

    /**
     *  activity的引用
     */
    final OnlyRefundActivity activity;

    RefundActionClickListener(OnlyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.takePhoto();
        activity.dismissPopup();
    }
}
