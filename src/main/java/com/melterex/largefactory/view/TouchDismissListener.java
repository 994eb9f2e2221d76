/*
 * Reports each touch event on the popup content, down and up alike, as click code 10 and consumes
 * it, just like a close tap.
 */
package com.melterex.largefactory.view;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener implements View.OnTouchListener {
    final ProductParametersPopup popup;

    TouchDismissListener(ProductParametersPopup popup) {
        this.popup = popup;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        popup.clickCode = 10;
        popup.listener.click(popup.clickCode);
        return true;
    }
}
