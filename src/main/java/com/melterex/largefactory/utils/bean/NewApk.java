/*
 * Read-only holder of the version-check reply's code and data; no setters are declared.
 */
package com.melterex.largefactory.utils.bean;

/**
 * Reply of the version check UPDATE_APK_INFOS: a code plus the newest version's data.
 */
public class NewApk {
	private int code;
	private NewApkData data;

	public int getCode() {
		return code;
	}

	public NewApkData getData() {
		return data;
	}
}
