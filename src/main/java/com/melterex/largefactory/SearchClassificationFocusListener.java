package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

// 分类搜索页监听
class SearchClassificationFocusListener implements View.OnFocusChangeListener {
  final SearchClassification classification;

  SearchClassificationFocusListener(SearchClassification classification) {
    this.classification = classification;
  }

  /**
   * Gaining focus opens the search page instead of editing in place.
   */
  public void onFocusChange(View view, boolean hasFocus) {
    // Losing focus does nothing.
    if (hasFocus) {
      Intent intent = new Intent(this.classification, SearchPageActivity.class);
      this.classification.startActivity(intent);
    }
  }
}
