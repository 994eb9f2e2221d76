package com.melterex.largefactory.fragment;

import android.content.DialogInterface;

/**
 * Confirm button that deletes the checked goods from the cart.
 */
class RefreshTruckListener implements DialogInterface.OnClickListener {
    final TruckFragment truckFragment;

    RefreshTruckListener(TruckFragment truckFragment) {
        this.truckFragment = truckFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        truckFragment.deleteCheckedGoods();
    }
}
