/*
 * Dialog button handler for the recharge screen's tip dialog that only dismisses it. Any exception
 * thrown by dismiss is caught and ignored.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class DismissTipDialogListener implements DialogInterface.OnClickListener {
    final RechargeActivity activity;

    DismissTipDialogListener(RechargeActivity activity) {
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
