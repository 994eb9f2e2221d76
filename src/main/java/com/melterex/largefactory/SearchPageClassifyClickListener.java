/*
 * Handles the two items of the search page's type picker. Each item closes the picker, writes its
 * label into classfy_text and sets searchType: 1 for search_baby, 2 for search_shop.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.view.ShopClasstyfyView;

// 搜索选择框点击监听
class SearchPageClassifyClickListener implements ShopClasstyfyView.ClassifyItemClickListener {
  final SearchPageActivity activity;

  SearchPageClassifyClickListener(SearchPageActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    // Other ids fall to default, leaving the picker open and searchType as it was.
    switch (view.getId()) {
      default:
        break;
      case R.id.search_baby:
        this.activity.classifyDialog.dismiss();
        this.activity.classfy_text.setText("宝贝");
        this.activity.searchType = 1;
        break;
      case R.id.search_shop:
        this.activity.classifyDialog.dismiss();
        this.activity.classfy_text.setText("店铺");
        this.activity.searchType = 2;
        break;
    }
  }
}
