/*
 * Handles a tap on the appeal button of RefuseDetailsActivity. It reads the typed reason and opens
 * a confirm dialog, whose buttons hand off to ConfirmApplyListener or CancelApplyDialogListener.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.view.CustomDialog;

class ApplyRefuseClickListener implements View.OnClickListener {
    final RefuseDetailsActivity activity;

    ApplyRefuseClickListener(RefuseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The reason is captured at tap time, so edits made while the dialog is open never reach
        // the confirm handler.
        String reason = activity.supply_reason.getText().toString();

        new CustomDialog.Builder(activity)
                .setTitle("申请申诉")
                .setMessage("申请申诉，您的订单将会通过平台的审核，请静心等候佳音...")
                .setPositiveButton("确定", new ConfirmApplyListener(this, reason))
                .setNegativeButton("取消", new CancelApplyDialogListener(this))
                .create()
                .show();
    }
}
