/*
 * Sets the activity's unusedCounter to 10 and then starts the refund activity with it. The value
 * is stored on the activity first, so it stays set after the call.
 */
package com.melterex.largefactory;

import android.view.View;

class OrderStateClickListener implements View.OnClickListener {
    /**
     * activity的引用
     */
    final OrderDetailsActivity activity;

    OrderStateClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.unusedCounter = 10;
        activity.startRefundActivity(activity.unusedCounter);
    }
}
