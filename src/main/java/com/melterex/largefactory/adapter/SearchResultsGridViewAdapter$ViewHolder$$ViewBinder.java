/*
 * Finds the image, name and price views of a search result cell and assigns them to a
 * SearchResultsGridViewAdapter.ViewHolder. unbind nulls all three so the holder releases the
 * views; bind must run before any field is used.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;

public class SearchResultsGridViewAdapter$ViewHolder$$ViewBinder<T extends SearchResultsGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view that does not match the field type fails the lookup, and the error
    // names the quoted field.
    view = finder.findRequiredView(source, R.id.searchresults_gv_iv, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.searchresults_gv_iv, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.searchresults_gv_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.searchresults_gv_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.searchresults_gv_money, "field 'goodsPrice'");
    target.goodsPrice = finder.castView(view, R.id.searchresults_gv_money, "field 'goodsPrice'");
  }

  @Override public void unbind(T target) {
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsPrice = null;
  }
}
