package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

/**
 * Runs on the UI thread, posted to the field, when it focuses the field and requests the soft
 * keyboard.
 */
class ShowKeyboardTask extends TimerTask {
    final EditNumberClickListener owner;
    final EditText input;

    ShowKeyboardTask(EditNumberClickListener owner, final EditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void run() {
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(input, 0);
    }
}
