/*
 * Positive-button handler for the confirm-receipt dialog opened by OrderStatusClickListener. It
 * dismisses the dialog and asks the presenter to confirm the row's order for the logged-in user.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;

class ConfirmReceiptOkListener implements OnClickListener {
  final OrderStatusClickListener parent;

  ConfirmReceiptOkListener(OrderStatusClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

    // All steps share one try, so an exception in any lookup skips confirmOrder and shows no
    // message.
    try {
      dialog.dismiss();
      int order_seller_id =
          parent.adapter.items.get(parent.position).getOrder_seller_id();
      long order =
          parent.adapter.items.get(parent.position).getOrder_id();
      int user_id = parent.adapter.requester.findLoginUser().getUserId();
      parent.adapter.pendingAction = 2; // CONFIRM_ORDER
      parent.adapter.presenter.confirmOrder(parent.adapter.context3, order, order_seller_id, user_id);
    } catch (Exception e) {
    }
  }
}
