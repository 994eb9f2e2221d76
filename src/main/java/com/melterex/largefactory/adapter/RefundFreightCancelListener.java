/*
 * Negative-button handler for the freight-refund dialog opened by RefundFreightClickListener; it
 * only dismisses the dialog and sends no request.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class RefundFreightCancelListener implements OnClickListener {
  final RefundFreightClickListener parent;

  RefundFreightCancelListener(RefundFreightClickListener parent) {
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
