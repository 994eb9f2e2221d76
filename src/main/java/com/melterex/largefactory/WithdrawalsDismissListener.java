/*
 * Dialog button handler for WithdrawalsActivity that only closes the dialog.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class WithdrawalsDismissListener implements DialogInterface.OnClickListener
{
    final WithdrawalsActivity activity;
    WithdrawalsDismissListener(WithdrawalsActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        try {
            // Exceptions from dismiss are ignored, so a dialog whose window is gone fails without
            // notice.
            dialog.dismiss();
        } catch (Exception e) {
        }
    }
}
