/*
 * Sends the user to the wireless settings screen, starting it from the splash activity, and then
 * finishes that activity.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * "确定" of the no-network dialog: opens the system's network settings and closes the splash,
 * since nothing checks the network again on return.
 */
class OpenSettingsListener implements DialogInterface.OnClickListener {
	final SplashActivity activity;

	OpenSettingsListener(SplashActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		// Settings is started before finish, so the settings screen opens from an activity that is
		// still running.
		activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
		activity.finish();
	}
}
