/*
 * Click handler tied to one OrderInquiryActivity; each click just dismisses the state popup,
 * whatever view was clicked.
 */
package com.melterex.largefactory;

import android.view.View;

class OrderSearchClickListener implements View.OnClickListener {
    final OrderInquiryActivity activity;

    OrderSearchClickListener(OrderInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissStatePopup();
    }
}
