/*
 * One-shot layout listener that sets how far a TruckActivity SwipeRefreshLayout must be pulled to
 * start a refresh, once the parent's height is known.
 */
package com.melterex.largefactory;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;

class SwipeRefreshLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final TruckActivity activity;
	final SwipeRefreshLayout layout;

	SwipeRefreshLayoutListener(final TruckActivity activity, SwipeRefreshLayout layout) {
		this.activity = activity;
		this.layout = layout;
		}

	@SuppressLint("NewApi")
	public void onGlobalLayout() {
		DisplayMetrics metrics = this.activity.getResources().getDisplayMetrics();
		// The distance is the smaller of 60% of the parent's height and 200dp. For example, a
		// 1000px parent at density 3 gives min(600, 600) = 600, and an 800px parent at density 2
		// gives min(480, 400) = 400.
		Float trigger = Float.valueOf(Math.min(((View)this.layout.getParent()).getHeight() * 0.6F, metrics.density * 200.0F));
		// the pull distance has no public setter, so it is set through reflection
		try {
			Field field = SwipeRefreshLayout.class.getDeclaredField("mDistanceToTriggerSync");
			field.setAccessible(true);
			field.setFloat(this.layout, trigger.floatValue());
		} catch (Exception localException) {
			// If the field cannot be found or set, the layout keeps its default pull distance.
			localException.printStackTrace();
		}
		// Removing the listener limits the work to the first layout. This method needs API 16,
		// which is why the NewApi lint check is suppressed.
		this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
