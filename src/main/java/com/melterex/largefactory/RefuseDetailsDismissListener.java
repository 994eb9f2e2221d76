/*
 * Dialog button listener for RefuseDetailsActivity. Whatever button index arrives, it only closes
 * the dialog it was clicked on.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class RefuseDetailsDismissListener implements DialogInterface.OnClickListener {
    final RefuseDetailsActivity activity;

    RefuseDetailsDismissListener(RefuseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any exception from dismiss is ignored; the only effect of this button is closing the
        // dialog.
        try {
            dialog.dismiss();
        } catch (Exception ex) {

        }
    }
}
