/*
 * Leaving the commodity details screen first clears the saved colour, size, price and stock lists
 * and the chosen colour and size from AppPreferences, so none of them remain for the next item,
 * then closes the screen.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.AppPreferences;

class CommodityExitListener implements View.OnClickListener {
    final CommodityDetailsActivity activity;

    CommodityExitListener(CommodityDetailsActivity commodityDetailsActivity) {
        this.activity = commodityDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        AppPreferences.clearColorDatas(this.activity);
        AppPreferences.clearSizeDatas(this.activity);
        AppPreferences.clearPriceDatas(this.activity);
        AppPreferences.clearStockDatas(this.activity);
        AppPreferences.clearColor(this.activity);
        AppPreferences.clearSize(this.activity);
        // The transition is set after finish() so that it replaces the default animation of this
        // exit.
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
