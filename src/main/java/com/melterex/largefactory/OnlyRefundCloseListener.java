/*
 * Closes the refund screen by finishing OnlyRefundActivity on click, without reading any of the
 * form's state.
 */
package com.melterex.largefactory;

import android.view.View;

class OnlyRefundCloseListener implements View.OnClickListener {

    final OnlyRefundActivity activity;

    OnlyRefundCloseListener(OnlyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
