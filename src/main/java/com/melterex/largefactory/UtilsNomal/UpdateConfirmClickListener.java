/*
 * Confirm handler for the two-button update dialog. It dismisses the dialog, then starts
 * UpDataService with owner.apkUrl in the "apkUlr" extra; failures are caught and ignored.
 */
package com.melterex.largefactory.UtilsNomal;

import android.content.DialogInterface;
import android.content.Intent;

import com.melterex.largefactory.service.UpDataService;

class UpdateConfirmClickListener implements DialogInterface.OnClickListener {
    final UpdateChecker owner;

    UpdateConfirmClickListener(UpdateChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
            Intent intent = new Intent(owner.context, UpDataService.class);
            intent.putExtra("apkUlr", owner.apkUrl);
            // The dialog is only shown after a response has stored apkUrl.
            owner.context.startService(intent);
        } catch (Exception e) {
        }
    }
}
