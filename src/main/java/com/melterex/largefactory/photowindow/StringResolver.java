/*
 * init must run before getString, since getString reads the static context. A name with no string
 * resource comes back unchanged, because getIdentifier then returns 0.
 */
package com.melterex.largefactory.photowindow;

import android.content.Context;

/**
 * Looks up the picker's strings by their resource names ("finish", "only_choose_num").
 */
public class StringResolver {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static String getString(String resName) {
        int id = context.getResources().getIdentifier(resName, "string", context.getPackageName());
        return id == 0 ? resName : context.getString(id);
    }
}
