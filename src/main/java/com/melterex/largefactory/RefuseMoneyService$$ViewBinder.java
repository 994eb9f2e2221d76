package com.melterex.largefactory;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.view.CategoryTabStrip;

public class RefuseMoneyService$$ViewBinder<T extends RefuseMoneyService> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_refuse, "field 'common_refuse'");
    target.common_refuse = (TextView) finder.castView(view, R.id.common_refuse, "field 'common_refuse'");
    view = finder.findRequiredView(source, R.id.common_back, "field 'common_back'");
    target.common_back = (ImageView) finder.castView(view, R.id.common_back, "field 'common_back'");
    view = finder.findRequiredView(source, R.id.message_circle, "field 'message_circle'");
    target.message_circle = (ImageView) finder.castView(view, R.id.message_circle, "field 'message_circle'");
    view = finder.findRequiredView(source, R.id.message_isNot_read, "field 'message_isNot_read'");
    target.message_isNot_read = (ImageView) finder.castView(view, R.id.message_isNot_read, "field 'message_isNot_read'");
    view = finder.findRequiredView(source, R.id.category_strip, "field 'tabs'");
    target.tabs = (CategoryTabStrip) finder.castView(view, R.id.category_strip, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.refuse_pager, "field 'refuse_pager'");
    target.refuse_pager = (ViewPager) finder.castView(view, R.id.refuse_pager, "field 'refuse_pager'");
  }

  /**
   * Only the bound views are cleared; the adapter, the menu dialog and the counters are left
   * untouched.
   */
  @Override
  public void unbind(T target) {
    target.common_refuse = null;
    target.common_back = null;
    target.message_circle = null;
    target.message_isNot_read = null;
    target.tabs = null;
    target.refuse_pager = null;
  }
}
