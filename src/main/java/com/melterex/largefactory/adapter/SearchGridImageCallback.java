/*
 * Puts a loaded image into the SearchResultsGridViewAdapter grid cell whose tag equals the given
 * position. A null image, or a position that no cell currently carries, is dropped and leaves the
 * cells unchanged.
 */
package com.melterex.largefactory.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.melterex.largefactory.view.ImageFetcher.ImageLoadListener;

class SearchGridImageCallback implements ImageLoadListener {
    final SearchResultsGridViewAdapter adapter;

    SearchGridImageCallback(SearchResultsGridViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void imageLoaded(Drawable imageDrawable, int position) {
        if (imageDrawable != null) {
            ImageView imageViewByTag = (ImageView) adapter.gridView.findViewWithTag(position);
            if (imageViewByTag != null) imageViewByTag.setImageDrawable(imageDrawable);
        }
    }
}
