/*
 * Opens a CustomDialog with a numeric field prefilled from the popup's count; OK clamps the typed
 * value and hands it to setCount, which MinusClickListener shares along with number.
 */
package com.melterex.largefactory.view;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

/**
 * Tap on the count of the goods popup: type a count, kept between one and the stock shown.
 */
class QuantityClickListener implements View.OnClickListener {
    final GoodsPopupWindow popup;
    final CommodityDetailsActivity activity;

    QuantityClickListener(GoodsPopupWindow popup, CommodityDetailsActivity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setText(popup.quantityText.getText());
        // Selecting all on focus lets typing replace the old count.
        input.setSelectAllOnFocus(true);
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setTitle("修改商品的数量");
        builder.setContentView(input);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clamps with the stock first, then with 1. Example: stock 5 and 8 typed give 5;
                // empty input reads 0 and becomes 1; a stock of 0 or unreadable stock also ends at
                // 1.
                int count = Math.min(number(input), number(popup.stockText));
                setCount(popup, activity, Math.max(count, 1));
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel leaves the count and the stored value unchanged.
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /** The number in a text view; 0 when it holds none. */
    static int number(TextView view) {
        try {
            // Trims first; a number outside int range also throws NumberFormatException and so
            // gives 0.
            return Integer.parseInt(view.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Shows and stores the count ("goodsNum" is what the cart call sends), then reprices. */
    static void setCount(GoodsPopupWindow popup, CommodityDetailsActivity activity, int count) {
        // getState runs only after both the text and the stored value hold the new count.
        popup.quantityText.setText(String.valueOf(count));
        AppPreferences.putGoodsValue(activity, "goodsNum", count);
        popup.getState();
    }
}
