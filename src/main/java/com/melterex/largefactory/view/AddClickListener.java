/*
 * Raises the goods popup's quantity by one, and shows a stock warning instead once the count has
 * reached the shown stock.
 */
package com.melterex.largefactory.view;

import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.CommodityDetailsActivity;

/**
 * Plus button of the goods popup: one more, up to the stock shown; stores the count for the cart
 * and reprices by quantity.
 */
class AddClickListener implements View.OnClickListener {
    final GoodsPopupWindow popup;
    final CommodityDetailsActivity activity;

    AddClickListener(GoodsPopupWindow popup, CommodityDetailsActivity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both numbers are read back from the popup's text views, so the limit is whatever stock
        // is on screen; with stock 3 and quantity 3, a tap only shows the toast.
        int count = QuantityClickListener.number(popup.quantityText);
        if (count >= QuantityClickListener.number(popup.stockText)) {
            Toast.makeText(activity, "库存不足", Toast.LENGTH_SHORT).show();
            return;
        }
        QuantityClickListener.setCount(popup, activity, count + 1);
    }
}
