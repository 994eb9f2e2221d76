/*
 * Dialog button handler for the receiving address screen that only dismisses the dialog. Any
 * exception thrown by dismiss is caught and ignored.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ReceivingAddressActivity activity;

    CancelDialogListener(ReceivingAddressActivity activity) {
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
