/*
 * Confirms the chosen receiving address. It returns the address to the caller as a RESULT_OK
 * result under "userAddressInfo" and then finishes the screen.
 */
package com.melterex.largefactory;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ConfirmAddressClickListener implements View.OnClickListener {
    final ReceivingAddressActivity activity;

    ConfirmAddressClickListener(ReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //把选中的收货地址回传给上个界面
        if(activity.addresses==null||activity.addresses.size()==0){
            // When the list is null or empty, the caller still gets RESULT_OK but with no address
            // extra, so it must handle a missing address.
            Intent data = new Intent(activity, ConfirmationOrderActivity.class);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } else {
            Intent data = new Intent(activity, ConfirmationOrderActivity.class);
            // With exactly one address, the stored selection is ignored and index 0 is used.
            // Otherwise selectedPosition must be a valid index, or get throws.
            if(activity.addresses.size()==1){
                activity.selectedPosition = 0;
            }
            data.putExtra("userAddressInfo", activity.addresses.get(activity.selectedPosition));
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }

    }
}
