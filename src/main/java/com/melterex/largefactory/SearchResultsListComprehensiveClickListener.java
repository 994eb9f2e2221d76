/*
 * Comprehensive tab handler that the view switcher installs when sortType is odd. It increments
 * numberArg, sets searchMode 4, the same mode the switcher starts that branch with, colors this
 * tab #d91822 and the other two #333333, then refreshes the arrows and fragment.
 */
package com.melterex.largefactory;

import android.graphics.Color;
import android.view.View;

class SearchResultsListComprehensiveClickListener implements View.OnClickListener {
  final SearchResultsSwitchClickListener switchListener;

  SearchResultsListComprehensiveClickListener(SearchResultsSwitchClickListener switchListener) {
    this.switchListener = switchListener;
  }

  public void onClick(View view) {
    this.switchListener.activity.numberArg += 1;
    this.switchListener.activity.searchMode = 4;
    this.switchListener.activity.mComprehensive.setTextColor(Color.parseColor("#d91822"));
    this.switchListener.activity.mSales.setTextColor(Color.parseColor("#333333"));
    this.switchListener.activity.mPrice.setTextColor(Color.parseColor("#333333"));
    // The mode is set first because updateSortArrows and switchFragment both read it.
    this.switchListener.activity.updateSortArrows(this.switchListener.activity.searchMode, this.switchListener.activity.numberArg);
    this.switchListener.activity.switchFragment(this.switchListener.activity.searchMode);
  }
}
