/*
 * Click handler that keeps a reference to its activity and, on any click, only closes that
 * activity's state popup.
 */
package com.melterex.largefactory;

import android.view.View;

class OrderFilterClickListener implements View.OnClickListener {
    final OrderInquiryActivity activity;

    OrderFilterClickListener(OrderInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissStatePopup();
    }
}
