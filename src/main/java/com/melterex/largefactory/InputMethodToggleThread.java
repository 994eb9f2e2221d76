/*
 * Background thread that toggles the soft keyboard for SelectpayActivity by looking up the input
 * method manager through the activity.
 */
package com.melterex.largefactory;

import android.view.inputmethod.InputMethodManager;

class InputMethodToggleThread extends Thread
{
    final SelectpayActivity activity;
    
    InputMethodToggleThread(SelectpayActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        super.run();
        // The manager comes from the activity's system services under the "input_method" name,
        // then toggleSoftInput flips the keyboard's current visibility.
        InputMethodManager imm = (InputMethodManager)activity.getSystemService("input_method");
        imm.toggleSoftInput(0, 2);
    }
}
