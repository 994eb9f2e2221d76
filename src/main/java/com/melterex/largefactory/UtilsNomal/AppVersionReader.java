/*
 * Reads the versionName of the app's own package through PackageManager, using the context given
 * at construction.
 */
package com.melterex.largefactory.UtilsNomal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 获取应用版本
 */
public class AppVersionReader {

	private Context context;

	public AppVersionReader(Context context) {
		this.context = context;
	}

	/**
	 * 获取版本号
	 * 
	 * @return 当前应用的版本号
	 */
	public String getVersion() {
		PackageManager manager = context.getPackageManager();
		// Stays null when the package lookup throws, so callers get null rather than an exception.
		String version = null;
		try {
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
					0);
			version = info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}
}
