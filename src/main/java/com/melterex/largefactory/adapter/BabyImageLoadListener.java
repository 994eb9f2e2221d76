/*
 * Delivers images that finish loading for CollectionBabyAdapter into the matching row of that
 * adapter's list.
 */
package com.melterex.largefactory.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.melterex.largefactory.view.ImageFetcher;

class BabyImageLoadListener implements ImageFetcher.ImageLoadListener {

    final CollectionBabyAdapter adapter;

    BabyImageLoadListener(CollectionBabyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void imageLoaded(Drawable imageDrawable, int position) {
        if (imageDrawable != null) {
            // The int position autoboxes to an Integer equal to the tag bindView set, so a row
            // recycled for another position isn't found and the image is dropped.
            ImageView imageViewByTag = (ImageView) adapter.listView.findViewWithTag(position);
            if (imageViewByTag != null) {
                imageViewByTag.setImageDrawable(imageDrawable);
            }
        }
    }
}
