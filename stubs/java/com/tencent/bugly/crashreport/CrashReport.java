package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for the Bugly crash-report service (an outside service that uploads crashes to its
 * maker's servers): initialisation is accepted and nothing is sent anywhere.
 */
public class CrashReport {

    private static String appId;

    public static void initCrashReport(Context context, String crashAppId, boolean debug) {
        appId = crashAppId;
    }
}
