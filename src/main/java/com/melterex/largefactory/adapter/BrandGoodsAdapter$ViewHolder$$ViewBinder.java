/*
 * Looks up the brand image and price views of a brand goods row by resource id and stores them in
 * a BrandGoodsAdapter.ViewHolder, then clears both fields on unbind.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;

public class BrandGoodsAdapter$ViewHolder$$ViewBinder<T extends BrandGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must exist in the row; the quoted field name labels the error raised when one is
    // missing.
    view = finder.findRequiredView(source, R.id.brand_image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.brand_image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.brand_money, "field 'price'");
    target.price = finder.castView(view, R.id.brand_money, "field 'price'");
  }

  @Override public void unbind(T target) {
    target.mImage = null;
    target.price = null;
  }
}
