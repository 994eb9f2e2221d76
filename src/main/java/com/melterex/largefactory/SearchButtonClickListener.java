/*
 * Click handler that only calls dismissRightMenu on the order inquiry screen.
 */
package com.melterex.largefactory;

import android.view.View;

class SearchButtonClickListener implements View.OnClickListener {
    final OrderInquiryActivity activity;

    SearchButtonClickListener(OrderInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissRightMenu();
    }
}
