/*
 * A ListView measured at the full height of all its rows, for use inside a scrolling parent.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * @title 按全部内容高度测量的ListView
 */
public class MyListView extends ListView {

	public MyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyListView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a huge size makes the list measure all its rows; shifting by 2 keeps the
		// size within the 30 bits that a MeasureSpec holds for it.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
