/*
 * Opens NewReceivingAddressActivity from the address list with request code 12, so its result
 * returns to ReceivingAddressActivity's onActivityResult under that code.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class ReceivingAddressAddClickListener implements View.OnClickListener {
    final ReceivingAddressActivity activity;

    ReceivingAddressAddClickListener(ReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,NewReceivingAddressActivity.class);
        activity.startActivityForResult(intent,12);
    }
}
