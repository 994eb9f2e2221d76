/*
 * Opens the commodity details screen for the goods item tapped in a shop row's grid. It reads the
 * item from the grid's adapter and passes its sg_goods_id as the goodsId extra.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.shop.bean.ShopGoods;

class ShopGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final ShopListAdapter parent;

    ShopGoodsItemClickListener(ShopListAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The cast holds as long as the grid's adapter returns ShopGoods items at each position.
        ShopGoods mShopGoods = (ShopGoods) adapterView.getItemAtPosition(position);
        Intent mIntent = new Intent(parent.context, CommodityDetailsActivity.class);
        mIntent.putExtra("goodsId", mShopGoods.getSg_goods_id());
        parent.context.startActivity(mIntent);
    }
}
