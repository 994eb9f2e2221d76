/*
 * Feeds a fixed list of ready-made views to a ViewPager, using each view itself as the page key,
 * so isViewFromObject is an identity check.
 */
package com.melterex.largefactory.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ListPagerAdapter extends PagerAdapter{
	
	private List<View> views = new ArrayList<View>();
	
	/**
	 * The given list is kept, not copied; the count and page calls read it directly.
	 */
	public ListPagerAdapter(List<View> views){
		this.views = views;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return views.size();
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager)container).removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager)container).addView(views.get(position));
		return views.get(position);
	}

}
