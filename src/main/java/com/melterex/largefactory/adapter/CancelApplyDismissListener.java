/*
 * Negative button of the state-1 cancel dialog; it only closes the dialog, so unusedIndex and the
 * refund stay untouched.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;

class CancelApplyDismissListener implements DialogInterface.OnClickListener {
  final RefundActionClickListener parent;

  CancelApplyDismissListener( RefundActionClickListener parent ) {
    this.parent = parent;
  }

  public void onClick(DialogInterface dialog, int which) {
    try {
      dialog.dismiss();
    } catch( Exception e ) {}
  }
}
