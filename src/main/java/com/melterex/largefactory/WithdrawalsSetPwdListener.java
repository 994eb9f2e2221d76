/*
 * Dialog button handler that closes the dialog and opens SetPayPwdActivity from
 * WithdrawalsActivity.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;
import android.content.Intent;

class WithdrawalsSetPwdListener implements DialogInterface.OnClickListener
{
    final WithdrawalsActivity activity;
    WithdrawalsSetPwdListener(final WithdrawalsActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        try {
            // The dismiss is wrapped on its own, so even if it fails the set-password screen still
            // opens.
            dialog.dismiss();
        } catch (Exception e) {
        }
        Intent intent = new Intent(activity,SetPayPwdActivity.class);
        // WithdrawalsActivity stays on the back stack, so the user returns to it after setting the
        // pay password.
        activity.startActivity(intent);
    }
}
