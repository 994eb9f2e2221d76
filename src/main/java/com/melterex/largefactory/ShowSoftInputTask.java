/*
 * Timer task that focuses the freight input field and then asks the input method manager to show
 * the soft keyboard for it.
 */
package com.melterex.largefactory;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class ShowSoftInputTask extends TimerTask {
    final ApplyFreightRefundClickListener holder;
    final EditText input;

    ShowSoftInputTask(ApplyFreightRefundClickListener holder, EditText input) {
        this.holder = holder;
        this.input = input;
    }

    @Override
    public void run() {
        // The field is made focusable and focused before showSoftInput is called, because the
        // keyboard request is tied to the view that holds focus.
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The flags value 0 makes this an ordinary, non-forced request to show the keyboard.
        inputManager.showSoftInput(input, 0);
    }
}
