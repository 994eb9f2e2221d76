/*
 * Apply-button handler for the freight-refund dialog. If the field is not empty, it hides the
 * keyboard, closes the dialog, parses the freight and sends it with the row's order id to the
 * presenter's refuseFreight.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.melterex.largefactory.UtilsNomal.CommonUtils;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;

class RefundFreightOkListener implements OnClickListener {
  final RefundFreightClickListener parent;
  private final EditText freightInput;

  RefundFreightOkListener(RefundFreightClickListener parent, EditText freightInput) {
    this.parent = parent;
    this.freightInput = freightInput;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Empty input does nothing at all.
    if (!TextUtils.isEmpty(freightInput.getText().toString())) {

      CommonUtils.hideMethod(parent.adapter.context3);
      try {
        dialog.dismiss();
        parent.adapter.pendingAction = 4; // REFUSE_FREIGHT
        float freight;
        // Text that is not a number, such as 1.2.3, throws here, and the catch drops the request
        // after the dialog has already closed.
        freight = Float.valueOf(freightInput.getText().toString());

        Log.i("freight", freight + "");
        parent.adapter.presenter.refuseFreight(
            parent.adapter.context3,
            parent.adapter.items.get(parent.position).getOrder_id(),
            freight);
      } catch (Exception e) {
      }
    }
  }
}
