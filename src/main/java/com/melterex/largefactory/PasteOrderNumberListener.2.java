package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

class PasteOrderNumberListener implements View.OnLongClickListener {
    final RefuseQueryMoneyActivity activity;

    PasteOrderNumberListener(RefuseQueryMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // The pasted text replaces whatever the order number field held before.
        String text = ClipboardUtils.paste(activity);
        activity.orderNumberEdit.setText(text);
        // Consumes the long press, so the field does not open its own text selection menu.
        return true;
    }
}
