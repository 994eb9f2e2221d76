/*
 * Positive-button handler for the cancel-order dialog. It closes the dialog, then asks the
 * adapter's presenter to cancel the order in the parent listener's row.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;

class CancelOrderOkListener implements OnClickListener {
  final OrderActionClickListener parent;

  CancelOrderOkListener(OrderActionClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      dialog.dismiss();
    } catch (Exception e) {
    }
    // The order id is read from adapter.items when the button is pressed, using the row position
    // that the parent listener captured.
    long order_id = parent.adapter.items.get(parent.position).getOrder_id();
    parent.adapter.pendingAction = 1; // CANCEL_ORDER
    parent.adapter.presenter.cancleOrder(parent.adapter.context3, order_id);
  }
}
