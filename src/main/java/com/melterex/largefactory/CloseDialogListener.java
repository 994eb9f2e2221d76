/*
 * Dialog button handler for TruckActivity whose click does nothing, leaving the dialog to close by
 * itself.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
	final TruckActivity activity;

	CloseDialogListener(TruckActivity activity) {
		this.activity = activity;
	}

	/**
	 * Deliberately empty: the dialog's own button handling takes care of dismissal.
	 */
	public void onClick(DialogInterface dialog, int which) {
	}
}
