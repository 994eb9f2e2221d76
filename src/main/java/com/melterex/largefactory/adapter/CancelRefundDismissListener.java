/*
 * Negative button of the state-3 cancel dialog; it only closes the dialog, so unusedIndex and the
 * refund stay as they were.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;

class CancelRefundDismissListener implements DialogInterface.OnClickListener {
  final RefundActionClickListener parent;

  CancelRefundDismissListener( RefundActionClickListener parent ) {
    this.parent = parent;
  }

  public void onClick(DialogInterface dialog, int which) {
    try {
      dialog.dismiss();
    } catch( Exception e ) {}
  }
}
