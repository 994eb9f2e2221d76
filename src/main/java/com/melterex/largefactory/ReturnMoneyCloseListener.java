/*
 * Click handler that finishes ReturnMoneyActivity, closing the refund screen without a prompt and
 * without saving anything.
 */
package com.melterex.largefactory;

import android.view.View;

class ReturnMoneyCloseListener implements View.OnClickListener {
    final ReturnMoneyActivity activity;

    ReturnMoneyCloseListener(ReturnMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
