/*
 * Handles the two items of the search-type picker on the hot search page. Each item closes the
 * picker, shows its label in classfy_text and stores its searchType.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.view.ShopClasstyfyView;

class HotPageClassifyClickListener implements ShopClasstyfyView.ClassifyItemClickListener {
  final SearchHotPageActivity activity;

  HotPageClassifyClickListener(SearchHotPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Any other id falls to default, so the picker stays open and searchType keeps its value.
    switch (view.getId()) {
      default:
        break;
      case R.id.search_baby:
        activity.classifyDialog.dismiss();
        activity.classfy_text.setText("宝贝");
        activity.searchType = 1;
        break;
      case R.id.search_shop:
        activity.classifyDialog.dismiss();
        activity.classfy_text.setText("店铺");
        activity.searchType = 2;
        break;
    }
  }
}
