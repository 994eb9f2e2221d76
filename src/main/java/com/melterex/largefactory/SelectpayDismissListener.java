/*
 * Dialog button listener for SelectpayActivity. It closes the dialog and silently ignores any
 * exception thrown while doing so.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class SelectpayDismissListener implements DialogInterface.OnClickListener
{

    final SelectpayActivity activity;

    SelectpayDismissListener(final SelectpayActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        try {
			dialog.dismiss();
		} catch (Exception e) {
		}
    }
}
