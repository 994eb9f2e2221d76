/*
 * Forwards a tap on its view to the builder's negativeListener, passing the dialog and
 * BUTTON_NEGATIVE; that listener must be set beforehand, as it is called without a null check.
 */
package com.melterex.largefactory.view;

import android.content.DialogInterface;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final CustomDialog.Builder dialogListener;
    final CustomDialog dialog;

    CancelClickListener(CustomDialog.Builder builder, CustomDialog customDialog) {
        this.dialogListener = builder;
        this.dialog = customDialog;
    }

    public void onClick(View view) {
        dialogListener.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
