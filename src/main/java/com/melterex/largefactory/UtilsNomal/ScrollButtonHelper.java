/*
 * Wires a back-to-top button to a list or another scrolling view, and keeps the button hidden
 * until the user has scrolled away from the top.
 */
package com.melterex.largefactory.UtilsNomal;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * 监听是否需要返回顶部: 向下滚动后显示按钮, 点击按钮回到顶部
 */
public class ScrollButtonHelper implements View.OnClickListener {

	private final View scrollable;
	private final ImageView backTop;

	public ScrollButtonHelper(View scrollable, ImageView backTop, Activity activity) {
		this.scrollable = scrollable;
		this.backTop = backTop;
		backTop.setVisibility(View.GONE);
		backTop.setOnClickListener(this);
		// An AbsListView holds a single OnScrollListener, so this replaces any listener set
		// earlier, and is itself lost if another one is set later.
		if (scrollable instanceof AbsListView) {
			((AbsListView) scrollable).setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
					show(firstVisibleItem > 0);
				}
			});
		} else {
			scrollable.setOnScrollChangeListener(new View.OnScrollChangeListener() {
				@Override
				public void onScrollChange(View v, int scrollX, int scrollY,
						int oldScrollX, int oldScrollY) {
					// Shown once the view has scrolled further than its own height.
					show(scrollY > v.getHeight());
				}
			});
		}
	}

	private void show(boolean visible) {
		backTop.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		// setSelection jumps to the first row without animation, while a ScrollView scrolls there
		// smoothly.
		if (scrollable instanceof AbsListView) {
			((AbsListView) scrollable).setSelection(0);
		} else if (scrollable instanceof ScrollView) {
			((ScrollView) scrollable).smoothScrollTo(0, 0);
		} else {
			scrollable.scrollTo(0, 0);
		}
		// Hidden at once rather than waiting for the next scroll event.
		show(false);
	}
}
