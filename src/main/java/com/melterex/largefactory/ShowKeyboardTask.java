/*
 * Task that gives the freight edit field focus and opens the soft keyboard for it. Its run makes
 * the field focusable, including in touch mode, requests focus, and then asks the input method
 * manager to show the keyboard for that field.
 */
package com.melterex.largefactory;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
    /**
     * 引用父类
     */
    final RefuseFreightClickListener refuseParent;
    /**
     * 编辑框的引用，用来显示键盘用
     */
    final EditText  freightEditText;

    ShowKeyboardTask(RefuseFreightClickListener refuseParent, EditText freightEditText) {
        this.refuseParent = refuseParent;
        this.freightEditText = freightEditText;
    }

    @Override
    public void run() {
        freightEditText.setFocusable(true);
        freightEditText.setFocusableInTouchMode(true);
        // The input method shows the keyboard for the focused view, so focus is requested before
        // showSoftInput.
        freightEditText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) freightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(freightEditText, 0);
    }
}
