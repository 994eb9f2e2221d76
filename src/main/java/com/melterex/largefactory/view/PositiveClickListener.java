/*
 * Forwards a click on the custom dialog's positive button to the builder's listener with which -1,
 * DialogInterface.BUTTON_POSITIVE; this listener does not dismiss.
 */
package com.melterex.largefactory.view;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    PositiveClickListener(CustomDialog.Builder builder, CustomDialog customdialog)
    {
        this.builder = builder;
        dialog = customdialog;
    }

    @Override
    public void onClick(View view)
    {
        builder.positiveListener.onClick(dialog, -1);
    }
}
