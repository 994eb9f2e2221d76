/*
 * Handles the submit click on a row's reason box. It reads the typed reason, then shows a confirm
 * dialog: the positive button passes that reason to ApplyCancelConfirmListener, and the negative
 * button goes to ApplyCancelDismissListener.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

import com.melterex.largefactory.view.CustomDialog;

/** Asks for confirmation before submitting the entered appeal reason */
class ApplyCancelClickListener implements View.OnClickListener {
    final RefuseActionClickListener item;

    ApplyCancelClickListener(RefuseActionClickListener item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The reason is read once, when the button is clicked, so edits made while the dialog is
        // open do not reach the confirm listener.
        String reason = item.supplyReasonInput.getText().toString();
        CustomDialog.Builder builder = new CustomDialog.Builder(item.adapter.context);
        builder.setTitle("取消申请");
        builder.setMessage("申请申诉，您的订单将会通过平台的审核，请静心等候佳音...");
        builder.setPositiveButton("确定", new ApplyCancelConfirmListener(this, reason));
        builder.setNegativeButton("取消", new ApplyCancelDismissListener(this));
        builder.create().show();
    }
}
