/*
 * Forwards a tap on its view to the builder's positiveListener with the dialog and
 * BUTTON_POSITIVE, as the cancel listener does with the negative one.
 */
package com.melterex.largefactory.view;

import android.content.DialogInterface;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final CustomDialog.Builder dialogListener;
    final CustomDialog dialog;

    ConfirmClickListener(CustomDialog.Builder builder, CustomDialog customDialog) {
        this.dialogListener = builder;
        this.dialog = customDialog;
    }

    public void onClick(View view) {
        dialogListener.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
