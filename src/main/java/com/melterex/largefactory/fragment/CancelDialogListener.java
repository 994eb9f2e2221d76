package com.melterex.largefactory.fragment;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final TruckFragment truckFragment;

    CancelDialogListener(TruckFragment truckFragment) {
        this.truckFragment = truckFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
