/*
 * A long press shows a one-item dialog labeled with save_img. Choosing that item hands the pressed
 * image to ImageViewSaveClickListener, which saves it through the helper.
 */
package com.melterex.largefactory.view;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.melterex.largefactory.R;

class ImageLongClickListener implements View.OnLongClickListener {
    final CommdiScanHelper helper;
    final ImageView imageView;

    ImageLongClickListener(CommdiScanHelper helper, ImageView imageView) {
        this.helper = helper;
        this.imageView = imageView;
    }

    @Override
    public boolean onLongClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(helper.context);
        builder.setItems(new String[]{helper.context.getResources().getString(R.string.save_img)}, new ImageViewSaveClickListener(this));
        builder.create().show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
