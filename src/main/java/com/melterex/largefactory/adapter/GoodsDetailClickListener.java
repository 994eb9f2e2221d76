/*
 * Opens the product detail screen for one refunded goods entry, passing its goods id under
 * "goodsId", but only when its goods state is 3; any other state shows a short toast instead.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.myorder.fragment.bean.RefusedMoneyGoods;

class GoodsDetailClickListener implements View.OnClickListener {
  final RefundOrderAdapter owner;
  final RefusedMoneyGoods goods;

  GoodsDetailClickListener(
    RefundOrderAdapter owner,
    RefusedMoneyGoods goods
  ) {
    this.owner = owner;
    this.goods = goods;
  }

  public void onClick(View v) {
    // The state is read at click time from the goods object given at construction.
    if (goods.getGoods_state() == 3) {
      Intent intent = new Intent();
      intent.setClass(
        owner.context,
        CommodityDetailsActivity.class
      );
      intent.putExtra( "goodsId", goods.getOg_goods_id() );
      owner.context.startActivity( intent );
    } else {
      Toast.makeText(
        owner.context,
        "该商品已下架，无法查看商品详情",
        0
      ).show();
    }
  }
}
