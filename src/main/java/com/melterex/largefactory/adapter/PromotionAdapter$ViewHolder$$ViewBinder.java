/*
 * Finds the title and image views of a promotion row by id and assigns them to a
 * PromotionAdapter.ViewHolder; unbind sets both back to null.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;

public class PromotionAdapter$ViewHolder$$ViewBinder<T extends PromotionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookups: a missing id fails, and the quoted field name identifies it in the error.
    view = finder.findRequiredView(source, R.id.promotion_name, "field 'name'");
    target.name = finder.castView(view, R.id.promotion_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.promotion_iv, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.promotion_iv, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.imageView = null;
  }
}
