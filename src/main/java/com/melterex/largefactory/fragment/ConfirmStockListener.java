package com.melterex.largefactory.fragment;

import android.content.DialogInterface;

/**
 * Confirm button: asks the server to check stock and minimum quantities for the current user's
 * cart.
 */
class ConfirmStockListener implements DialogInterface.OnClickListener {
    final TruckFragment truckFragment;

    ConfirmStockListener(TruckFragment truckFragment) {
        this.truckFragment = truckFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //根据用户id检查库存和最小数量
        truckFragment.cartPresenter.checkStockAndMinNumber(truckFragment.activity, truckFragment.user.getUserId());
    }
}
