package com.umeng.socialize.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the social-share framework's token store: each platform's token, expiry and usid
 * in the app's preferences.
 */
public final class OauthHelper {
    private static final String PREFS = "umeng_socialize_oauth";

    private OauthHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveAccessToken(Context context, SHARE_MEDIA platform, String token, String expires) {
        prefs(context).edit().putString(platform + "_token", token).putString(platform + "_expires", expires).apply();
    }

    public static void setUsid(Context context, SHARE_MEDIA platform, String usid) {
        prefs(context).edit().putString(platform + "_usid", usid).apply();
    }

    /** {token, expiry}, {token} when no expiry is kept, or {} when there is no token. */
    public static String[] getAccessToken(Context context, SHARE_MEDIA platform) {
        String token = prefs(context).getString(platform + "_token", null);
        String expires = prefs(context).getString(platform + "_expires", null);
        if (token == null) {
            return new String[0];
        }
        return expires == null ? new String[] {token} : new String[] {token, expires};
    }
}
