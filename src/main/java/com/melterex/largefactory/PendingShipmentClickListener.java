/*
 * Picks the pending-shipment status filter. It closes the status popup, shows the label and sets
 * stateFilterIndex to 2 for later searches.
 */
package com.melterex.largefactory;

import android.view.View;

class PendingShipmentClickListener implements View.OnClickListener {
    final OrderInquiryActivity activity;

    PendingShipmentClickListener(OrderInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissStatePopup();
        activity.statementText.setText("待发货");
        activity.stateFilterIndex = 2;
    }
}
