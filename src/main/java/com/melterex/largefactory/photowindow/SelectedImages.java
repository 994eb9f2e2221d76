/*
 * Both fields are mutable statics shared app-wide, so they persist across screens until code
 * resets max or clears the list.
 */
package com.melterex.largefactory.photowindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures chosen for a refund application, from the album and the camera alike, in the order
 * they were chosen; max is how many of them the refund screen's grid has caught up with.
 */
public class SelectedImages {
    public static int max = 0;
    public static List<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();
}
