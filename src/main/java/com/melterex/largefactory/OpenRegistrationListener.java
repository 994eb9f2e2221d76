/*
 * Starts MobileRegistrationActivity from the login screen without finishing LoginActivity, so
 * pressing back returns to the login form.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class OpenRegistrationListener implements View.OnClickListener {

    final LoginActivity activity;

    OpenRegistrationListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MobileRegistrationActivity.class);
        activity.startActivity(intent);

    }
}
