package com.umeng.socialize.utils;

import android.graphics.Bitmap;

/**
 * Stand-in for the social-share framework's image loader. It makes no network call, so a web
 * image gives no bitmap (null).
 */
public final class a {
    private a() {
    }

    public static Bitmap loadImage(String url, int width, int height) {
        return null;
    }
}
