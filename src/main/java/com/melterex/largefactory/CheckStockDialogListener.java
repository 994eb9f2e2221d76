/*
 * Dialog button handler on TruckActivity that asks its presenter to check stock and minimum
 * quantities for the current user.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class CheckStockDialogListener implements DialogInterface.OnClickListener {
	final TruckActivity activity;

	CheckStockDialogListener(final TruckActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		// The user id is read when the button is pressed, not when the listener is built.
		this.activity.truckPresenter.checkStockAndMinNumber(this.activity,
				this.activity.user.getUserId());
	}
}
