/*
 * Dialog button listener bound to a TruckActivity; its onClick runs no code of its own.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class TruckCancelDialogListener implements DialogInterface.OnClickListener {
	final TruckActivity activity;

	TruckCancelDialogListener(final TruckActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
