/*
 * Dialog button handler that closes the dialog, then asks the details presenter to cancel the
 * appeal for the order id fixed at construction.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class CancelApplyListener implements DialogInterface.OnClickListener {
    final RefuseDetailsActivity activity;
    final long orderId;

    CancelApplyListener(RefuseDetailsActivity activity, long orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
        } catch (Exception exception) {

        }
        // Runs after the dismiss step whether or not dismiss threw.
        activity.detailsPresenter.cancleApply(activity,orderId);
    }
}
