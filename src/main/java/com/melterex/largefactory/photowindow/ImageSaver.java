/*
 * saveBitmap writes the bitmap as name.jpg in the LargeFactory directory of the pictures folder,
 * overwriting any file of that name. It returns quietly when the folder can't be made and only
 * logs a write error.
 */
package com.melterex.largefactory.photowindow;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps a copy of a camera shot as a JPEG file in the phone's pictures folder.
 */
public class ImageSaver {
    public static final String FOLDER = "LargeFactory";

    public static void saveBitmap(Bitmap bitmap, String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; try-with-resources closes the stream either way.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.w("ImageSaver", "not saved: " + file, e);
        }
    }
}
