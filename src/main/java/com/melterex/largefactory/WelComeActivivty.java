/*
 * Guide pager of four full-screen images shown before the main screen. Every touch goes first to a
 * GestureDetector. On the last page (index 3), a touch-down or a right-to-left fling longer than a
 * third of the screen width enters MainActivity. Back does the same on any page. Entering saves
 * the current app version under the key the splash screen reads, then finishes this activity.
 * onPageSelected keeps currentPage in step with the pager so the listener knows when the last page
 * is showing.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.AppVersionReader;
import com.melterex.largefactory.adapter.ListPagerAdapter;

import java.util.ArrayList;

public class WelComeActivivty extends BaseActivity implements ViewPager.OnPageChangeListener {
	private ViewPager viewPager;
	// 存放页面的容器
	private ArrayList<View> pageViews;
	private ImageView cursorView;
	// 指示位置的小圆点容器
	private ImageView[] indicators = null;
	// 滑动界面所需的图片集
	private int[] pageImageIds;
	private PagerAdapter pagerAdapter;

	/**
	 * 当前页标志
	 */
	private int currentPage = 0;
	private GestureDetector gestureDetector;
	/**
	 * A third of the screen width in pixels; a screen 1080 wide gives 360.
	 */
	private int swipeThreshold;

	private class FlingGestureListener extends
			GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// Page 3 is the last of the four images; on earlier pages flings are left to the
			// pager.
			if (currentPage == 3) {
				boolean bRet = false;
				/**
				 * judge gesture and start Activity
				 */
				if (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY()
						- e2.getY())
						&& (e1.getX() - e2.getX() <= -swipeThreshold || e1
								.getX() - e2.getX() >= swipeThreshold)) {
					// The move must be mostly horizontal and leftward by at least the threshold: x
					// going from 800 to 400 gives 400 ≥ 360 and enters, while 400 to 800 gives
					// -400 and returns false.
					if (e1.getX() - e2.getX() >= swipeThreshold) {
						enterMainActivity();
						bRet = true;
					}
				}
				return bRet;
			}
			return false;
		}

		@Override
		public boolean onDown(MotionEvent e) {
			// Any touch-down on the last page already enters the main screen, before a fling can
			// finish.
			if (currentPage == 3) {
				enterMainActivity();
				return true;
			}
			return false;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_welcome);
		gestureDetector = new GestureDetector(new FlingGestureListener());
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		swipeThreshold = metrics.widthPixels / 3;
		// 初始化图片集
		pageImageIds = new int[] { R.drawable.welcome_one,
				R.drawable.welcome_two, R.drawable.welcome_three,
				R.drawable.welcome_four };
		initViews();
	}

	private void initViews() {
		viewPager = (ViewPager) findViewById(R.id.viewpage);
		pageViews = new ArrayList<View>();
		indicators = new ImageView[pageImageIds.length];
		for (int i = 0; i < pageImageIds.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setBackgroundResource(pageImageIds[i]);
			pageViews.add(imageView);

			ImageView img = new ImageView(this);
			indicators[i] = img;
		}
		pagerAdapter = new ListPagerAdapter(pageViews);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);

	}

	private void enterMainActivity() {
		// The splash screen reads this value back under the same key on later launches.
		AppPreferences.putVersion(this, "version",
				new AppVersionReader(this).getVersion());
		startActivity(new Intent(WelComeActivivty.this, MainActivity.class));
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		finish();
	}

	// 将触摸事件交给手势检测器
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// When the detector consumes an event, it is turned into a cancel before normal dispatch,
		// so the pager and its children drop the gesture instead of acting on it.
		if (gestureDetector.onTouchEvent(event)) {
			event.setAction(MotionEvent.ACTION_CANCEL);
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back skips the rest of the guide and saves the version just as finishing the pages does.
		if (keyCode == event.KEYCODE_BACK) {
			enterMainActivity();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Keeps currentPage in step so the gesture listener can test for the last page.
		currentPage = position;
	}

}
