/*
 * When the dialog's save item is chosen, snapshots the helper's touchImage through its drawing
 * cache and starts SaveImageTask with that bitmap. A null cache skips the save.
 */
package com.melterex.largefactory.view;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class ScanHelperSaveClickListener implements DialogInterface.OnClickListener {

    final LongClickSaver longClickListener;

    ScanHelperSaveClickListener(LongClickSaver longclicksaver)
    {
        longClickListener = longclicksaver;
    }

    @Override
    public void onClick(DialogInterface alertdialog, int i)
    {
        // The cache has to be enabled first for getDrawingCache to have a bitmap to return.
        longClickListener.helper.touchImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = longClickListener.helper.touchImage.getDrawingCache();
        if(bitmap != null)
            (longClickListener.helper.new SaveImageTask()).execute(new Bitmap[] {
                bitmap
            });
    }
}
