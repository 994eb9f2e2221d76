/*
 * Opens the details screen for one goods item on tap, passing its id as the "goodsId" extra, then
 * slides the new screen in from the right. The layout's context must be an Activity, since the
 * transition call casts it.
 */
package com.melterex.largefactory.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.R;
import com.melterex.largefactory.home.fragment.bean.ProductsGoods;

class GoodsClickListener implements View.OnClickListener {
    final GoodsLayout owner;
    final ProductsGoods goods;

    GoodsClickListener(GoodsLayout layout, ProductsGoods goods) {
        this.owner = layout;
        this.goods = goods;
    }

    public void onClick(View view) {
        Intent intent = new Intent(owner.context, CommodityDetailsActivity.class);
        intent.putExtra("goodsId", goods.getGoods_id());
        owner.context.startActivity(intent);
        ((Activity) owner.context).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
