/*
 * Picks the completed status filter. It closes the status popup, shows the label and sets
 * stateFilterIndex to 5, which OrderSearchHandler passes into presenter.search.
 */
package com.melterex.largefactory;

import android.view.View;

class CompletedStatusClickListener implements View.OnClickListener {
    final OrderInquiryActivity activity;

    CompletedStatusClickListener(OrderInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissStatePopup();
        activity.statementText.setText("已完成");
        activity.stateFilterIndex = 5;
    }
}
