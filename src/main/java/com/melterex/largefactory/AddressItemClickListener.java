/*
 * Sends a tapped address back to the calling screen. The row's item goes into the result intent
 * under "userAddressInfo" with RESULT_OK, and the activity then finishes.
 */
package com.melterex.largefactory;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.userbean.UserAddressInfo;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final ReceivingAddressActivity activity;

    AddressItemClickListener(ReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserAddressInfo addressInfo = (UserAddressInfo) parent.getItemAtPosition(position);
        // ConfirmationOrderActivity is only named in the result intent and is never launched here.
        Intent data = new Intent(activity, ConfirmationOrderActivity.class);
        data.putExtra("userAddressInfo", addressInfo);
        // The result has to be set before finish so that it is delivered with this data.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
