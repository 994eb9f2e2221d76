/*
 * Looks up the banner image and the nested BrandGoodsLayout of a brand list row and stores them in
 * a BrandSpecialAdapter.ViewHolder; unbind sets both back to null.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;
import com.melterex.largefactory.view.BrandGoodsLayout;

public class BrandSpecialAdapter$ViewHolder$$ViewBinder<T extends BrandSpecialAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must be present in the row and match its field type, or the lookup fails, naming the
    // quoted field.
    view = finder.findRequiredView(source, R.id.brand_banner, "field 'img'");
    target.img = finder.castView(view, R.id.brand_banner, "field 'img'");
    view = finder.findRequiredView(source, R.id.brandgoodsLayout, "field 'brandgoodsLayout'");
    target.brandgoodsLayout = finder.castView(view, R.id.brandgoodsLayout, "field 'brandgoodsLayout'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.brandgoodsLayout = null;
  }
}
