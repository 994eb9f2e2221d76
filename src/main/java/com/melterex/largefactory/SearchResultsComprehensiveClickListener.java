/*
 * Selects the comprehensive sort tab. It sets searchMode to 1, colors this tab #d91822 and the
 * sales and price tabs #333333, then refreshes the arrows and the fragment for that mode.
 */
package com.melterex.largefactory;

import android.graphics.Color;
import android.view.View;

// 综合排序列表监听
class SearchResultsComprehensiveClickListener implements View.OnClickListener {
  final SearchResultsActivity activity;

  SearchResultsComprehensiveClickListener(SearchResultsActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    // numberArg grows on every tab tap and goes to updateSortArrows together with the mode.
    this.activity.numberArg += 1;
    this.activity.searchMode = 1;
    this.activity.mComprehensive.setTextColor(Color.parseColor("#d91822"));
    this.activity.mSales.setTextColor(Color.parseColor("#333333"));
    this.activity.mPrice.setTextColor(Color.parseColor("#333333"));
    this.activity.updateSortArrows(this.activity.searchMode, this.activity.numberArg);
    this.activity.switchFragment(this.activity.searchMode);
  }
}
