/*
 * Starts ForgetPasswordActivity from the login screen while keeping LoginActivity alive, so
 * pressing back returns to login.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class OpenForgetPasswordListener implements View.OnClickListener {

    final LoginActivity activity;

    OpenForgetPasswordListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        activity.startActivity(intent);

    }
}
