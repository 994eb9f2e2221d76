/*
 * Cancel button of the revoke dialog. It closes the dialog and leaves the application and
 * itemIndex untouched.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;

class RevokeDismissListener implements DialogInterface.OnClickListener {
    final RevokeApplyClickListener parent;

    RevokeDismissListener(RevokeApplyClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
