/*
 * Touch handler that dismisses SelectpayActivity's pay popup on any touch.
 */
package com.melterex.largefactory;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener{
	final SelectpayActivity activity;
	PopupTouchListener(final SelectpayActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The popup layout's animation is cleared first, so no running animation is left on it
		// when the window closes.
		activity.popupLayout.clearAnimation();
		activity.payPopup.dismiss();
		// Returning false lets the touch continue to other handlers.
		return false;
	}	
}
