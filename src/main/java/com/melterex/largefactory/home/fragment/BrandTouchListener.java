/*
 * Touch listener for the brand fragment's pager that decides, gesture by gesture, whether the
 * parent view may intercept touches. It sums absolute horizontal and vertical movement in the
 * fragment's downX and downY fields. Mostly sideways drags keep the events in the pager, and
 * mostly vertical drags hand them back to the parent. It always returns false, so the view's own
 * touch handling still runs.
 */
package com.melterex.largefactory.home.fragment;

import android.view.MotionEvent;
import android.view.View;

class BrandTouchListener implements View.OnTouchListener {

    final HomeFragmentBrand fragment;

    BrandTouchListener(HomeFragmentBrand fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The pager's gesture detector sees every event first, whatever the branch below decides.
        fragment.myPager.getGestureDetector().onTouchEvent(event);

        float currentX = event.getRawX();
        float currentY = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new press resets the totals and the reference point, then falls through to the
                // move branch with zero movement.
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

                float above = fragment.downX - fragment.downY;

                // True only when vertical travel exceeds horizontal by more than the tolerance.
                // For example, a down at (100,100) then a move to (130,110) gives downX 30 and
                // downY 10, so the else branch runs. On the fall-through from a down, both totals
                // are 0 and also take the else branch.
                if (!(fragment.downX > fragment.downY) && !(Math.abs(fragment.downX - fragment.downY) < 0.00001f)) {
                    fragment.firstLoad = false;
                    // The reference point is not updated here, so the next delta is measured from
                    // the last point accepted as horizontal.
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    fragment.firstLoad = true;
                    fragment.lastX = currentX;
                    fragment.lastY = currentY;
                    // Keeps an ancestor such as a vertical scroller from taking over a sideways
                    // swipe.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // The parent is released only if the last decision had blocked it.
                if (fragment.firstLoad) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;

            default:
                break;
        }
        return false;
    }
}
