/*
 * Delivers shop logos that finish loading for CollectionShopAdapter into the row of its list
 * tagged with the same position.
 */
package com.melterex.largefactory.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.melterex.largefactory.view.ImageFetcher;

class ShopImageLoadListener implements ImageFetcher.ImageLoadListener {

    final CollectionShopAdapter adapter;

    ShopImageLoadListener(CollectionShopAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void imageLoaded(Drawable imageDrawable, int position) {
        if (imageDrawable != null) {
            // A null drawable, or a row that has scrolled away or been reused for another
            // position, leaves the list as it is.
            ImageView imageViewByTag = (ImageView) adapter.listView.findViewWithTag(position);
            if (imageViewByTag != null) {
                imageViewByTag.setImageDrawable(imageDrawable);
            }
        }
    }
}
