/*
 * Confirm button of the address delete dialog. It sends a delete request for the row at the
 * activity's selectedPosition and also clears the locally stored address when its id matches that
 * row. It then drops the row from the activity's list and refreshes the adapter, reading and
 * writing the activity's fields directly.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class ReceivingAddressDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ReceivingAddressActivity activity;

    ReceivingAddressDeleteConfirmListener(ReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The server request goes out before the list changes, so selectedPosition still points at
        // the row being deleted; the address id is sent as a string.
        activity.addressApi.deleteAddress(activity, activity.loginUser.getUserId(), String.valueOf(activity.addresses.get(activity.selectedPosition).getUa_id()));
        // Only when the stored address id equals this row's ua_id is the whole row passed to
        // addressStore.deleteAddress.
        if(activity.addressStore.getuserInfoes().getAddId()==activity.addresses.get(activity.selectedPosition).getUa_id()){
            activity.addressStore.deleteAddress(activity.addresses.get(activity.selectedPosition).getUa_id(),activity.addresses.get(activity.selectedPosition).getUa_consignee(),activity.addresses.get(activity.selectedPosition).getUa_province_name(),activity.addresses.get(activity.selectedPosition).getUa_city_name(),activity.addresses.get(activity.selectedPosition).getUa_country_name(),activity.addresses.get(activity.selectedPosition).getUa_address(),activity.addresses.get(activity.selectedPosition).getUa_province(),activity.addresses.get(activity.selectedPosition).getUa_city(),activity.addresses.get(activity.selectedPosition).getUa_country(),activity.addresses.get(activity.selectedPosition).getUa_zipcode(),activity.addresses.get(activity.selectedPosition).getUa_mobile(),activity.addresses.get(activity.selectedPosition).getUa_is_default());
        }
        // Removal comes after both reads through selectedPosition above; removing first would make
        // them read the following row.
        activity.addresses.remove(activity.addresses.get(activity.selectedPosition));
        activity.adapter.notifyDataSetChanged();
        // The deleted row is no longer a choice: back returns the first address again.
        activity.selectedPosition = 0;
    }
}
