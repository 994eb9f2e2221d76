/*
 * Long-press handler that sets the refund-number input of the query screen to whatever
 * ClipboardUtils.paste returns, overwriting earlier input.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

class PasteRefuseNumberListener implements View.OnLongClickListener {
    final RefuseQueryMoneyActivity activity;

    PasteRefuseNumberListener(RefuseQueryMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        String text = ClipboardUtils.paste(activity);
        activity.refuseNumberEdit.setText(text);
        // Returning true stops the long press from also firing a click.
        return true;
    }
}
