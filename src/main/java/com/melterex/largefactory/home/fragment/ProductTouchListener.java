/*
 * Decides whether the product fragment's pager or its parent handles a drag. It totals absolute x
 * and y movement since the press in the fragment's downX and downY. Sideways or equal motion
 * blocks parent interception, and mostly vertical motion allows it. It returns false, so the touch
 * is never consumed here.
 */
package com.melterex.largefactory.home.fragment;

import android.view.MotionEvent;
import android.view.View;

class ProductTouchListener implements View.OnTouchListener {

    final HomeFragmentProduct fragment;

    ProductTouchListener(HomeFragmentProduct fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event goes to the pager's gesture detector before the interception decision.
        fragment.myPager.getGestureDetector().onTouchEvent(event);
        float currentX = event.getRawX();
        float currentY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Resets the totals on a press. Without a break, execution continues into the move
                // case, where both deltas are 0.
                fragment.downX = 0;
                fragment.downY = 0;
                fragment.lastX = currentX;
                fragment.lastY = currentY;
                // 按下后继续按移动处理（位移为 0）
            case MotionEvent.ACTION_MOVE:
                float changeX = Math.abs(currentX - fragment.lastX);
                float changeY = Math.abs(currentY - fragment.lastY);
                fragment.downX += changeX;
                fragment.downY += changeY;
                float vResult = fragment.downX - fragment.downY;
                // Horizontal wins ties within 0.00001, so the zero-movement pass after a down
                // blocks the parent. For example, moves totalling downX 12 and downY 40 fall to
                // the else branch and let the parent intercept.
                if (fragment.downX > fragment.downY || Math.abs(fragment.downX - fragment.downY) < 0.00001f) {
                    fragment.firstLoad = true;
                    // The reference point advances only while the drag counts as horizontal, so
                    // vertical deltas are measured from the last horizontal point.
                    fragment.lastX = currentX;
                    fragment.lastY = currentY;
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                } else {
                    fragment.firstLoad = false;
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // On cancel, the interception block is lifted only if it was set.
                if (fragment.firstLoad) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return false;
    }
}
