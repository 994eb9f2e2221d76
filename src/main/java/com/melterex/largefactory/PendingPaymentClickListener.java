/*
 * Picks the pending-payment status filter. It closes the status popup, shows the label and sets
 * stateFilterIndex to 1 for later searches.
 */
package com.melterex.largefactory;

import android.view.View;

class PendingPaymentClickListener implements View.OnClickListener {
    final OrderInquiryActivity activity;

    PendingPaymentClickListener(OrderInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissStatePopup();
        activity.statementText.setText("待付款");
        activity.stateFilterIndex = 1;
    }
}
