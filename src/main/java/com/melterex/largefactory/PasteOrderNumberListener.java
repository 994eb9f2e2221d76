/*
 * Long-press handler that fills an order number field from the clipboard, for whichever of the two
 * screens constructed it.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

/**
 * Pastes the clipboard into the order number field of the order search or of the refund search.
 */
class PasteOrderNumberListener implements View.OnLongClickListener {
    /**
     * Exactly one of the two fields is non-null, depending on which constructor ran.
     */
    final OrderInquiryActivity activity;
    final RefuseQueryMoneyActivity refuseActivity;

    PasteOrderNumberListener(OrderInquiryActivity activity) {
        this.activity = activity;
        this.refuseActivity = null;
    }

    PasteOrderNumberListener(RefuseQueryMoneyActivity activity) {
        this.activity = null;
        this.refuseActivity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // refuseActivity is checked first, so the branch below runs only for an
        // OrderInquiryActivity.
        if (refuseActivity != null) {
            // The pasted text replaces whatever the order number field held before.
            String text = ClipboardUtils.paste(refuseActivity);
            refuseActivity.orderNumberEdit.setText(text);
            // Consumes the long press, so the field does not open its own text selection menu.
            return true;
        }
        // The clipboard text overwrites orderNumberInput, and the press is consumed just as in the
        // branch above.
        String expressNumber = ClipboardUtils.paste(activity);
        activity.orderNumberInput.setText(expressNumber);
        return true;
    }
}
