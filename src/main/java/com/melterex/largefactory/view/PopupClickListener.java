/*
 * Handles the close button. It sets the popup offset to 30 when values under both the color and
 * size keys are stored, and to 40 otherwise. It then broadcasts a refresh and passes click code 20
 * to the popup's listener.
 */
package com.melterex.largefactory.view;

import android.view.View;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

class PopupClickListener implements View.OnClickListener {
    final GoodsPopupWindow popup;
    final CommodityDetailsActivity activity;
    PopupClickListener(GoodsPopupWindow popup, CommodityDetailsActivity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String colorValue = AppPreferences.getGoodsColorValue(this.activity, "color", null);
        // The size key is read through the color getter, so the check depends on what that getter
        // stores under size.
        String goodsColorValue = AppPreferences.getGoodsColorValue(this.activity, "size", null);
        if(colorValue!=null && goodsColorValue!=null){
            popup.mPopupOffset = 30;
        }else{
            popup.mPopupOffset = 40;
        }
        popup.sendRefreshBroadcast(this.activity);
        popup.selectionCode = 20;
        this.popup.listener.click(this.popup.selectionCode);
    }
}
