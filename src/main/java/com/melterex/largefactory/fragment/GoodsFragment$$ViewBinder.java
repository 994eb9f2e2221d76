/*
 * Looks up six views in a fragment's layout by resource id, casts each to the type of the matching
 * field and assigns it. unbind clears the same six fields so the fragment no longer holds those
 * views.
 */
package com.melterex.largefactory.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;
import com.melterex.largefactory.view.MyOverGridView;

public class GoodsFragment$$ViewBinder<T extends GoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup. The text passed with every call names the field, and ButterKnife
    // puts it in the error it raises when the id is missing or the cast fails.
    View view;
    view = finder.findRequiredView(source, R.id.goods_top_et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.goods_top_et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.message_isNot_read, "field 'message_isNot_read'");
    target.message_isNot_read = finder.castView(view, R.id.message_isNot_read, "field 'message_isNot_read'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.goods_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.goods_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.goods_gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.goods_gridview, "field 'gridView'");
  }

  /**
   * Must clear exactly the fields that bind sets. A field added to bind but not cleared here would
   * keep its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.message_isNot_read = null;
    target.message = null;
    target.swipeRefreshLayout = null;
    target.listView = null;
    target.gridView = null;
  }
}
