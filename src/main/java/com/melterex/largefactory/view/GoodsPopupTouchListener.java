/*
 * Touch handling for the goods popup content: it writes mPopupOffset and selectionCode into the
 * shared GoodsPopupWindow before calling the popup's listener, so the popup and its listener see
 * the new values.
 */
package com.melterex.largefactory.view;

import android.view.MotionEvent;
import android.view.View;

import com.melterex.largefactory.UtilsNomal.AppPreferences;

/**
 * Touch on the popup content: offset 30 when both colour and size are stored, otherwise 40, then
 * broadcasts a refresh and notifies the listener with code 20. It returns true, so the touch is
 * always consumed.
 */
class GoodsPopupTouchListener implements View.OnTouchListener {
    final GoodsPopupWindow popup;
    GoodsPopupTouchListener(GoodsPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        String colorValue = AppPreferences.getGoodsColorValue(this.popup.activity, "color", null);
        // Reads the "size" key through the colour getter; the check only tests that both keys are
        // non-null.
        String goodsColorValue = AppPreferences.getGoodsColorValue(this.popup.activity, "size", null);
        // Example: colour stored but size missing gives 40; both stored gives 30.
        if(colorValue!=null && goodsColorValue!=null){
            popup.mPopupOffset = 30;
        }else{
            popup.mPopupOffset = 40;
        }
        popup.sendRefreshBroadcast(popup.activity);
        popup.selectionCode = 20;
        // listener and activity are read from the popup at touch time, so both must be set before
        // the content can be touched.
        this.popup.listener.click(this.popup.selectionCode);
        return true;
    }
}
