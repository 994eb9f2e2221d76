/*
 * Looks up the title TextView, the nested GoodsLayout and the clickable LinearLayout of a product
 * list row by id and assigns them to a ProductSpecialAdapter.ViewHolder. unbind clears all three
 * fields so the holder no longer refers to the views.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;
import com.melterex.largefactory.view.GoodsLayout;

public class ProductSpecialAdapter$ViewHolder$$ViewBinder<T extends ProductSpecialAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id or a view of the wrong type fails with the quoted
    // field name in the message.
    view = finder.findRequiredView(source, R.id.product_serialName, "field 'subjectNameCount'");
    target.subjectNameCount = finder.castView(view, R.id.product_serialName, "field 'subjectNameCount'");
    view = finder.findRequiredView(source, R.id.goodsLayout, "field 'goodsLayout'");
    target.goodsLayout = finder.castView(view, R.id.goodsLayout, "field 'goodsLayout'");
    view = finder.findRequiredView(source, R.id.product_ll, "field 'product_ll'");
    target.product_ll = finder.castView(view, R.id.product_ll, "field 'product_ll'");
  }

  @Override public void unbind(T target) {
    target.subjectNameCount = null;
    target.goodsLayout = null;
    target.product_ll = null;
  }
}
