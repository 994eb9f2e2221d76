/*
 * ButterKnife binder for StoreDirectoryListViewAdapter.ViewHolder, reached through
 * ButterKnife.bind in the holder's constructor. bind looks up the category title text view and the
 * product grid by id and casts them into the holder's fields; unbind clears both.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;
import com.melterex.largefactory.view.MyOverGridView;

public class StoreDirectoryListViewAdapter$ViewHolder$$ViewBinder<T extends StoreDirectoryListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the row layout, and the quoted field name
    // appears in that error.
    view = finder.findRequiredView(source, R.id.storedirectory_listview_suitdress, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.storedirectory_listview_suitdress, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.storedirectory_listview_suitdress_gridView, "field 'lv_product'");
    target.lv_product = finder.castView(view, R.id.storedirectory_listview_suitdress_gridView, "field 'lv_product'");
  }

  @Override public void unbind(T target) {
    target.tv_content = null;
    target.lv_product = null;
  }
}
