/*
 * Click handler that opens SetPayPwdActivity on top of SelectpayActivity.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class OpenSetPayPwdListener implements View.OnClickListener
{
    final SelectpayActivity activity;

    OpenSetPayPwdListener(final SelectpayActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent(activity,SetPayPwdActivity.class);
        // The pay screen stays on the back stack, so returning from the set-password screen lands
        // back here.
        activity.startActivity(intent);
    }
}
