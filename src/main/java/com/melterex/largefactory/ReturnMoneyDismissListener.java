/*
 * Dialog button handler that only closes the refund dialog, so nothing is checked or sent.
 * Exceptions from dismiss are ignored.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class ReturnMoneyDismissListener implements DialogInterface.OnClickListener {
  final SubmitRefundDialogListener dialogListener;

  ReturnMoneyDismissListener(SubmitRefundDialogListener dialogListener) {
    this.dialogListener = dialogListener;
  }

  public void onClick(DialogInterface dialog, int which) {
    try {
      dialog.dismiss();
    } catch (Exception e) {
    }
  }
}
