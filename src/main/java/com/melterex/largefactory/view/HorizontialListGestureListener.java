/*
 * Turns gestures on the horizontal list into item events and scrolling. Down and fling go back to
 * the list. Long press and confirmed single tap find the child under the finger by its screen
 * bounds and report its adapter position. Scroll adds the distance to the list's nextX and
 * requests a layout.
 */
package com.melterex.largefactory.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Implements a click detecting listener. Its responsability is to dispatch click/longpress events
 * to the item under the touch, and to delegate down/fling/scroll events to the containing list.
 */
class HorizontialListGestureListener extends GestureDetector.SimpleOnGestureListener {

    final HorizontialListView owner;

    HorizontialListGestureListener(HorizontialListView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return owner.onDown(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        int childCount = owner.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = owner.getChildAt(i);
            if (isViewTouched(e, child)) {
                if (owner.itemLongClickListener != null) {
                    // Child i is reported as adapter position leftViewIndex + 1 + i; with
                    // leftViewIndex 4, the third child (i = 2) is item 7.
                    owner.itemLongClickListener.onItemLongClick(owner, child, owner.leftViewIndex + 1 + i, owner.adapter.getItemId(i + owner.leftViewIndex + 1));
                }
                return;
            }
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
        return owner.onFling(e1, e2, vX, vY);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The click and the selected listeners are each told of the tap only if set. True is
        // returned even when no child was hit, so the tap always counts as handled.
        for (int i = 0; i < owner.getChildCount(); i++) {
            View child = owner.getChildAt(i);
            if (isViewTouched(e, child)) {
                if (owner.itemClickListener != null)
                    owner.itemClickListener.onItemClick(owner, child, owner.leftViewIndex + 1 + i, owner.adapter.getItemId(owner.leftViewIndex + 1 + i));
                if (owner.itemSelectedListener != null)
                    owner.itemSelectedListener.onItemSelected(owner, child, owner.leftViewIndex + 1 + i, owner.adapter.getItemId(owner.leftViewIndex + 1 + i));
                return true;
            }
        }
        return true;
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // nextX is changed under the list's lock, which the data observer also takes when it flags
        // changed data. distanceX is positive when the finger moves left, which raises nextX.
        synchronized (owner) {
            owner.nextX += (int) distanceX;
        }
        owner.requestLayout();

        return true;
    }

    /**
     * Convenience method to know if a motionevent is onto a given view.
     */
    private boolean isViewTouched(MotionEvent e, View child) {
        Rect viewRect = new Rect();
        int[] childPosition = new int[2];
        // Screen coordinates are used on both sides, the child's on-screen location and the
        // event's raw position, so the test does not depend on which view the event coordinates
        // are relative to.
        child.getLocationOnScreen(childPosition);
        int left = childPosition[0];
        int right = left + child.getWidth();
        int top = childPosition[1];
        int bottom = top + child.getHeight();
        viewRect.set(left, top, right, bottom);
        return viewRect.contains((int) e.getRawX(), (int) e.getRawY());
    }
}
