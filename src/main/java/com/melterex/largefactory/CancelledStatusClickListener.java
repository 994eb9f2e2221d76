/*
 * Picks the cancelled status filter. It closes the status popup, shows the label and sets
 * stateFilterIndex to 0, which OrderSearchHandler passes into presenter.search.
 */
package com.melterex.largefactory;

import android.view.View;

class CancelledStatusClickListener implements View.OnClickListener {
    final OrderInquiryActivity activity;

    CancelledStatusClickListener(OrderInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissStatePopup();
        activity.statementText.setText("已取消");
        activity.stateFilterIndex = 0;
    }
}
