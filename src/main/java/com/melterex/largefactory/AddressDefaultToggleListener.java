/*
 * Toggles the default-address checkbox on the new-address screen when the view this listener is
 * attached to is clicked.
 */
package com.melterex.largefactory;

import android.view.View;

class AddressDefaultToggleListener implements View.OnClickListener {

    final NewReceivingAddressActivity activity;

    AddressDefaultToggleListener(NewReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The box's current state is read and inverted, so a checked box becomes unchecked and an
        // unchecked one becomes checked.
        if (activity.ck_address.isChecked()) {
            activity.ck_address.setChecked(false);
        } else {
            activity.ck_address.setChecked(true);
        }
    }
}
