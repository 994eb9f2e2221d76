package com.melterex.largefactory.adapter;

import android.content.DialogInterface;

/**
 * Dialog button handler that closes the dialog and does nothing else.
 */
class DialogDismissListener implements DialogInterface.OnClickListener {
    final RefuseActionClickListener item;

    DialogDismissListener(RefuseActionClickListener item) {
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
