/*
 * Cancel handler for the account screen's exit popup; it only calls dismissExitPopup and leaves
 * the login state untouched, unlike LogoutListener.
 */
package com.melterex.largefactory;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final AccountManagementActivity activity;

    DialogCancelListener(AccountManagementActivity accountManagementActivity) {
        this.activity = accountManagementActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dismissExitPopup();
    }
}
