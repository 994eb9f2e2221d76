package com.melterex.largefactory.fragment;

import android.content.DialogInterface;

/**
 * Button with no action; the dialog's own button handling closes it.
 */
class EmptyDialogListener implements DialogInterface.OnClickListener {
    final TruckFragment truckFragment;

    EmptyDialogListener(TruckFragment truckFragment) {
        this.truckFragment = truckFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
