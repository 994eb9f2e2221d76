/*
 * On any touch it stops the animation on payPopupLayout and dismisses payPopup, and it ignores any
 * exception from either call.
 */
package com.melterex.largefactory;

import android.view.MotionEvent;
import android.view.View;

class DismissPopupTouchListener implements View.OnTouchListener {
    final RechargeActivity activity;

    DismissPopupTouchListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            activity.payPopupLayout.clearAnimation();
            activity.payPopup.dismiss();
        } catch (Exception e) {

        }
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }
}
