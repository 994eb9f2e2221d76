/*
 * Dialog button handler that confirms deletion on TruckActivity by calling its deleteSelected
 * method.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final TruckActivity activity;

	ConfirmDialogListener(TruckActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		// The deletion runs only from this positive action, never when the dialog is merely
		// opened.
		this.activity.deleteSelected();
	}
}
