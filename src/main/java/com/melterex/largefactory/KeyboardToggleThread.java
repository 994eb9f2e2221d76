/*
 * Background thread that toggles the soft keyboard for the recharge screen, showing it when hidden
 * and hiding it when shown.
 */
package com.melterex.largefactory;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleThread extends Thread {
    final RechargeActivity activity;

    KeyboardToggleThread(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        InputMethodManager m = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS means a keyboard that the user opened explicitly is not hidden by this
        // toggle.
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
