/*
 * Read-only holder of the newest version's name and APK address; the getters return null until the
 * fields are filled.
 */
package com.melterex.largefactory.utils.bean;

/**
 * The newest version of the app: its version name (result) and the address of its APK file.
 */
public class NewApkData {
	private String result;
	private String appPath;

	public String getResult() {
		return result;
	}

	public String getAppPath() {
		return appPath;
	}
}
