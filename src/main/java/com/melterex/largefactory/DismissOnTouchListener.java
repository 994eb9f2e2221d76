/*
 * Any touch on the view it is attached to stops the animation of the pay popup's layout and
 * dismisses the pay popup window.
 */
package com.melterex.largefactory;

import android.view.MotionEvent;
import android.view.View;

class DismissOnTouchListener implements View.OnTouchListener {
    final WithdrawalsActivity activity;

    DismissOnTouchListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {
            this.activity.payPopupLayout.clearAnimation();
            this.activity.payPopupWindow.dismiss();
            // Returning false, including when dismissal throws, leaves the touch unconsumed so the
            // view still gets its normal handling.
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
