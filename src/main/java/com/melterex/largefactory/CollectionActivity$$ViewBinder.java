/*
 * ButterKnife binder that fills CollectionActivity's back button, pager and tab container from the
 * given source by id, and clears those fields again on unbind.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melterex.largefactory.view.CustomViewPager;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent; the quoted field name labels that error and
    // any cast error.
    view = finder.findRequiredView(source, R.id.collection_back, "field 'mBack'");
    target.mBack = (ImageView) finder.castView(view, R.id.collection_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.collection_pager, "field 'mViewPager'");
    target.mViewPager = (CustomViewPager) finder.castView(view, R.id.collection_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.allTab, "field 'allTab'");
    target.allTab = (LinearLayout) finder.castView(view, R.id.allTab, "field 'allTab'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mViewPager = null;
    target.allTab = null;
  }
}
