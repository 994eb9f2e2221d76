/*
 * Long-press handler that puts the text returned by ClipboardUtils.paste into the buyer-name input
 * of the refund query screen, replacing what the input held.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

class PasteBuyerNameListener implements View.OnLongClickListener {
    final RefuseQueryMoneyActivity activity;

    PasteBuyerNameListener(RefuseQueryMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        String text = ClipboardUtils.paste(activity);
        activity.buyerNameEdit.setText(text);
        // Returning true consumes the long press.
        return true;
    }
}
