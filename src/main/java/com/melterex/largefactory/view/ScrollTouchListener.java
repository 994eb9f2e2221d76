/*
 * Feeds every touch to the MyImgScroll's gesture detector, stops its timer on DOWN and MOVE, and
 * restarts it on UP or CANCEL.
 */
package com.melterex.largefactory.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pauses the auto scroll of a MyImgScroll while a finger is on it; taps reach its gesture detector.
 */
class ScrollTouchListener implements View.OnTouchListener {
    final MyImgScroll scroll;

    ScrollTouchListener(MyImgScroll scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (scroll.getGestureDetector() != null) {
            scroll.getGestureDetector().onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                scroll.stopTimer();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scroll.startTimer();
                break;
            default:
                break;
        }
        // Returning false lets the view this listener is set on still handle the touch itself.
        return false;
    }
}
