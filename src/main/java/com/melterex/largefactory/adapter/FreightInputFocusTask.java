/*
 * Runnable body posted by OrderStatusClickListener after the freight-refund dialog is shown. It
 * makes the freight field focusable, focuses it and asks the input method to show the soft
 * keyboard.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class FreightInputFocusTask extends TimerTask {
  final OrderStatusClickListener parent;
  private final EditText freightInput;

  FreightInputFocusTask(OrderStatusClickListener parent, EditText freightInput) {
    this.parent = parent;
    this.freightInput = freightInput;
  }

  @Override
  public void run() {
    freightInput.setFocusable(true);
    freightInput.setFocusableInTouchMode(true);
    freightInput.requestFocus();
    InputMethodManager inputManager =
        (InputMethodManager) freightInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    inputManager.showSoftInput(freightInput, 0);
  }
}
