/*
 * Treats every touch on the freight picker's content view as a cancel: it stores code 30, calls
 * callback.click and consumes the event. No action or position is checked, so one gesture can
 * report several times.
 */
package com.melterex.largefactory.view;

import android.view.MotionEvent;
import android.view.View;

class FreightOutsideTouchListener implements View.OnTouchListener {

    final FreightAddressPickerPopup popup;

    FreightOutsideTouchListener(FreightAddressPickerPopup freightaddresspickerpopup)
    {
        popup = freightaddresspickerpopup;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        popup.callbackCode = 30;
        popup.callback.click(popup.callbackCode);
        return true;
    }
}
