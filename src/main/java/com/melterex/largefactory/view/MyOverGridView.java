/*
 * A GridView measured at the full height of all its rows instead of scrolling within a bounded
 * height.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyOverGridView extends GridView {

	public MyOverGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyOverGridView(Context context) {
		super(context);
	}

	public MyOverGridView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Uses the same AT_MOST spec as MyListView: the size fits the 30-bit size field of a
		// MeasureSpec, so no rows are cut off.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
