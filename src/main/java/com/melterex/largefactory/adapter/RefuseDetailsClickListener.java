/*
 * Opens the refund details screen for one row. It passes the row's order id and refund number, the
 * adapter's viewType and its current unusedIndex, plus a flag when that flag is 1 or 2.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.RefuseDetailsActivity;
import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;

class RefuseDetailsClickListener implements View.OnClickListener {
  final RefundOrderAdapter owner;
  final int position;
  final int flag;

  RefuseDetailsClickListener( RefundOrderAdapter owner, int position, int flag ) {
    this.owner = owner;
    this.position = position;
    this.flag = flag;
  }

  public void onClick(View v) {
    Intent intent = new Intent();
    intent.setClass( owner.context, RefuseDetailsActivity.class );
    // The row is looked up in owner.items at click time, so the position must still be in range
    // when the user taps.
    intent.putExtra(
      "orderId",
      owner.items.get( position ).getOrder_id()
    );
    intent.putExtra(
      "refundId",
      owner.items.get( position ).getOgr_refund_no()
    );
    intent.putExtra( "isRefuseQuery", owner.viewType );
    // This is whatever unusedIndex holds now, for example 10000, 10001 or 1003 after one of the
    // confirm listeners ran.
    intent.putExtra( "refuse_apply_time", owner.unusedIndex );

    switch( flag ) {
    case 1:
      intent.putExtra( "flag", flag );
      break;
    case 2:
      intent.putExtra( "flag", flag );
      break;
    default:
      // Any other flag adds no "flag" extra at all.
      break;
    }

    owner.context.startActivity( intent );
  }
}
