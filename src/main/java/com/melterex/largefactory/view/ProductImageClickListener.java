/*
 * Opens a full-screen dialog with the drawable the popup's product image holds now, scaled to fit;
 * a tap on the image closes it.
 */
package com.melterex.largefactory.view;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melterex.largefactory.CommodityDetailsActivity;

/**
 * Tap on the product picture of the goods popup: shows it large; a tap closes it.
 */
class ProductImageClickListener implements View.OnClickListener {
    final GoodsPopupWindow popup;
    final CommodityDetailsActivity activity;

    ProductImageClickListener(GoodsPopupWindow popup, CommodityDetailsActivity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The fullscreen no-title theme lets the picture cover the screen; final so the inner
        // listener can dismiss it.
        final Dialog dialog = new Dialog(activity,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        // Nothing is loaded here: if productImage has no drawable, the dialog stays blank.
        image.setImageDrawable(popup.productImage.getDrawable());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image fills the dialog, so a tap anywhere closes it.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }
}
