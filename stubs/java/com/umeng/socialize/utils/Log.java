package com.umeng.socialize.utils;

/**
 * Stand-in for the social-share framework's log (the handlers also call it j and Logger; they are
 * pointed at this one name). Writes to the Android log.
 */
public final class Log {
    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }
}
