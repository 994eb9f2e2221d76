/*
 * Shows a confirmation dialog before a return-and-refund application is submitted. Its confirm
 * button runs the checks and the submission, and its cancel button only closes the dialog. The
 * message warns that no other operation on the order is possible once it is submitted.
 */
package com.melterex.largefactory;

import android.os.SystemClock;
import android.view.View;

import com.melterex.largefactory.view.CustomDialog;

class SubmitRefundClickListener implements View.OnClickListener {
    /**
     *  activity的引用
     */
    final OnlyRefundActivity refundActivity;

    SubmitRefundClickListener(OnlyRefundActivity refundActivity) {
        this.refundActivity = refundActivity;
    }

    @Override
    public void onClick(View v) {
        CustomDialog.Builder builder = new CustomDialog
                .Builder(refundActivity);
        builder.setTitle("提交退货退款申请");
        builder.setMessage("确定提交吗?提交过后，此订单将无法做其他任何的操作");

        // set the positive button
        builder.setPositiveButton("提交",
                new SubmitRefundConfirmListener(SubmitRefundClickListener.this));

        // 取消
        builder.setNegativeButton("取消",
                new DismissSubmitDialogListener(SubmitRefundClickListener.this));

        // create the actual dialog show it
        SystemClock.sleep(1000);
        builder.create().show();
    }
}
