/*
 * Opens the shop front page for a row, passing the shop id of the item at this position under
 * "shopId". The item is read from owner.items at click time, so the position must still be in
 * range.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.ShopFrontPageActivity;
import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;

class ShopFrontClickListener implements View.OnClickListener {
  final RefundOrderAdapter owner;
  final int position;

  ShopFrontClickListener( RefundOrderAdapter owner, int position ) {
    this.owner = owner;
    this.position = position;
  }

  public void onClick(View v) {
    Intent intent = new Intent();
    intent.setClass( owner.context, ShopFrontPageActivity.class );
    intent.putExtra( "shopId", owner.items.get( position ).getShop_id());
    owner.context.startActivity( intent );
  }
}
