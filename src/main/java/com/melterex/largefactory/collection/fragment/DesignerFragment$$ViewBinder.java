/*
 * Binds DesignerFragment's pull-to-refresh list to its field for ButterKnife and releases it
 * again.
 */
package com.melterex.largefactory.collection.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.R;

public class DesignerFragment$$ViewBinder<T extends DesignerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when collection_fragment_listview
    // is absent from the layout, so mListView is never silently left null.
    view = finder.findRequiredView(source, R.id.collection_fragment_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.collection_fragment_listview, "field 'mListView'");
  }

  /**
   * Clearing the field lets the destroyed view be released.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
