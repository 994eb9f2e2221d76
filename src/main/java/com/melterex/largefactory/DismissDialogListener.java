/*
 * Dialog button handler that only dismisses the dialog. It changes no state in the activity, so
 * pressing this button just closes the dialog.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final ManagementReceivingAddressActivity activity;

    DismissDialogListener(ManagementReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
