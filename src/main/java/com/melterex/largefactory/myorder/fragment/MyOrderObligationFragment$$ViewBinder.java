/*
 * Connects MyOrderObligationFragment's mListView, empty and order_back_top fields to views in its
 * layout by id, and clears them again.
 */
package com.melterex.largefactory.myorder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;

public class MyOrderObligationFragment$$ViewBinder<T extends com.melterex.largefactory.myorder.fragment.MyOrderObligationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required and cast to its field's type; a missing id makes
   * ButterKnife throw, with the quoted field name in the message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myorder_fragment_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.myorder_fragment_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.order_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.order_empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.order_back_top, "field 'order_back_top'");
    target.order_back_top = finder.castView(view, R.id.order_back_top, "field 'order_back_top'");
  }

  /**
   * Nulls all three fields so the fragment keeps no view after unbind.
   */
  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.empty = null;
    target.order_back_top = null;
  }
}
