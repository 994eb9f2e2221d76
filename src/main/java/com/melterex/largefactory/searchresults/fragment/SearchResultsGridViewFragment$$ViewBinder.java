/*
 * Looks up the grid and back-to-top views by id in the given source and stores them in the
 * fragment's fields. findRequiredView fails when an id is absent, and the quoted field name is
 * used in its error message. unbind sets both fields back to null.
 */
package com.melterex.largefactory.searchresults.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;

public class SearchResultsGridViewFragment$$ViewBinder<T extends SearchResultsGridViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchresults_gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.searchresults_gridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.back_top, "field 'back_top'");
    target.back_top = finder.castView(view, R.id.back_top, "field 'back_top'");
  }

  @Override public void unbind(T target) {
    target.mGridView = null;
    target.back_top = null;
  }
}
