/*
 * Puts an asynchronously loaded image into the grid cell whose tag equals the given position. A
 * null image, or a position that no cell in the grid currently carries, is ignored.
 */
package com.melterex.largefactory.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.melterex.largefactory.view.ImageFetcher.ImageLoadListener;

class GoodsGridImageCallback implements ImageLoadListener {
    final GoodsGridAdapter item;

    GoodsGridImageCallback(GoodsGridAdapter item) {
        this.item = item;
    }

    @Override
    public void imageLoaded(Drawable imageDrawable, int position) {
        if (imageDrawable != null) {
            ImageView imageViewByTag = (ImageView) item.gridView.findViewWithTag(position);
            if (imageViewByTag != null) imageViewByTag.setImageDrawable(imageDrawable);
        }
    }
}
