/*
 * Picks the received status filter. It closes the status popup, shows the label and sets
 * stateFilterIndex to 4 for later searches.
 */
package com.melterex.largefactory;

import android.view.View;

class ReceivedStatusClickListener implements View.OnClickListener {
    final OrderInquiryActivity activity;

    ReceivedStatusClickListener(OrderInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissStatePopup();
        activity.statementText.setText("已收货");
        activity.stateFilterIndex = 4;
    }
}
