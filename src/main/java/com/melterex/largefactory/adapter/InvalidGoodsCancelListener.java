/*
 * Handles the cancel button of the removal dialog by doing nothing; the AlertDialog closes itself
 * after a button press.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;

class InvalidGoodsCancelListener implements DialogInterface.OnClickListener {
    final InvalidGoodsClickListener owner;

    InvalidGoodsCancelListener(InvalidGoodsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
