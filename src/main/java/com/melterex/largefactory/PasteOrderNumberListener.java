package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

class PasteOrderNumberListener implements View.OnLongClickListener {
    final OrderInquiryActivity activity;

    PasteOrderNumberListener(OrderInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        String expressNumber = ClipboardUtils.paste(activity);
        activity.orderNumberInput.setText(expressNumber);
        return true;
    }
}
