/*
 * Long-press handler that fills the shop-number input of the query screen with the result of
 * ClipboardUtils.paste, replacing its current text.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

class PasteShopNumberListener implements View.OnLongClickListener {
    final RefuseQueryMoneyActivity activity;

    PasteShopNumberListener(RefuseQueryMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        String text = ClipboardUtils.paste(activity);
        activity.shopNumberEdit.setText(text);
        // Returning true marks the long press as handled.
        return true;
    }
}
