/*
 * Negative-button handler of the appeal dialog: it only closes the dialog, leaving the typed
 * reason and the screen as they were.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class CancelApplyDialogListener implements DialogInterface.OnClickListener {
    final ApplyRefuseClickListener parent;

    CancelApplyDialogListener(ApplyRefuseClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
        } catch (Exception exception) {

        }
    }
}
