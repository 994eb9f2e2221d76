/*
 * Opens SearchPageActivity as soon as the watched view gains focus. Losing focus does nothing.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

// 分类搜索页监听
class SearchClassificationFocusListener implements View.OnFocusChangeListener {
  final SearchClassification classification;

  SearchClassificationFocusListener(SearchClassification classification) {
    this.classification = classification;
  }

  public void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      Intent intent = new Intent(this.classification, SearchPageActivity.class);
      // The search stays inside the shop whose categories are shown.
      intent.putExtra("searchId", 1);
      // The shopId comes from this screen's own intent, or -1 when that intent has none.
      intent.putExtra("shopId", this.classification.getIntent().getIntExtra("shopId", -1));
      this.classification.startActivity(intent);
    }
  }
}
