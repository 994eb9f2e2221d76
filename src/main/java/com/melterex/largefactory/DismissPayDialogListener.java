/*
 * Dialog button handler for the recharge screen's pay dialog that only dismisses it. Any exception
 * thrown by dismiss is caught and ignored.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class DismissPayDialogListener implements DialogInterface.OnClickListener {
    final RechargeActivity activity;

    DismissPayDialogListener(RechargeActivity activity) {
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
