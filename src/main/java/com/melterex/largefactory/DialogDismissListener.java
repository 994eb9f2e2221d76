/*
 * Closes the account screen's exit popup through dismissExitPopup and does nothing else, so the
 * user stays logged in.
 */
package com.melterex.largefactory;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final AccountManagementActivity activity;

    DialogDismissListener(AccountManagementActivity accountManagementActivity) {
        this.activity = accountManagementActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dismissExitPopup();
    }
}
