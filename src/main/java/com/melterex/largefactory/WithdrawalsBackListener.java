/*
 * Back button handler that closes WithdrawalsActivity.
 */
package com.melterex.largefactory;

import android.view.View;

class WithdrawalsBackListener
    implements View.OnClickListener
{
    final WithdrawalsActivity activity;
    WithdrawalsBackListener(WithdrawalsActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        // Finishing returns to the previous screen without saving anything from the form.
        activity.finish();
    }
}
