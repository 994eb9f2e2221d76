/*
 * Runnable that tells the fragment's refreshListView its refresh has finished, by calling
 * onRefreshComplete on it when run.
 */
package com.melterex.largefactory.searchresults.fragment;

class RefreshCompleteRunnable implements Runnable {
    final SearchResultsListViewSaleFragment fragment;

    RefreshCompleteRunnable(
            SearchResultsListViewSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Call onRefreshComplete when the list has been refreshed.
        this.fragment.refreshListView.onRefreshComplete();
    }
}
