/*
 * Horizontal AdapterView that keeps views only for items in sight: each onLayout moves from
 * currentX to the target nextX, drops children that left the view into a recycle pool, adds items
 * at either edge (reusing pooled views) and lays children out left to right from displayOffset. A
 * gesture detector and a Scroller set nextX, and a fling keeps posting layout passes until the
 * scroller stops. onLayout, reset, initView and onFling's scroller call share the lock on this
 * view.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;

/**
 * 横向滚动的列表: 只为可见的项建 View, 移出屏幕的 View 留给下一项复用
 */
public class HorizontialListView extends AdapterView<ListAdapter> {
	ListAdapter adapter;
	/** 左边最后一个移出屏幕的项 (子 View i 是第 leftViewIndex + 1 + i 项) */
	int leftViewIndex = -1;
	/** 右边下一个要加入的项 */
	private int rightViewIndex = 0;
	/** 滚动的目标位置; 手势改它, 布局时追上它 */
	int nextX;
	/**
	 * The scroll position the current children are laid out for; onLayout shifts them by currentX
	 * - nextX and then sets it to nextX.
	 */
	private int currentX;
	/**
	 * Stays Integer.MAX_VALUE, so scrolling right is unbounded until fillList places the last item
	 * and computes the real limit.
	 */
	private int maxX = Integer.MAX_VALUE;
	/** 第一个子 View 的左边相对本 View 的位置 */
	private int displayOffset = 0;
	/**
	 * When set, the next onLayout rebuilds every child but keeps the scroll position, then clears
	 * it.
	 */
	boolean dataChanged = false;
	OnItemClickListener itemClickListener;
	OnItemLongClickListener itemLongClickListener;
	OnItemSelectedListener itemSelectedListener;
	private Scroller scroller;
	private GestureDetector gesture;
	/**
	 * Recycle pool: removeNonVisibleItems offers removed children and fillList polls them as
	 * convertView; an empty pool yields null, so the adapter builds a new view.
	 */
	private final LinkedList<View> removedViews = new LinkedList<View>();
	private final DataSetObserver dataObserver = new HorizontialListViewObserver(this);

	public HorizontialListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * Resets to the start and replaces the Scroller, which also drops any running fling.
	 */
	private synchronized void initView() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		nextX = 0;
		maxX = Integer.MAX_VALUE;
		scroller = new Scroller(getContext());
		gesture = new GestureDetector(getContext(), new HorizontialListGestureListener(this));
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		itemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		itemLongClickListener = listener;
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		itemSelectedListener = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		reset();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	/** 数据失效: 回到开头重新排列 */
	synchronized void reset() {
		initView();
		removeAllViewsInLayout();
		// Pooled views came from the previous adapter, so they must not reach the new one as
		// convertView.
		removedViews.clear();
		requestLayout();
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		if (dataChanged) {
			// 数据变了: 保留滚动位置, 从头建 View
			int oldX = currentX;
			initView();
			removeAllViewsInLayout();
			// initView zeroed both positions, so dx becomes -oldX: fillList adds items from index
			// 0 until they cover oldX + width, and positionItems places the first at -oldX.
			// Example: oldX 300 and width 480 add items until their widths sum to at least 780.
			nextX = oldX;
			dataChanged = false;
		}
		// While a fling runs, the Scroller's current x replaces nextX.
		if (scroller.computeScrollOffset()) {
			nextX = scroller.getCurrX();
		}
		if (nextX <= 0) {
			nextX = 0;
			scroller.forceFinished(true);
		}
		if (nextX >= maxX) {
			nextX = maxX;
			scroller.forceFinished(true);
		}
		// Negative when scrolling toward later items: currentX 100 and nextX 160 give -60, moving
		// children 60 px left. Removal and filling test edges as they will be after the shift;
		// positionItems applies it.
		int dx = currentX - nextX;
		removeNonVisibleItems(dx);
		fillList(dx);
		positionItems(dx);
		currentX = nextX;
		if (!scroller.isFinished()) {
			// 惯性滚动未停: 下一帧再布局
			post(new HorizontialListLayoutTask(this));
		}
	}

	private void addAndMeasureChild(View child, int viewPos) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, viewPos, params, true);
		// 复用的 View 换了内容, 不能用它上次量出的宽度
		child.forceLayout();
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
	}

	private void fillList(int dx) {
		int rightEdge = 0;
		View last = getChildAt(getChildCount() - 1);
		if (last != null) {
			rightEdge = last.getRight();
		}
		// rightEdge is in pre-shift coordinates, so currentX + rightEdge is the content position
		// of that edge. Example: two 200 px items in a 480 px view end at 400, giving maxX =
		// max(0, -80) = 0, so the list cannot scroll.
		while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
			View child = adapter.getView(rightViewIndex, removedViews.poll(), this);
			addAndMeasureChild(child, -1);
			rightEdge += child.getMeasuredWidth();
			if (rightViewIndex == adapter.getCount() - 1) {
				// 最后一项已排上: 最多滚到它的右边贴住本 View 右边
				maxX = Math.max(0, currentX + rightEdge - getWidth());
			}
			rightViewIndex++;
		}
		int leftEdge = 0;
		View first = getChildAt(0);
		if (first != null) {
			leftEdge = first.getLeft();
		}
		// Prepends earlier items while a gap shows on the left after the shift; displayOffset
		// moves left by each width so positionItems starts that much earlier.
		while (leftEdge + dx > 0 && leftViewIndex >= 0) {
			View child = adapter.getView(leftViewIndex, removedViews.poll(), this);
			addAndMeasureChild(child, 0);
			leftEdge -= child.getMeasuredWidth();
			displayOffset -= child.getMeasuredWidth();
			leftViewIndex--;
		}
	}

	private void removeNonVisibleItems(int dx) {
		View child = getChildAt(0);
		// displayOffset grows by each removed width so the remaining children keep their places,
		// and leftViewIndex++ keeps child i mapped to item leftViewIndex + 1 + i.
		while (child != null && child.getRight() + dx <= 0) {
			displayOffset += child.getMeasuredWidth();
			removedViews.offer(child);
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		while (child != null && child.getLeft() + dx >= getWidth()) {
			removedViews.offer(child);
			removeViewInLayout(child);
			// Lets fillList add this item again when it scrolls back in.
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionItems(int dx) {
		if (getChildCount() == 0) {
			return;
		}
		// The whole shift is applied here, after removal and filling adjusted displayOffset for
		// added and removed children.
		displayOffset += dx;
		int left = displayOffset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int width = child.getMeasuredWidth();
			child.layout(left, 0, left + width, child.getMeasuredHeight());
			left += width;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Children get the event first; the gesture detector sees every event too, and the event
		// counts as handled if either used it.
		boolean handled = super.dispatchTouchEvent(ev);
		return gesture.onTouchEvent(ev) || handled;
	}

	/** 按下时停住惯性滚动 */
	boolean onDown(MotionEvent e) {
		scroller.forceFinished(true);
		return true;
	}

	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			// velocityX is negated because a leftward swipe, whose velocity is negative, must
			// raise x; x stays within 0..maxX.
			scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}
}
