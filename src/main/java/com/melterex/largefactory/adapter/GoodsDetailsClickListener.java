/*
 * Click handler for one goods row in an order list. It opens CommodityDetailsActivity for the
 * goods, or shows a toast when the goods cannot be viewed.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.myorder.fragment.bean.OrderGoodsList;

/** 买家订单的商品点击监听 */
class GoodsDetailsClickListener implements OnClickListener {
  final ObligationOrderAdapter adapter;
  private final OrderGoodsList goods;

  GoodsDetailsClickListener(ObligationOrderAdapter adapter, OrderGoodsList goods) {
    this.adapter = adapter;
    this.goods = goods;
  }

  @Override
  public void onClick(View v) {
    // 如果当前的商品是已上架的,能查看商品详情
    int state = goods.getGoods_state();
    // Only state 3 opens the details screen and passes the goods id as the goodsId extra; any
    // other state, for example 1, only shows the toast.
    if (state == 3) {
      Intent goodsDetails = new Intent(adapter.context3, CommodityDetailsActivity.class);
      goodsDetails.putExtra("goodsId", goods.getOg_goods_id());
      adapter.context3.startActivity(goodsDetails);
    } else {
      Toast.makeText(adapter.context3, "该商品已下架,无法查看商品详情", Toast.LENGTH_SHORT).show();
    }
  }
}
