/*
 * Confirm button of the cancel-order dialog: it closes the dialog, then asks the activity's
 * presenter, reached through the parent listener, to cancel the order by its orderId.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class ConfirmCancelOrderListener implements DialogInterface.OnClickListener {
    /**
     *  引用父类
     */
    final CancelOrderClickListener cancelParent;

    ConfirmCancelOrderListener(CancelOrderClickListener cancelParent) {
        this.cancelParent = cancelParent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //确认
        try {
            // Exceptions from dismiss or from the request are caught and dropped; if dismiss
            // throws, the cancel request is skipped and no message appears.
            dialog.dismiss();
            //请求订单信息
            cancelParent.activity.logicsPresenter.cancleOrder(cancelParent.activity, cancelParent.activity.orderId);
        } catch (Exception e) {

        }
    }
}
