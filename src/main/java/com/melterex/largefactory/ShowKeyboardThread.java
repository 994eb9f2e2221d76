/*
 * Toggles the soft keyboard from a separate thread, getting the InputMethodManager through the
 * "input_method" service name; nothing is passed back to the activity.
 */
package com.melterex.largefactory;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardThread extends Thread {
    final WithdrawalsActivity activity;

    ShowKeyboardThread(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(0, 2);
    }
}
