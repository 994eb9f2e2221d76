/*
 * Wires MyOrderReceivedFragment's list, empty-text and back-to-top fields to the views with the
 * matching ids, and nulls them on unbind.
 */
package com.melterex.largefactory.myorder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;

public class MyOrderReceivedFragment$$ViewBinder<T extends com.melterex.largefactory.myorder.fragment.MyOrderReceivedFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must be present in the layout, or ButterKnife throws with the quoted field name; each
   * found view is cast to the field's declared type.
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
   * Clears all three references so no view outlives unbind.
   */
  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.empty = null;
    target.order_back_top = null;
  }
}
