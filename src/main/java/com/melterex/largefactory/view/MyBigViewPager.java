/*
 * A ViewPager that shows a list of page views given by the caller and, when it is given a layout,
 * a row of indicator dots with one dot per page. start must be called once after inflation. It
 * stores the activity and the pages, builds the dots, then installs the adapter and jumps to the
 * initial page. Switching the highlighted dot when the page changes is left to a
 * BigPagerIndicatorListener, which is registered as the page change listener and receives both dot
 * resources.
 */
package com.melterex.largefactory.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melterex.largefactory.adapter.ViewPagerAdapter;

import java.util.List;

public class MyBigViewPager extends ViewPager {
	int curIndex = 0;
	List<View> pages;
	int initialPage = 0;

	Activity activity;

	public MyBigViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * initialPage must be a valid page index, since it picks both the first page shown and the
	 * indicator child to highlight.
	 */
	public void start(Activity activity, List<View> listViews, int interval,
			LinearLayout indicatorLayout, int indicatorItemLayoutRes,
			int indicatorImgId, int specifyRes, int activeRes, int initialPage) {
		this.activity = activity;
		this.pages = listViews;

		setupIndicators(indicatorLayout, indicatorItemLayoutRes,
				indicatorImgId, specifyRes, activeRes, initialPage);

		setAdapter(new ViewPagerAdapter(pages));
		setCurrentItem(initialPage);
	}

	/**
	 * 设置滚动界面下方的标记点的显示
	 * 
	 * @param indicatorLayout
	 *            滚动界面下方定位使用的线性布局
	 * @param indicatorItemLayoutRes
	 *            滚动界面下方定位使用的线性布局的样式
	 * @param indicatorImgId
	 *            滚动界面下方定位使用的线性布局的图片的id
	 * @param specifyRes
	 *            指定图片样式
	 * @param activeRes
	 *            滚动界面当前定位点的图片样式
	 * @param curPage
	 *            初始显示的界面
	 */
	private void setupIndicators(LinearLayout indicatorLayout,
			int indicatorItemLayoutRes, int indicatorImgId, int specifyRes,
			int activeRes, int curPage) {

		if (indicatorLayout != null) {
			LayoutInflater layoutInflater = LayoutInflater.from(activity);

			// Appends one dot per page without clearing the layout first, so the layout is
			// expected to start empty; for example, three pages give three child views.
			for (int i = 0; i < pages.size(); i++) {
				View indicatorItemView = layoutInflater.inflate(
						indicatorItemLayoutRes, null);
				indicatorLayout.addView(indicatorItemView);
			}

			indicatorLayout.getChildAt(curPage)
					.findViewById(indicatorImgId)
					.setBackgroundResource(specifyRes);

			BigPagerIndicatorListener pagerIndicatorListener = new BigPagerIndicatorListener(
					this, indicatorLayout, indicatorImgId, activeRes,
					specifyRes);
			setOnPageChangeListener(pagerIndicatorListener);
		}
	}

	public int getCurIndex() {
		return curIndex;
	}

}
