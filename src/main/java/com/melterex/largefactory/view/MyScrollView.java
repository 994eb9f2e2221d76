/*
 * A pull-to-refresh ScrollView in which each touch event first reports the current vertical scroll
 * offset to an OnScrollListener. Up and move events then queue a message to a ScrollHandler that
 * holds this view, and that message is handled 20 ms later.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * 可回调当前滚动位置的下拉刷新ScrollView
 * 
 */
public class MyScrollView extends PullToRefreshScrollView {
	public ViewGroup contentView;

	int lastScrollY; // 最近一次回调时的滚动位置
	Handler scrollHandler = new ScrollHandler(this);

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context) {
		super(context);
	}

	// 抬起或移动时延迟向handler发送消息
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (scrollListener != null) {
			// Saved before the listener is called, so lastScrollY matches the value just reported,
			// whatever the action.
			lastScrollY = this.getScrollY();
			scrollListener.onScroll(lastScrollY);
		}

		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_MOVE:
			Log.i("aaa", "aqaaa");
			scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 20);
			break;
		}

		// Every event is still passed on to the pull-to-refresh base class.
		return super.onTouchEvent(ev);
	}

	public interface OnScrollListener {
		public void onScroll(int scrollY);
	}

	OnScrollListener scrollListener;

	public void setOnScrollListener(OnScrollListener listener) {
		this.scrollListener = listener;
	}
}
