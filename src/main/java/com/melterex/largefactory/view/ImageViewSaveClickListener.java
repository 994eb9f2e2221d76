/*
 * When the save item is chosen, takes a drawing-cache snapshot of the long-pressed image and hands
 * it to the helper's SaveImageTask. The item index is ignored because the dialog has only one
 * item.
 */
package com.melterex.largefactory.view;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class ImageViewSaveClickListener implements DialogInterface.OnClickListener {

    final ImageLongClickListener listener;

    ImageViewSaveClickListener(ImageLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface alertdialog, int i) {
        listener.imageView.setDrawingCacheEnabled(true);
        Bitmap bitmap = listener.imageView.getDrawingCache();
        // Without a cached bitmap, nothing is saved and no task starts.
        if (bitmap == null) return;
        listener.helper.new SaveImageTask().execute(new Bitmap[]{bitmap});
    }
}
