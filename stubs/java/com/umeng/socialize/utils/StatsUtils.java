package com.umeng.socialize.utils;

import android.content.Context;

import com.umeng.socialize.media.UMediaObject;

/**
 * Stand-in for the social-share framework's share statistics (the handlers also call it n and
 * AnalyticsUtils; they are pointed at this one name). Statistics go to the outside service, so
 * nothing is sent; an error status is logged.
 */
public final class StatsUtils {
    private StatsUtils() {
    }

    public static void sendAnalytic(Context context, String descriptor, String content, UMediaObject media,
            String platform) {
    }

    public static void errorHanding(Context context, Object platform, int status) {
        Log.e("StatsUtils", "share request failed, status " + status);
    }
}
