/*
 * Positive-button handler that closes the dialog, writes 10001 into the adapter's shared
 * itemIndex, then asks the presenter to cancel the refund with the row's ogr_refund_no.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;

/** Return cancel button click listener */
class ReturnCancelConfirmListener implements DialogInterface.OnClickListener {
    final RefuseActionClickListener item;

    ReturnCancelConfirmListener(RefuseActionClickListener item) {
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // ConfirmRevokeListener writes 10000 here instead.
        item.adapter.itemIndex = 10001;
        item.adapter.expressPresenter.cancleApply(
                item.adapter.context, item.money.getOgr_refund_no());
    }
}
