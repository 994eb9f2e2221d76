/*
 * Closes the quantity dialog when its cancel button is pressed; the typed number is dropped and no
 * callback is made.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;

class EditNumberCancelListener implements DialogInterface.OnClickListener {
    final EditNumberClickListener owner;

    EditNumberCancelListener(EditNumberClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try{
            dialog.dismiss();
        }catch(Exception e){
        }
    }
}
