/*
 * Forwards a click on the custom dialog's negative button to the builder's listener with which -2,
 * DialogInterface.BUTTON_NEGATIVE; dismissing is left to that listener.
 */
package com.melterex.largefactory.view;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    NegativeClickListener(CustomDialog.Builder builder, CustomDialog customdialog)
    {
        this.builder = builder;
        dialog = customdialog;
    }

    @Override
    public void onClick(View view)
    {
        builder.negativeListener.onClick(dialog, -2);
    }
}
