/*
 * Finds the goods grid by its id in the given source and stores it in the price fragment's
 * mGridView field. unbind sets that field back to null so no view reference stays behind.
 */
package com.melterex.largefactory.shopfrontpage.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;
import com.melterex.largefactory.view.MyOverGridView;

public class ShopGridViewPriceFragment$$ViewBinder<T extends com.melterex.largefactory.shopfrontpage.fragment.ShopGridViewPriceFragment> implements ButterKnife.ViewBinder<T> {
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
