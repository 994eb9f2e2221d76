/*
 * Fills a SearchResultsListViewSaleFragment's view fields from its inflated layout. bind finds the
 * pull-to-refresh list and the back-to-top image by id and casts them into the target, and unbind
 * nulls both so the views are no longer held.
 */
package com.melterex.largefactory.searchresults.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;

public class SearchResultsListViewSaleFragment$$ViewBinder<T extends com.melterex.largefactory.searchresults.fragment.SearchResultsListViewSaleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.pull_to_refresh_listView, "field 'refreshListView'");
    target.refreshListView = finder.castView(view, R.id.pull_to_refresh_listView, "field 'refreshListView'");
    view = finder.findRequiredView(source, R.id.list_back_top, "field 'list_back_top'");
    target.list_back_top = finder.castView(view, R.id.list_back_top, "field 'list_back_top'");
  }

  @Override public void unbind(T target) {
    target.refreshListView = null;
    target.list_back_top = null;
  }
}
