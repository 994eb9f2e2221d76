/*
 * Long-press handler that pastes the clipboard text into the order inquiry screen's shopNameInput
 * field and consumes the press.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

class PasteConsigneeListener implements View.OnLongClickListener {
    final OrderInquiryActivity activity;

    PasteConsigneeListener(OrderInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        String consigneeName = ClipboardUtils.paste(activity);
        activity.shopNameInput.setText(consigneeName);
        return true;
    }
}
