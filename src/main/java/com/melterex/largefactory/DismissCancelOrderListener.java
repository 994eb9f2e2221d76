/*
 * Cancel button of the cancel-order dialog: it only dismisses the dialog, ignoring any exception,
 * and leaves the order untouched. The parent reference is stored but not read.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class DismissCancelOrderListener implements DialogInterface.OnClickListener {
    /**
     *  引用父类
     */
    final CancelOrderClickListener cancelParent;

    DismissCancelOrderListener(CancelOrderClickListener cancelParent) {
        this.cancelParent = cancelParent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //取消
        try {
            dialog.dismiss();
        } catch (Exception e) {

        }
    }
}
