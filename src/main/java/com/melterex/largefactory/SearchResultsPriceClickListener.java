/*
 * Selects the price sort tab. It increments numberArg, sets searchMode 3, colors the price tab
 * #d91822 and the other two #333333, then refreshes the arrows and the fragment.
 */
package com.melterex.largefactory;

import android.graphics.Color;
import android.view.View;

class SearchResultsPriceClickListener implements View.OnClickListener {
  final SearchResultsActivity activity;

  SearchResultsPriceClickListener(SearchResultsActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    this.activity.numberArg += 1;
    this.activity.searchMode = 3;
    this.activity.mComprehensive.setTextColor(Color.parseColor("#333333"));
    this.activity.mSales.setTextColor(Color.parseColor("#333333"));
    this.activity.mPrice.setTextColor(Color.parseColor("#d91822"));
    this.activity.updateSortArrows(this.activity.searchMode, this.activity.numberArg);
    this.activity.switchFragment(this.activity.searchMode);
  }
}
