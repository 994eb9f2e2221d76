/*
 * Puts a loaded image into the list row whose image view is tagged with the given position. A null
 * image, or a position that no row currently carries, is ignored.
 */
package com.melterex.largefactory.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.melterex.largefactory.view.ImageFetcher.ImageLoadListener;

class GoodsListImageCallback implements ImageLoadListener {
    final GoodsListAdapter item;

    GoodsListImageCallback(GoodsListAdapter item) {
        this.item = item;
    }

    @Override
    public void imageLoaded(Drawable imageDrawable, int position) {
        if (imageDrawable != null) {
            ImageView imageViewByTag = (ImageView) item.listView.findViewWithTag(position);
            if (imageViewByTag != null) imageViewByTag.setImageDrawable(imageDrawable);
        }
    }
}
