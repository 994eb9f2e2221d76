/*
 * Closes the registration screen by finishing MobileRegistrationActivity on click, with no state
 * saved.
 */
package com.melterex.largefactory;

import android.view.View;

class RegistrationCloseListener implements View.OnClickListener {

    final MobileRegistrationActivity activity;

    RegistrationCloseListener(MobileRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
