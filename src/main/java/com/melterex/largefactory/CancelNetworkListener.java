/*
 * Keeps the splash activity so the negative button can finish it after the dialog has been
 * dismissed.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

/**
 * "取消" of the no-network dialog: closes the dialog and the app.
 */
class CancelNetworkListener implements DialogInterface.OnClickListener {
	final SplashActivity activity;

	CancelNetworkListener(SplashActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
