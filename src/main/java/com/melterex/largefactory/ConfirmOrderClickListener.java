/*
 * Sends an order confirmation through the activity's presenter. It passes the confirm type fixed
 * at construction, the order id value, and the id of the user the user helper returns as logged in
 * at click time.
 */
package com.melterex.largefactory;

import android.view.View;

class ConfirmOrderClickListener implements View.OnClickListener {
    /**
     * activity的引用
     */
    final OrderDetailsActivity activity;
    /**
     * Passed through unchanged to confirmOrderDetails, so one class serves each confirmation kind
     * by this value.
     */
    final int confirmType ;

    ConfirmOrderClickListener(OrderDetailsActivity activity, int confirmType) {
        this.activity = activity;
        this.confirmType = confirmType;
    }

    @Override
    public void onClick(View v) {
        //confirm order
        int userId = activity.userHelper.findLoginUser().getUserId();
        activity.logicsPresenter.confirmOrderDetails(activity, activity.orderIdValue,
                confirmType, userId);

    }
}
