/*
 * Picks the pending-receipt status filter. It closes the status popup, shows the label and sets
 * stateFilterIndex to 3 for later searches.
 */
package com.melterex.largefactory;

import android.view.View;

class PendingReceiptClickListener implements View.OnClickListener {
    final OrderInquiryActivity activity;

    PendingReceiptClickListener(OrderInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissStatePopup();
        activity.statementText.setText("待收货");
        activity.stateFilterIndex = 3;
    }
}
