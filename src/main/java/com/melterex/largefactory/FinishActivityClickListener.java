/*
 * Click handler for the refund screen that only calls its dismissPopup; it makes no finish call of
 * its own.
 */
package com.melterex.largefactory;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {

    /**
     * activity的引用
     */
    final OnlyRefundActivity activity;

    FinishActivityClickListener(OnlyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissPopup();
    }
}
