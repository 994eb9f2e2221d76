/*
 * Finds the goods grid by its id in the given source and assigns it to the search-results
 * fragment's mGridView field. unbind sets that field to null so no view reference outlives
 * teardown.
 */
package com.melterex.largefactory.shopfrontpage.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;
import com.melterex.largefactory.view.MyOverGridView;

public class ShopSearchResultsGridViewFragment$$ViewBinder<T extends com.melterex.largefactory.shopfrontpage.fragment.ShopSearchResultsGridViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field, if the layout has no shopfront_gridView.
    view = finder.findRequiredView(source, R.id.shopfront_gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.shopfront_gridView, "field 'mGridView'");
  }

  @Override public void unbind(T target) {
    target.mGridView = null;
  }
}
