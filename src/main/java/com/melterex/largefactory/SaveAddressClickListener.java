/*
 * Passes a click on the save control to NewReceivingAddressActivity.saveAddress; all of the saving
 * work happens in that method.
 */
package com.melterex.largefactory;

import android.view.View;

class SaveAddressClickListener implements View.OnClickListener {

    final NewReceivingAddressActivity activity;

    SaveAddressClickListener(NewReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveAddress();
    }
}
