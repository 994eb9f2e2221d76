/*
 * Runnable that, when run, ends the pull-to-refresh state of the sales grid fragment's mGridView.
 */
package com.melterex.largefactory.searchresults.fragment;

class GridSaleFragmentRefreshTask implements Runnable {
  final SearchResultsGridViewSaleFragment fragment;

  GridSaleFragmentRefreshTask(SearchResultsGridViewSaleFragment fragment) {
    this.fragment = fragment;
  }

  public void run() {
    fragment.mGridView.onRefreshComplete();
  }
}
