/*
 * A ViewPager that shows a list of page views, optionally with indicator dots, and moves between
 * pages automatically on a Timer. start wires everything up. It adds dots only when there are at
 * least two pages, and it adds the timer and a ScrollTouchListener only when startDelay is
 * non-zero and there are at least two pages. Timer ticks run on a background thread, so
 * AutoScrollTask hands each tick to the UI thread through the activity, and removeActivity stops
 * that hand-off. Single taps seen by the GestureDetector report the current page to an
 * OnSimpleClickListener.
 */
package com.melterex.largefactory.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melterex.largefactory.MainActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyImgScroll extends ViewPager implements GestureDetector.OnGestureListener {
	private Activity activity = null;
	List<View> pageViews;
	private int startDelay = 0;

	private Timer scrollTimer;
	private AutoScrollTask scrollTask;

	private GestureDetector gestureDetector;
	int scrollOffset = 0;
	int curIndex = 0;
	/**
	 * Built with a reference to this view; the lint suppression covers the warning about a
	 * non-static Handler.
	 */
	@SuppressLint("HandlerLeak")
	final Handler handler = new ImgScrollHandler(this);

	public MyImgScroll(Context context) {
		super(context);
	}

	/**
	 * Only this constructor creates the gesture detector; after the one-argument constructor,
	 * getGestureDetector returns null.
	 */
	public MyImgScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, this);
	}

	public GestureDetector getGestureDetector() {
		return gestureDetector;
	}

	/**
	 * Claiming every touch here means the page views themselves never receive touch events
	 * directly.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// 防止滑动事件传到下层
		return true;
	}

	public void start(MainActivity activity, List<View> pageViews, int startDelay,
			LinearLayout indicatorLayout, int indicatorItemLayoutRes,
			int indicatorImgId, int specifyRes, int activeRes) {
		this.activity = activity;
		this.pageViews = pageViews;
		this.startDelay = startDelay;

		if (this.pageViews.size() > 1)
			setupIndicators(indicatorLayout, indicatorItemLayoutRes,
					indicatorImgId, specifyRes, activeRes);

		setAdapter(new PageAdapter());
		if (startDelay != 0 && pageViews.size() > 1) {
			startTimer();
			setOnTouchListener(new ScrollTouchListener(this));
		}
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
	 * @param activeRes
	 *            滚动界面当前定位点的图片样式
	 * @param specifyRes
	 *            指定的图片样式
	 */
	private void setupIndicators(LinearLayout indicatorLayout,
			int indicatorItemLayoutRes, int indicatorImgId, int specifyRes,
			int activeRes) {

		if (indicatorLayout != null) {
			LayoutInflater layoutInflater = LayoutInflater.from(activity);
			indicatorLayout.removeAllViews();
			for (int i = 0; i < pageViews.size(); i++) {
				View indicatorItemView = layoutInflater.inflate(
						indicatorItemLayoutRes, null);
				indicatorLayout.addView(indicatorItemView);
			}

			// The first dot is highlighted because the pager opens on page 0.
			indicatorLayout.getChildAt(0).findViewById(indicatorImgId)
					.setBackgroundResource(specifyRes);

			ImgScrollPageListener pagerIndicatorListener = new ImgScrollPageListener(
					this, indicatorLayout, indicatorImgId, activeRes,
					specifyRes);
			setOnPageChangeListener(pagerIndicatorListener);
		}
	}

	public int getCurIndex() {
		return curIndex;
	}

	/**
	 * Both fields are set to null so that a later startTimer starts from scratch.
	 */
	public void stopTimer() {
		if (scrollTimer != null) {
			scrollTimer.cancel();
			scrollTimer = null;
		}

		if (scrollTask != null) {
			scrollTask.cancel();
			scrollTask = null;
		}
	}

	class AutoScrollTask extends TimerTask {
		private AutoScrollTask() {
		}

		MyImgScroll scroll() {
			return MyImgScroll.this;
		}

		/**
		 * Skips the tick when activity is null, so after removeActivity the timer keeps firing but
		 * no longer changes pages.
		 */
		public void run() {
			if (activity != null) {
				// 切换页面需在主线程执行
				activity.runOnUiThread(new AutoScrollTickRunnable(this));
			}
		}
	}

	/**
	 * A cancelled Timer cannot take new tasks, so each call builds a fresh Timer. The first tick
	 * comes after startDelay ms and then one every 5000 ms; for example, a delay of 3000 gives
	 * ticks at 3 s, 8 s and 13 s.
	 */
	public void startTimer() {
		if (scrollTimer != null) {
			if (scrollTask != null) {
				scrollTask.cancel();
				scrollTask = null;
			}
		}

		scrollTimer = new Timer();
		scrollTask = new AutoScrollTask();
		scrollTimer.schedule(scrollTask, startDelay, 5000);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	/**
	 * Returns true to mark the tap as consumed; the page index comes from getCurrentItem, not from
	 * curIndex.
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if (simpleClickListener != null) {
			simpleClickListener.setOnSimpleClickListenr(getCurrentItem());
		}
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	public interface OnSimpleClickListener {
		public void setOnSimpleClickListenr(int currentItem);
	}

	private OnSimpleClickListener simpleClickListener;

	public void setOnSimpleClickListener(OnSimpleClickListener listener) {
		this.simpleClickListener = listener;
	}

	public void removeOnSimpleClickListener() {
		this.simpleClickListener = null;
	}

	public void removeActivity() {
		this.activity = null;
	}

	private class PageAdapter extends PagerAdapter {
		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		public int getCount() {
			return pageViews.size();
		}

		/**
		 * Comparing identity works because instantiateItem returns the page view itself as the key
		 * object.
		 */
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(pageViews.get(position));
		}

		public Object instantiateItem(ViewGroup container, int position) {

			container.addView(pageViews.get(position));
			return pageViews.get(position);
		}

		@Override
		public void finishUpdate(View arg0) {
		}
	}
}
