/*
 * Switches the results between two layouts on each tap. sortType is incremented, and its parity
 * chooses the switch icon, the starting searchMode and a new set of listeners for the three sort
 * tabs. An even value gives switch_one, mode 1 and the grid listeners; an odd value gives
 * switch_list, mode 4 and the list listeners.
 */
package com.melterex.largefactory;

import android.view.View;

// 搜索结果切换监听
class SearchResultsSwitchClickListener implements View.OnClickListener {
  final SearchResultsActivity activity;
  SearchResultsSwitchClickListener(SearchResultsActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    this.activity.sortType += 1;
    // For example, a tap that takes sortType from 1 to 2 selects this branch, and the next tap,
    // making it 3, selects the other.
    if (this.activity.sortType % 2 == 0) {
      this.activity.mSwitch.setImageResource(R.drawable.switch_one);
      this.activity.searchMode = 1;
      this.activity.switchFragment(this.activity.searchMode);
      this.activity.mComprehensive.setOnClickListener(new SearchResultsGridComprehensiveClickListener(this));
      this.activity.mSales.setOnClickListener(new SearchResultsGridSalesClickListener(this));
      this.activity.mPrice.setOnClickListener(new SearchResultsGridPriceClickListener(this));
    } else if (this.activity.sortType % 2 == 1) {
      this.activity.mSwitch.setImageResource(R.drawable.switch_list);
      this.activity.searchMode = 4;
      this.activity.switchFragment(this.activity.searchMode);
      this.activity.mComprehensive.setOnClickListener(new SearchResultsListComprehensiveClickListener(this));
      this.activity.mSales.setOnClickListener(new SearchResultsListSalesClickListener(this));
      // In this branch the price tab gets SortTabClickListener, built with this switcher.
      this.activity.mPrice.setOnClickListener(new SortTabClickListener(this));
    }
  }
}
