/*
 * Handles clicks inside the new-address screen's city picker, and closes the picker when the
 * ib_cancle button is pressed.
 */
package com.melterex.largefactory;

import android.view.View;

class AddressCancelListener implements View.OnClickListener {

    final NewReceivingAddressActivity activity;

    AddressCancelListener(NewReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_cancle:
                activity.dismissCityPicker();
                break;

            // Clicks from any other view id do nothing, so the listener has no side effects for
            // them.
            default:
                break;
        }
    }
}
