/*
 * Positive button of the state-1 cancel dialog opened by RefundActionClickListener. It closes the
 * dialog, records 10001 in the adapter's unusedIndex and asks the presenter to cancel the row's
 * refund by its refund number.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;

import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;

class CancelApplyConfirmListener implements DialogInterface.OnClickListener {
  final RefundActionClickListener parent;

  CancelApplyConfirmListener( RefundActionClickListener parent ) {
    this.parent = parent;
  }

  public void onClick(DialogInterface dialog, int which) {
    try {
      dialog.dismiss();
      parent.owner.unusedIndex = 10001;
      parent.owner.presenter.cancleApply(
        parent.owner.context,
        parent.owner.items.get( parent.position ).getOgr_refund_no()
      );
    } catch( Exception e ) {}
  }
}
