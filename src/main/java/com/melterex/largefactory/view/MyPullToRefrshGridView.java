/*
 * A PullToRefreshGridView that measures its children first and then measures itself with a height
 * that is in effect unbounded.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class MyPullToRefrshGridView extends PullToRefreshGridView {

	public MyPullToRefrshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyPullToRefrshGridView(Context context, Mode mode,
			AnimationStyle style) {
		super(context, mode, style);
	}

	public MyPullToRefrshGridView(Context context, Mode mode) {
		super(context, mode);
	}

	public MyPullToRefrshGridView(Context context) {
		super(context);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec);
		int h = MeasureSpec.getSize(heightMeasureSpec);

		// getSize strips the mode bits, so the children receive specs in UNSPECIFIED mode that
		// carry the parent's width and height.
		measureChildren(w, h);

		// Uses the same oversized AT_MOST height as the other expanding views.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
