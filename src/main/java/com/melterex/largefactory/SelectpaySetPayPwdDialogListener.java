/*
 * Dialog button listener for SelectpayActivity that closes the dialog and then opens
 * SetPayPwdActivity.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;
import android.content.Intent;

class SelectpaySetPayPwdDialogListener implements DialogInterface.OnClickListener
{

    final SelectpayActivity activity;

    SelectpaySetPayPwdDialogListener(final SelectpayActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        try {
			// Both steps share one try, so an exception from dismiss skips opening
			// SetPayPwdActivity and is swallowed without a message.
			dialog.dismiss();
			Intent intent = new Intent(activity, SetPayPwdActivity.class);
			activity.startActivity(intent);
		} catch (Exception e) {
		}
    }
}
