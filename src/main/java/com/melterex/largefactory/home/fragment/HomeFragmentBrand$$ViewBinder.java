/*
 * Connects HomeFragmentBrand's four view fields to an inflated layout. bind looks each id up in
 * source, casts the view to the field's type and stores it, and unbind clears the same fields.
 * ButterKnife.bind in the fragment's onCreateView is what runs bind.
 */
package com.melterex.largefactory.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.melterex.largefactory.R;
import com.melterex.largefactory.view.MyListView;
import com.melterex.largefactory.view.MyImgScroll;

public class HomeFragmentBrand$$ViewBinder<T extends HomeFragmentBrand> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks the id, naming the quoted field in its message.
    view = finder.findRequiredView(source, R.id.brand_myvp, "field 'myPager'");
    target.myPager = finder.castView(view, R.id.brand_myvp, "field 'myPager'");
    view = finder.findRequiredView(source, R.id.brand_vb, "field 'ovalLayout'");
    target.ovalLayout = finder.castView(view, R.id.brand_vb, "field 'ovalLayout'");
    view = finder.findRequiredView(source, R.id.brand_list_view_vp, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.brand_list_view_vp, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.brand_scollview, "field 'mHomebrandScollView'");
    target.mHomebrandScollView = finder.castView(view, R.id.brand_scollview, "field 'mHomebrandScollView'");
  }

  /**
   * Nulling the fields stops the fragment holding views from a destroyed layout.
   */
  @Override public void unbind(T target) {
    target.myPager = null;
    target.ovalLayout = null;
    target.mListview = null;
    target.mHomebrandScollView = null;
  }
}
