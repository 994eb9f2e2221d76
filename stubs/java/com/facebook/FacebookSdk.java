package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK (a sign-in and share service that is not rebuilt). Nothing is
 * set up: no Facebook service is reachable from here.
 */
public final class FacebookSdk {
    private FacebookSdk() {
    }

    /**
     * Does nothing, unlike the real initialisation.
     */
    public static void sdkInitialize(Context context) {
    }
}
