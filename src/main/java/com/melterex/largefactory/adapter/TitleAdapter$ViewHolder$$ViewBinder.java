/*
 * ButterKnife binder for TitleAdapter.ViewHolder. bind finds the title and tab views by id,
 * throwing if either is missing from the row layout, and casts them into the holder; unbind sets
 * both fields back to null.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;

public class TitleAdapter$ViewHolder$$ViewBinder<T extends TitleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.tab = null;
  }
}
