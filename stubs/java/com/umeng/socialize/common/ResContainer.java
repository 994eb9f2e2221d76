package com.umeng.socialize.common;

import android.content.Context;

/**
 * Stand-in for the social-share framework's resource lookup by name (its res/ lives in the app).
 */
public final class ResContainer {
    private ResContainer() {
    }

    public enum ResType {
        DRAWABLE, STRING;

        @Override
        public String toString() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    /** 0 when the app has no such resource. */
    public static int getResourceId(Context context, ResType type, String name) {
        return context.getResources().getIdentifier(name, type.toString(), context.getPackageName());
    }

    public static String getString(Context context, String name) {
        return context.getString(getResourceId(context, ResType.STRING, name));
    }
}
