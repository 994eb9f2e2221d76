/*
 * Dialog button handler for SelectpayActivity that only closes the dialog and performs no further
 * action.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class DismissOnlyDialogListener implements DialogInterface.OnClickListener {
	final SelectpayActivity activity;
	DismissOnlyDialogListener(final SelectpayActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			// Any exception from dismiss, for example a window that is already gone, is swallowed.
			dialog.dismiss();
		} catch (Exception e) {
		}
	}	
}
