/*
 * Lowers a GoodsPopupWindow's count through QuantityClickListener.setCount, which also stores the
 * count and reprices.
 */
package com.melterex.largefactory.view;

import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.CommodityDetailsActivity;

/**
 * Minus button of the goods popup: one less, not below one.
 */
class MinusClickListener implements View.OnClickListener {
    final GoodsPopupWindow popup;
    final CommodityDetailsActivity activity;

    MinusClickListener(GoodsPopupWindow popup, CommodityDetailsActivity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int count = QuantityClickListener.number(popup.quantityText);
        // Text that is not a number reads as 0 and also stops here. Example: 3 becomes 2; 1 only
        // shows the toast.
        if (count <= 1) {
            Toast.makeText(activity, "商品数量已经是最低", Toast.LENGTH_SHORT).show();
            return;
        }
        QuantityClickListener.setCount(popup, activity, count - 1);
    }
}
