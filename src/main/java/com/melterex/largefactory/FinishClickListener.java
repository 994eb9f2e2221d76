/*
 * Click handler that closes SetLogonPasswordActivity. It serves as a back or cancel action without
 * saving anything.
 */
package com.melterex.largefactory;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
    final SetLogonPasswordActivity activity;
    FinishClickListener (final SetLogonPasswordActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        // Nothing on the form is validated or sent before finishing.
        activity.finish();
    }
}
