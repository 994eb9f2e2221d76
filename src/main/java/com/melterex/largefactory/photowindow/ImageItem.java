/*
 * Serves a picker picture's bitmap from cache, decoding it from imagePath on the first call, while
 * setBitmap stores a camera shot instead. The bitmap is transient, so a serialized copy comes back
 * without it and decodes again, or returns null if it has no imagePath.
 */
package com.melterex.largefactory.photowindow;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.Serializable;

/**
 * One picture of the photo picker: a file of the phone's album (imagePath) or a camera shot held
 * only as a bitmap. The bitmap of a file is decoded, scaled down, on first use.
 */
public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /** Longest side of a decoded album picture. */
    private static final int MAX_SIDE = 800;
    public String imageId;
    public String imagePath;
    public String folderName;
    public boolean isSelected;
    private transient Bitmap bitmap;

    public Bitmap getBitmap() {
        if (bitmap == null && imagePath != null) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int side = Math.max(bounds.outWidth, bounds.outHeight);
            // Sample size doubles while the longest side divided by it exceeds 800: a 3000 px side
            // tries 1 (3000), 2 (1500), then 4 (750), so 4 is used.
            while (side / (options.inSampleSize == 0 ? 1 : options.inSampleSize) > MAX_SIDE) {
                options.inSampleSize = options.inSampleSize == 0 ? 2 : options.inSampleSize * 2;
            }
            bitmap = BitmapFactory.decodeFile(imagePath, options);
        }
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
