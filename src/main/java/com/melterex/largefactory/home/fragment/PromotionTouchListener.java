/*
 * Keeps horizontal drags inside the promotion fragment's pager and returns vertical ones to the
 * parent view. Movement is summed as absolute deltas in the fragment's downX and downY, reset on
 * each press. firstLoad records whether the last decision blocked the parent, so a cancel can undo
 * it. It returns false, so the view still processes the event.
 */
package com.melterex.largefactory.home.fragment;

import android.view.MotionEvent;
import android.view.View;

class PromotionTouchListener implements View.OnTouchListener {

    final HomeFragmentPromotion fragment;

    PromotionTouchListener(HomeFragmentPromotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The pager's gesture detector always receives the event first.
        fragment.myPager.getGestureDetector().onTouchEvent(event);

        float currentX = event.getRawX();
        float currentY = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press clears the totals and sets the reference point, then falls into the move
                // case with zero delta.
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

                // Blocks parent interception when sideways travel is at least the vertical travel,
                // with 0.00001 tolerance. For example, totals of 50 horizontal and 20 vertical
                // block it, while 5 and 30 release it.
                if (fragment.downX > fragment.downY || Math.abs(fragment.downX - fragment.downY) < 0.00001f) {
                    fragment.firstLoad = true;
                    // The reference point moves only in this branch, so after a vertical decision
                    // the deltas keep growing from the last horizontal point.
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
                // Undoes the block only when one is in place.
                if (fragment.firstLoad) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;

            default:
                break;
        }
        return false;
    }
}
