package com.umeng.socialize.facebook.a.a;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the social-share framework's toast helper used by the Facebook handler.
 */
public final class a {
    private a() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
