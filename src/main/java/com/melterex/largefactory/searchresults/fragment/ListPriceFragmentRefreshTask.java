/*
 * Runnable that SearchResultsListViewPriceFragment posts with a 1000 ms delay; it ends that
 * fragment's refreshListView refresh state.
 */
package com.melterex.largefactory.searchresults.fragment;

class ListPriceFragmentRefreshTask implements Runnable {
  final SearchResultsListViewPriceFragment fragment;

  ListPriceFragmentRefreshTask(SearchResultsListViewPriceFragment fragment) {
    this.fragment = fragment;
  }

  public void run() {
    fragment.refreshListView.onRefreshComplete();
  }
}
