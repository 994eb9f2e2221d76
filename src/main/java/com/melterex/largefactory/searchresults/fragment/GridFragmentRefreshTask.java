/*
 * Runnable that, when run, ends the pull-to-refresh state of the given fragment's mGridView.
 */
package com.melterex.largefactory.searchresults.fragment;

class GridFragmentRefreshTask implements Runnable {
  final SearchResultsGridViewFragment fragment;

  GridFragmentRefreshTask(SearchResultsGridViewFragment fragment) {
    this.fragment = fragment;
  }

  public void run() {
    fragment.mGridView.onRefreshComplete();
  }
}
