package com.umeng.socialize.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the social-share framework's device checks (the handlers also call it c,
 * DeviceUtils and AppUtils; they are pointed at this one name).
 */
public final class DeviceConfig {
    private DeviceConfig() {
    }

    public static boolean isAppInstalled(String packageName, Context context) {
        return getAppVersion(packageName, context) != null;
    }

    /** The installed app's version name, or null when it is not installed. */
    public static String getAppVersion(String packageName, Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
