/*
 * Click handler for one special-sale product. It opens ProjectThree with the product's sa_id as
 * sid and flag 100, while PromotionClickListener opens the same screen with flag 101.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.melterex.largefactory.ProjectThree;
import com.melterex.largefactory.home.fragment.bean.ProductListData;

/** 商品特卖点击监听器 */
class ProductSpecialClickListener implements OnClickListener {
  final ProductSpecialAdapter adapter;
  private final ProductListData data;

  ProductSpecialClickListener(ProductSpecialAdapter adapter, ProductListData data) {
    this.adapter = adapter;
    this.data = data;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(adapter.context, ProjectThree.class);
    // The id comes from the data object captured at bind time, not from a lookup in a list.
    intent.putExtra("sid", data.getSa_id());
    intent.putExtra("flag", 100);
    adapter.context.startActivity(intent);
  }
}
