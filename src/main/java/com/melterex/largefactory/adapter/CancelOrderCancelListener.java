/*
 * Negative-button handler for the cancel-order confirmation dialog built by
 * OrderActionClickListener; it only dismisses the dialog and leaves the order untouched.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class CancelOrderCancelListener implements OnClickListener {
  final OrderActionClickListener parent;

  CancelOrderCancelListener(OrderActionClickListener parent) {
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
