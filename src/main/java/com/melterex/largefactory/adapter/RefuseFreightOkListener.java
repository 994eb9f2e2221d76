/*
 * Apply-button handler for the freight-refund dialog opened by OrderStatusClickListener. With
 * non-empty input, it hides the keyboard, dismisses the dialog, records action 4 on the adapter,
 * and sends the parsed freight and the order id to refuseFreight.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.text.TextUtils;
import android.widget.EditText;

import com.melterex.largefactory.UtilsNomal.CommonUtils;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;

class RefuseFreightOkListener implements OnClickListener {
  final OrderStatusClickListener parent;
  private final EditText freightInput;

  RefuseFreightOkListener(OrderStatusClickListener parent, EditText freightInput) {
    this.parent = parent;
    this.freightInput = freightInput;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

    if (!TextUtils.isEmpty(freightInput.getText().toString())) {
      CommonUtils.hideMethod(parent.adapter.context3);
      try {
        dialog.dismiss();
        parent.adapter.pendingAction = 4; // REFUSE_FREIGHT
        float freight;
        // Parsing happens after dismiss, so input such as abc closes the dialog, and the exception
        // is swallowed with no request sent.
        freight = Float.valueOf(freightInput.getText().toString());
        parent.adapter.presenter.refuseFreight(
            parent.adapter.context3, parent.adapter.items.get(parent.position).getOrder_id(), freight);
      } catch (Exception e) {
      }
    }
  }
}
