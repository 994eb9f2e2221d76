package com.melterex.largefactory.UtilsNomal;

import android.content.DialogInterface;

/**
 * Dismisses the update dialog and stores the popup preference.
 */
class UpdateCancelClickListener implements DialogInterface.OnClickListener {
    final UpdateChecker owner;

    UpdateCancelClickListener(UpdateChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // This key differs from "isPopu", which the popup listener reads.
            AppPreferences.putPopuValue(owner.context, "isPoup", false);
            dialog.dismiss();

        } catch (Exception e) {

        }
    }
}
