/*
 * Opens CommodityDetailsActivity for the brand item captured at construction, passing its
 * goods_id.
 */
package com.melterex.largefactory.view;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.home.fragment.bean.BrandData;

class GoodsItemClickListener implements View.OnClickListener {
    final BrandGoodsLayout layout;
    final BrandData brandData;

    GoodsItemClickListener(BrandGoodsLayout brandgoodslayout, BrandData brand)
    {
        layout = brandgoodslayout;
        brandData = brand;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(layout.context, CommodityDetailsActivity.class);
        // The details screen reads the item from the "goodsId" extra, so the key must match there.
        intent.putExtra("goodsId", brandData.getGoods_id());
        layout.context.startActivity(intent);
    }
}
