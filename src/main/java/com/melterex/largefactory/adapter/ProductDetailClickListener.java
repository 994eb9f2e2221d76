/*
 * Opens the product detail screen when a row's front layout is tapped, passing the product id as
 * goodsId, then plays a slide transition.
 */
package com.melterex.largefactory.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.R;
import com.melterex.largefactory.fragment.bean.ProductInfo;

class ProductDetailClickListener implements View.OnClickListener {
    final CartExpandableAdapter adapter;
    final ProductInfo product;

    ProductDetailClickListener(CartExpandableAdapter adapter, final ProductInfo product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CommodityDetailsActivity.class);
		intent.putExtra("goodsId", product.getId());
		// The adapter's context is cast to Activity for the transition that follows, so it must be
		// an Activity or the cast throws.
		adapter.context.startActivity(intent);
        ((Activity)adapter.context).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
