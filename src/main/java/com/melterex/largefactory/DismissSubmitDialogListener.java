/*
 * Cancel button of the refund submit dialog: it dismisses the dialog and swallows any exception,
 * so nothing is submitted. The parent reference passed in is stored but never read.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class DismissSubmitDialogListener implements DialogInterface.OnClickListener {
    /**
     *  父类的引用
     */
    final SubmitRefundClickListener submitParent;

    DismissSubmitDialogListener(SubmitRefundClickListener submitParent) {
        this.submitParent = submitParent;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }
}
