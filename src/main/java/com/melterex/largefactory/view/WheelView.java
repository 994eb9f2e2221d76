/*
 * Builds one row per visible position around the current index, asking the item source for each
 * row view. It rebuilds them all when the index, the visible count or the source's data changes.
 * The wheel takes every touch from its rows and turns drags into whole-row steps and taps into
 * jumps. Both go through setCurrentItem, which clamps the index and tells the listeners.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melterex.largefactory.adapter.ItemDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel: shows the visible items around the current one (which is in the middle and
 * highlighted); a drag up or down moves the current item one row per row's height, a tap on a
 * row makes it current. Each change is told to the changing listeners.
 */
public class WheelView extends LinearLayout {

	private ItemDataSource viewAdapter;
	private int currentItem;
	private int visibleItems = 5;
	private final List<WheelChangedListener> changingListeners = new ArrayList<WheelChangedListener>();
	private float touchY;
	private boolean dragged;

	/**
	 * Registered with the source in setViewAdapter, so a data change rebuilds the rows with the
	 * same current index.
	 */
	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			rebuild();
		}

		@Override
		public void onInvalidated() {
			rebuild();
		}
	};

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setViewAdapter(ItemDataSource adapter) {
		if (viewAdapter != null) {
			viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		viewAdapter = adapter;
		if (viewAdapter != null) {
			viewAdapter.registerDataSetObserver(dataObserver);
		}
		// A new source always starts at index 0, without telling the listeners.
		currentItem = 0;
		rebuild();
	}

	public ItemDataSource getViewAdapter() {
		return viewAdapter;
	}

	public void addChangingListener(WheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		rebuild();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		if (count == 0) {
			return;
		}
		// With 10 items, an index of 12 becomes 9 and -1 becomes 0. With no source or no items the
		// call is ignored.
		index = Math.max(0, Math.min(count - 1, index));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			rebuild();
			for (WheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
		}
	}

	/** The rows shown: half of the visible items above the current one and half below. */
	private IndexRange getItemsRange() {
		// The first index is the current one minus half the count. For example, current 0 with 5
		// visible gives -2.
		return new IndexRange(currentItem - visibleItems / 2, visibleItems);
	}

	private void rebuild() {
		removeAllViews();
		if (viewAdapter == null) {
			return;
		}
		IndexRange range = getItemsRange();
		for (int i = range.getFirst(); i <= range.getLast(); i++) {
			View row = viewAdapter.getItem(i, null, this);
			// When the source gives no view, its empty item is used, then a blank padded text row.
			// Every position still takes a row, so taps keep lining up.
			if (row == null) {
				row = viewAdapter.getEmptyItem(null, this);
			}
			if (row == null) {
				TextView blank = new TextView(getContext());
				blank.setPadding(0, (int) (8 * getResources().getDisplayMetrics().density), 0,
						(int) (8 * getResources().getDisplayMetrics().density));
				blank.setTextSize(16);
				row = blank;
			}
			if (row instanceof TextView) {
				((TextView) row).setTextColor(i == currentItem ? Color.BLACK : Color.GRAY);
			}
			// The tag keeps the data index, which a tap reads back to pick the item.
			row.setTag(i);
			addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Row height comes from the first row and is at least 1, so the division below never
		// divides by zero. Taps assume all rows are this high.
		int rowHeight = getChildCount() == 0 ? 1 : Math.max(1, getChildAt(0).getHeight());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchY = event.getY();
			dragged = false;
			return true;
		case MotionEvent.ACTION_MOVE:
			// Rows moved are cut toward zero, and the remainder stays in touchY. With row height
			// 40, touchY 100 and y 15, this gives 85 / 40 = 2 rows forward and touchY becomes 20.
			int rows = (int) ((touchY - event.getY()) / rowHeight);
			if (rows != 0) {
				dragged = true;
				touchY -= rows * rowHeight;
				setCurrentItem(currentItem + rows);
			}
			return true;
		case MotionEvent.ACTION_UP:
			// An up after any row step counts as a drag, not a tap.
			if (!dragged) {
				int row = (int) (event.getY() / rowHeight);
				if (row >= 0 && row < getChildCount()) {
					setCurrentItem((Integer) getChildAt(row).getTag());
				}
			}
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}
}
