/*
 * Finds the name TextView of a store category cell by id and stores it in a
 * StoreDirectoryGridViewAdapter.ViewHolder; unbind sets it back to null.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;

public class StoreDirectoryGridViewAdapter$ViewHolder$$ViewBinder<T extends StoreDirectoryGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required and fails, naming the quoted field, if the id is absent.
    view = finder.findRequiredView(source, R.id.storedirectory_gridView_name, "field 'name'");
    target.name = finder.castView(view, R.id.storedirectory_gridView_name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.name = null;
  }
}
