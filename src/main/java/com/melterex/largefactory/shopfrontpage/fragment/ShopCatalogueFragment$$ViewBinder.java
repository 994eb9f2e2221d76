/*
 * Finds the catalogue list view by its id in the given source and assigns it to the fragment's
 * listview field. unbind clears that field so the fragment keeps no view reference afterward.
 */
package com.melterex.largefactory.shopfrontpage.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;
import com.melterex.largefactory.view.MyListView;

public class ShopCatalogueFragment$$ViewBinder<T extends com.melterex.largefactory.shopfrontpage.fragment.ShopCatalogueFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.shopCatalogue_mylitsview, "field 'listview'");
    target.listview = finder.castView(view, R.id.shopCatalogue_mylitsview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
