/*
 * Asks for confirmation before an order is cancelled. A click builds a dialog whose message
 * includes the activity's order serial number. Its confirm listener sends the cancel request and
 * its cancel listener only closes the dialog. Both button listeners receive this object and reach
 * the activity through its activity field.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.view.CustomDialog;

class CancelOrderClickListener implements View.OnClickListener {

    /**
     * activity的引用
     */
    final OrderDetailsActivity activity;

    CancelOrderClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CustomDialog.Builder builder = new CustomDialog
                .Builder(activity);

        // set message
        builder.setMessage("您确定取消订单？订单号" + activity.orderSerialNumber + "取消订单后，将无法支付");

        // set title
        builder.setTitle("提示");

        // set the confirm button
        builder.setPositiveButton("取消订单",
                new ConfirmCancelOrderListener(CancelOrderClickListener.this));
        // 取消
        builder.setNegativeButton("取消",
                new DismissCancelOrderListener(CancelOrderClickListener.this));

        // create the dialog and show it
        builder.create().show();
    }
}
