/*
 * Row click handler that opens OrderDetailsActivity for the order at its position, passing the
 * order id and the adapter's mode as the isQuery flag.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.melterex.largefactory.OrderDetailsActivity;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;

/** 订单的点击监听器 */
class OrderDetailsClickListener implements OnClickListener {
  final ObligationOrderAdapter adapter;
  private final int position;

  /**
   * The position is captured when the row is bound, but the order id is looked up in adapter.items
   * only at click time.
   */
  OrderDetailsClickListener(ObligationOrderAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    adapter.spare = 100;
    Intent orderDetails = new Intent(adapter.context3, OrderDetailsActivity.class);
    orderDetails.putExtra("orderId", adapter.items.get(position).getOrder_id());
    // 是否为查询
    orderDetails.putExtra("isQuery", adapter.mode);

    adapter.context3.startActivity(orderDetails);

  }
}
