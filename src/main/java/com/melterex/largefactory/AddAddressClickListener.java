/*
 * Opens NewReceivingAddressActivity from the address management screen when the add button is
 * clicked.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class AddAddressClickListener implements View.OnClickListener {

    final ManagementReceivingAddressActivity activity;

    AddAddressClickListener(ManagementReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, NewReceivingAddressActivity.class);
        // The activity is started for a result with request code 1000, so the list screen's
        // onActivityResult has to check for that same code.
        activity.startActivityForResult(intent, 1000);
    }
}
