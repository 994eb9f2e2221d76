/*
 * Click handler on ReturnMoneyActivity that opens a confirm dialog for submitting a refund
 * request. ReturnMoneyConfirmListener handles the submit button and ReturnMoneyDismissListener
 * handles cancel.
 */
package com.melterex.largefactory;

import android.os.SystemClock;
import android.view.View;

import com.melterex.largefactory.view.CustomDialog;

class SubmitRefundDialogListener implements View.OnClickListener {

    final ReturnMoneyActivity activity;

    SubmitRefundDialogListener(ReturnMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setTitle("提交退款申请");
        builder.setMessage("确定提交吗?提交过后，此订单将无法做其他任何的操作");

        builder.setPositiveButton("提交", new ReturnMoneyConfirmListener(this));

        builder.setNegativeButton("取消", new ReturnMoneyDismissListener(this));

        // The calling thread pauses 1000 ms before the dialog is created and shown, so the dialog
        // appears about a second after the tap.
        SystemClock.sleep(1000);
        builder.create().show();
    }
}
