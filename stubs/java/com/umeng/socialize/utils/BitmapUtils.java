package com.umeng.socialize.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the social-share framework's bitmap file helpers.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap getBitmapFromFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** The file the image is saved under: the path as given. */
    public static String getFileName(String path) {
        return path;
    }

    /** Saved as PNG when the name ends in .png, else as JPEG. */
    public static void saveBitmap(String path, Bitmap bitmap) {
        Bitmap.CompressFormat format = path.toLowerCase(java.util.Locale.ROOT).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            Log.e("BitmapUtils", "can't save " + path + ": " + e.getMessage());
        }
    }
}
