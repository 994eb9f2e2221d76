/*
 * Moves one row's front view by translationX while the finger drags it horizontally, clamped
 * between minus the delete button's width and zero. Once the drag passes the touch slop, the
 * ListView is told not to intercept, so the list does not scroll under the swipe. On release or
 * cancel the row animates to fully open or fully closed, whichever side of half the width it
 * stopped on.
 */
package com.melterex.largefactory.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

import com.melterex.largefactory.R;

/**
 * Swiping a cart row's front left slides it over to show the delete button behind it (the row's
 * delete_layout); swiping right, or a short swipe, slides it back. A tap stays a tap.
 */
class ItemSwipeHelper implements View.OnTouchListener {
	private final View front;
	private final ListView listView;
	private final int touchSlop;
	private float downX;
	/**
	 * Remembered at touch-down so a drag on an already open row continues from its current offset.
	 */
	private float startTranslation;
	private boolean swiping;

	ItemSwipeHelper(View front, ListView listView) {
		this.front = front;
		this.listView = listView;
		// A move shorter than this density-scaled slop is still treated as a tap.
		this.touchSlop = ViewConfiguration.get(front.getContext()).getScaledTouchSlop();
		// Starts closed, so a row view reused by the list does not keep an earlier offset.
		front.setTranslationX(0);
		front.setOnTouchListener(this);
	}

	/** How far the front may slide: the width of the delete button behind it. */
	private int openWidth() {
		View delete = ((ViewGroup) front.getParent()).findViewById(R.id.delete_layout);
		// Read on every call so it follows layout. It is 0 before layout or without a delete view,
		// and that pins the front at 0.
		return delete == null ? 0 : delete.getWidth();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getRawX();
			startTranslation = front.getTranslationX();
			swiping = false;
			// Returning false on down leaves the view's own click handling intact.
			return false;
		case MotionEvent.ACTION_MOVE:
			float dx = event.getRawX() - downX;
			if (!swiping && Math.abs(dx) > touchSlop) {
				swiping = true;
				listView.requestDisallowInterceptTouchEvent(true);
			}
			if (swiping) {
				// Clamp example with an open width of 120 and a start of 0: dx -200 gives -120, dx
				// +30 gives 0.
				front.setTranslationX(Math.max(-openWidth(), Math.min(0, startTranslation + dx)));
			}
			return swiping;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!swiping) {
				return false;
			}
			// With a width of 120, a release at -70 opens (it is below -60) and a release at -50
			// closes.
			boolean open = front.getTranslationX() < -openWidth() / 2f;
			front.animate().translationX(open ? -openWidth() : 0).setDuration(150).start();
			listView.requestDisallowInterceptTouchEvent(false);
			swiping = false;
			return true;
		default:
			return false;
		}
	}
}
