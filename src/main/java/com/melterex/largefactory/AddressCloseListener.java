/*
 * Closes the receiving-address management screen on click by finishing its activity, which returns
 * to the screen below it.
 */
package com.melterex.largefactory;

import android.view.View;

class AddressCloseListener implements View.OnClickListener {

    final ManagementReceivingAddressActivity activity;

    AddressCloseListener(ManagementReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
