/*
 * Puts a loaded image into the shop-goods grid cell tagged with the given position. A null image,
 * or a position that no cell currently carries, is ignored.
 */
package com.melterex.largefactory.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.melterex.largefactory.view.ImageFetcher.ImageLoadListener;

class ShopGoodsImageCallback implements ImageLoadListener {
    final ShopGoodsAdapter item;

    ShopGoodsImageCallback(ShopGoodsAdapter item) {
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
