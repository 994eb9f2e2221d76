/*
 * Pager adapter over a fixed list of ready-made page views: each page is added to the container
 * when the pager needs it and removed when the pager discards it.
 */
package com.melterex.largefactory.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	private List<View> pages;

	public int getCount() {
		return pages == null ? 0 : pages.size();
	}

	public ViewPagerAdapter(List<View> pages) {
		this.pages = pages;
	}

	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public void finishUpdate(ViewGroup container) {
		super.finishUpdate(container);
	}
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(pages.get(position));
		// The view itself is returned as the page key, which is why isViewFromObject can compare
		// by identity.
		return pages.get(position);
	}

	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pages.get(position));
	}
}
