/*
 * Dialog button handler for the recharge screen that only dismisses the dialog. Any exception
 * thrown by dismiss is caught and ignored.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class DismissRechargeDialogListener implements DialogInterface.OnClickListener {
    final RechargeActivity activity;

    DismissRechargeDialogListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
        }catch (Exception e){

        }
    }
}
