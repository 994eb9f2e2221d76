/*
 * Runnable that SearchResultsListViewFragment posts with a 1000 ms delay; it ends that fragment's
 * refreshListView refresh state.
 */
package com.melterex.largefactory.searchresults.fragment;

class ListFragmentRefreshTask implements Runnable {
  final SearchResultsListViewFragment fragment;

  ListFragmentRefreshTask(SearchResultsListViewFragment fragment) {
    this.fragment = fragment;
  }

  public void run() {
    fragment.refreshListView.onRefreshComplete();
  }
}
