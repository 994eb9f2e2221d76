/*
 * Submits a row's return tracking number after two checks. A short toast asks for the number when
 * the input is empty, and another asks for a company when owner.expressId is 0 or
 * owner.expressName is null.
 */
package com.melterex.largefactory.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.CommonUtils;
import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;

class SubmitExpressClickListener implements View.OnClickListener {
  final RefundActionClickListener parent;

  SubmitExpressClickListener( RefundActionClickListener parent ) {
    this.parent = parent;
  }

  public void onClick(View v) {
    String s = parent.expressInput.getText().toString();

    if( TextUtils.isEmpty( s ) ) {
      Toast.makeText( parent.owner.context, "运单号不能为空", 0 ).show();
    } else if (
      parent.owner.expressId == 0 ||
      parent.owner.expressName == null
    ) {
      Toast.makeText( parent.owner.context, "请选择物流公司", 0 ).show();
    } else {
      // Once both checks pass, the panel is hidden and CommonUtils.hideMethod runs before the
      // presenter gets the refund number, tracking text, company id and name.
      parent.panel.setVisibility( 8);
      CommonUtils.hideMethod( parent.owner.context );
      parent.owner.presenter.submitExpressNumber(
        parent.owner.context,
        parent.owner.items.get( parent.position ).getOgr_refund_no(),
        s,
        parent.owner.expressId,
        parent.owner.expressName
      );
    }
  }
}
