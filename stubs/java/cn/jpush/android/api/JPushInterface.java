package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push SDK (not served by a public registry): the app's calls to it do
 * nothing here, since no push service is reachable. It only records whether it was initialised.
 */
public class JPushInterface {

    private static boolean initialized;
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Only sets a flag; real JPush init starts push service.
     */
    public static void init(Context context) {
        initialized = true;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
