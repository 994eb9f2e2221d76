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
            // The same flag the popup listener and the home list read: no more update dialogs until
            // the next start.
            AppPreferences.putPopuValue(owner.context, "isPoup", false);
            dialog.dismiss();

        } catch (Exception e) {

        }
    }
}
