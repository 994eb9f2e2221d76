/*
 * Opens ShopFrontPageActivity for the shop of the order at a fixed position in the adapter's
 * items. The item is looked up only at click time, so that position must still exist when the user
 * taps.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.melterex.largefactory.ShopFrontPageActivity;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;

/** 点击进入店铺首页的监听器 */
class OrderShopFrontClickListener implements OnClickListener {
  final ObligationOrderAdapter adapter;
  private final int position;

  OrderShopFrontClickListener(ObligationOrderAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The adapter's context3 is used both to build the intent and to start the activity.
    Intent intent = new Intent(adapter.context3, ShopFrontPageActivity.class);
    // 把shop_id传过去
    intent.putExtra("shopId", adapter.items.get(position).getOrder_shop_id());
    adapter.context3.startActivity(intent);
  }
}
