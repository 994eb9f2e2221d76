/*
 * Positive button of the revoke dialog. It writes 10000 into the adapter's shared itemIndex,
 * closes the dialog, then asks the presenter to cancel the refund with the row's ogr_refund_no.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;

class ConfirmRevokeListener implements DialogInterface.OnClickListener {
    final RevokeApplyClickListener parent;

    ConfirmRevokeListener(RevokeApplyClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.item.adapter.itemIndex = 10000;
        dialog.dismiss();
        parent.item.adapter.expressPresenter.cancleApply(
                parent.item.adapter.context, parent.item.money.getOgr_refund_no());
    }
}
