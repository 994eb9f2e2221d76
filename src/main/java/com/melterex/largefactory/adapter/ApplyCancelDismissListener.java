/*
 * Cancel handler of the appeal dialog; it closes the dialog and sends no request, so nothing in
 * the row changes.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;

/**
 * Cancel button of the appeal dialog; it only closes the dialog and keeps the typed reason.
 */
class ApplyCancelDismissListener implements DialogInterface.OnClickListener {
    final ApplyCancelClickListener parent;

    ApplyCancelDismissListener(ApplyCancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismiss errors are ignored in the same way as in the confirm path.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // Ignore dismiss errors
        }
    }
}
