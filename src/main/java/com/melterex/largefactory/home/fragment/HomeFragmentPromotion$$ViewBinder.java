/*
 * Connects HomeFragmentPromotion's four view fields to an inflated layout. bind looks each id up
 * in source, casts the view to the field's type and stores it, and unbind clears the same fields.
 */
package com.melterex.largefactory.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.melterex.largefactory.R;
import com.melterex.largefactory.view.MyImgScroll;
import com.melterex.largefactory.view.MyListView;

public class HomeFragmentPromotion$$ViewBinder<T extends HomeFragmentPromotion> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // myPager and ovalLayout use product_myvp and product_vb, the same ids HomeFragmentProduct
    // binds; findRequiredView fails if the promotion layout lacks either.
    view = finder.findRequiredView(source, R.id.product_myvp, "field 'myPager'");
    target.myPager = finder.castView(view, R.id.product_myvp, "field 'myPager'");
    view = finder.findRequiredView(source, R.id.product_vb, "field 'ovalLayout'");
    target.ovalLayout = finder.castView(view, R.id.product_vb, "field 'ovalLayout'");
    view = finder.findRequiredView(source, R.id.prom_list_view_vp, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.prom_list_view_vp, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.Promotion_scollview, "field 'mHomepromScollView'");
    target.mHomepromScollView = finder.castView(view, R.id.Promotion_scollview, "field 'mHomepromScollView'");
  }

  /**
   * Nulling the fields stops the fragment holding views from a destroyed layout.
   */
  @Override public void unbind(T target) {
    target.myPager = null;
    target.ovalLayout = null;
    target.mListview = null;
    target.mHomepromScollView = null;
  }
}
