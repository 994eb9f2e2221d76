/*
 * Connects MyOrderCancleFragment's list, empty-text and back-to-top fields to the inflated layout,
 * and clears them again. bind looks up each required id, throwing if that view is missing, and
 * casts it to the field type. unbind sets the three fields back to null.
 */
package com.melterex.largefactory.myorder.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.R;

public class MyOrderCancleFragment$$ViewBinder<T extends MyOrderCancleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error message when the lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.myorder_fragment_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.myorder_fragment_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.order_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.order_empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.order_back_top, "field 'order_back_top'");
    target.order_back_top = finder.castView(view, R.id.order_back_top, "field 'order_back_top'");
  }

  /**
   * Clearing the references keeps the fragment from holding views that belong to a destroyed
   * layout.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.empty = null;
    target.order_back_top = null;
  }
}
