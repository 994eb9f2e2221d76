/*
 * Click handler that only closes the withdrawal screen's popups through dismissPopups, leaving the
 * chosen account type as it was.
 */
package com.melterex.largefactory;

import android.view.View;

class DismissPickerListener implements View.OnClickListener {
    final WithdrawalsActivity activity;

    DismissPickerListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dismissPopups();
    }
}
