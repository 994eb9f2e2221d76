/*
 * Runnable that, when run, ends the pull-to-refresh state of the price grid fragment's mGridView.
 */
package com.melterex.largefactory.searchresults.fragment;

class GridPriceFragmentRefreshTask implements Runnable {
  final SearchResultsGridViewPriceFragment fragment;

  GridPriceFragmentRefreshTask(SearchResultsGridViewPriceFragment fragment) {
    this.fragment = fragment;
  }

  public void run() {
    fragment.mGridView.onRefreshComplete();
  }
}
