/*
 * Sales tab handler that the view switcher installs when sortType is odd. It increments numberArg,
 * sets searchMode 5, colors the sales tab #d91822 and the comprehensive and price tabs #333333,
 * then refreshes the arrows and the fragment.
 */
package com.melterex.largefactory;

import android.graphics.Color;
import android.view.View;

class SearchResultsListSalesClickListener implements View.OnClickListener {
  final SearchResultsSwitchClickListener switchListener;

  SearchResultsListSalesClickListener(SearchResultsSwitchClickListener switchListener) {
    this.switchListener = switchListener;
  }

  public void onClick(View view) {
    this.switchListener.activity.numberArg += 1;
    this.switchListener.activity.searchMode = 5;
    this.switchListener.activity.mComprehensive.setTextColor(Color.parseColor("#333333"));
    this.switchListener.activity.mSales.setTextColor(Color.parseColor("#d91822"));
    this.switchListener.activity.mPrice.setTextColor(Color.parseColor("#333333"));
    // The new searchMode must be set before these two calls read it.
    this.switchListener.activity.updateSortArrows(this.switchListener.activity.searchMode, this.switchListener.activity.numberArg);
    this.switchListener.activity.switchFragment(this.switchListener.activity.searchMode);
  }
}
