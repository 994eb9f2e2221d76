/*
 * ButterKnife binder for CommodityDetailsActivity: bind looks up five required views by id in the
 * source, casts each to its field type and stores it in the activity. unbind sets the same five
 * fields back to null, so the activity holds no views afterwards.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.view.CustomViewPager;

public class CommodityDetailsActivity$$ViewBinder<T extends CommodityDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field name string only labels the error raised when that view is missing or has a
    // different type.
    view = finder.findRequiredView(source, R.id.commodity_back, "field 'mImageView'");
    target.mImageView = (ImageView) finder.castView(view, R.id.commodity_back, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.my_received, "field 'mJinhuoche'");
    target.mJinhuoche = (RelativeLayout) finder.castView(view, R.id.my_received, "field 'mJinhuoche'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = (TextView) finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.commodity_pager, "field 'mViewPager'");
    target.mViewPager = (CustomViewPager) finder.castView(view, R.id.commodity_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.commodity_allTab, "field 'allTab'");
    target.allTab = (LinearLayout) finder.castView(view, R.id.commodity_allTab, "field 'allTab'");
  }

  /**
   * Must clear every field that bind sets, so a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mJinhuoche = null;
    target.tv_number = null;
    target.mViewPager = null;
    target.allTab = null;
  }
}
