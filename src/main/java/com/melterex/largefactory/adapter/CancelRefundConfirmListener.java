/*
 * Positive button of the state-3 cancel dialog. It stores 10000 in the adapter's unusedIndex,
 * closes the dialog and asks the presenter to cancel the row's refund by its refund number.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;

import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;

class CancelRefundConfirmListener implements DialogInterface.OnClickListener {
  final RefundActionClickListener parent;

  CancelRefundConfirmListener( RefundActionClickListener parent ) {
    this.parent = parent;
  }

  public void onClick(DialogInterface dialog, int which) {
    // This is written outside the try, so the value is set even if dismissing throws.
    parent.owner.unusedIndex = 10000;

    try {
      dialog.dismiss();
      parent.owner.presenter.cancleApply(
        parent.owner.context,
        parent.owner.items.get( parent.position ).getOgr_refund_no()
      );
    } catch( Exception e ) {}
  }
}
