/*
 * Confirm-button handler for the one-button update dialog. It closes the dialog and starts
 * UpDataService with the owner's apkUrl under the extra key "apkUlr"; any exception is swallowed.
 */
package com.melterex.largefactory.UtilsNomal;

import android.content.DialogInterface;
import android.content.Intent;

import com.melterex.largefactory.service.UpDataService;

class ApiUpdateConfirmClickListener implements DialogInterface.OnClickListener {
    final UpdateChecker owner;

    ApiUpdateConfirmClickListener(UpdateChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
            Intent intent = new Intent(owner.context, UpDataService.class);
            // apkUrl holds whatever the last version response stored, and is null before one
            // arrives.
            intent.putExtra("apkUlr", owner.apkUrl);
            owner.context.startService(intent);
        } catch (Exception e) {
        }
    }
}
