/*
 * Negative-button handler for the confirm-receipt dialog opened by OrderStatusClickListener; it
 * only dismisses the dialog, so the order stays unconfirmed.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class ConfirmReceiptCancelListener implements OnClickListener {
  final OrderStatusClickListener parent;

  ConfirmReceiptCancelListener(OrderStatusClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

    try {
      dialog.dismiss();
    } catch (Exception e) {
    }
  }
}
