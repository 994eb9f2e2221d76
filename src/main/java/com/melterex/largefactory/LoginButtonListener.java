/*
 * Passes a click on its view to LoginActivity.finishLogin, so what the close does is decided by
 * the activity.
 */
package com.melterex.largefactory;

import android.view.View;

class LoginButtonListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginButtonListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishLogin();
    }
}
