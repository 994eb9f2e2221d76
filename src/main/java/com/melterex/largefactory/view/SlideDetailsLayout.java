/*
 * Stacks two children of the layout's own height and moves both by one vertical offset: 0 shows
 * the first child and minus the height shows the second. Interception decides when a drag belongs
 * to the layout, onTouchEvent follows the finger and snaps on release, and smoothOpen and
 * smoothClose go through moveTo. Every offset change re-runs onLayout, which places the children
 * from the offset.
 */
package com.melterex.largefactory.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two panels, each as high as the layout: the goods (first child) and, below it, the picture and
 * text details (second child). Dragging up at the end of the first panel slides the details in
 * (OPEN); dragging down at the top of the details slides them out (CLOSE).
 */
public class SlideDetailsLayout extends ViewGroup {

	public enum Status {
		OPEN, CLOSE
	}

	public interface OnSlideDetailsListener {
		void onStatucChanged(Status status);
	}

	private OnSlideDetailsListener listener;
	private Status status = Status.CLOSE;
	/**
	 * Top of the first child in pixels, from minus the height (open) to 0 (closed).
	 */
	private float offset;
	private float downY;
	private final int touchSlop;

	public SlideDetailsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
		this.listener = listener;
	}

	public void smoothOpen(boolean smooth) {
		moveTo(-getMeasuredHeight(), Status.OPEN, smooth);
	}

	public void smoothClose(boolean smooth) {
		moveTo(0, Status.CLOSE, smooth);
	}

	private void moveTo(float target, final Status next, boolean smooth) {
		if (smooth) {
			ValueAnimator animator = ValueAnimator.ofFloat(offset, target);
			animator.setDuration(300);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					setOffset((Float) animation.getAnimatedValue());
				}
			});
			animator.start();
		} else {
			setOffset(target);
		}
		// Status and the listener call change at once, before a smooth animation has run. A move
		// to the current status only moves the panels and tells no one.
		if (status != next) {
			status = next;
			if (listener != null) {
				listener.onStatucChanged(status);
			}
		}
	}

	private void setOffset(float value) {
		offset = value;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Each child is forced to the layout's measured height, which is what lets an offset of
		// minus that height show exactly the second child.
		int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(widthMeasureSpec, height);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int top = (int) offset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(0, top, r - l, top + child.getMeasuredHeight());
			top += child.getMeasuredHeight();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (getChildCount() < 2) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float dy = event.getY() - downY;
			if (status == Status.CLOSE) {
				// When closed, an upward drag past the touch slop is taken only when the first
				// child cannot scroll further down. When open, a downward drag is taken only when
				// the second child is at its top.
				return dy < -touchSlop && !getChildAt(0).canScrollVertically(1);
			}
			return dy > touchSlop && !getChildAt(1).canScrollVertically(-1);
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float dy = event.getY() - downY;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			return true;
		case MotionEvent.ACTION_MOVE:
			// The offset follows the finger from the current status's resting place, clamped to
			// minus the height through 0. For example, with height 800, status closed and dy of
			// -300, the offset becomes -300.
			setOffset(Math.max(-getMeasuredHeight(), Math.min(0, (status == Status.CLOSE ? 0 : -getMeasuredHeight()) + dy)));
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Release flips the status when the drag went its way by more than a quarter of the
			// height, and otherwise snaps back. With height 800 and status closed, dy of -300
			// gives 300, which is more than 200, so the panels open.
			if ((status == Status.CLOSE ? -dy : dy) > getMeasuredHeight() / 4f) {
				if (status == Status.CLOSE) {
					smoothOpen(true);
				} else {
					smoothClose(true);
				}
			} else if (status == Status.CLOSE) {
				smoothClose(true);
			} else {
				smoothOpen(true);
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
