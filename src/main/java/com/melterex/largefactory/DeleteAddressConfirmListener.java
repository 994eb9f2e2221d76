/*
 * Runs when the user confirms deleting an address. It closes the dialog and asks mAddressModel to
 * delete the address for the current user. If the address is the same as the one in mAddressDao,
 * it clears that local copy too. Last, it drops the entry from mAddressList and refreshes
 * mAdapter. The position fixed at construction must still point to the same entry in mAddressList
 * when the button is pressed.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class DeleteAddressConfirmListener implements DialogInterface.OnClickListener {

    final ManagementReceivingAddressActivity activity;
    /**
     * This is an index into activity.mAddressList, captured when the dialog was built; every list
     * read in onClick uses it.
     */
    final int position;

    DeleteAddressConfirmListener(ManagementReceivingAddressActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The id is read while the entry is still in the list, because the entry at position is
        // only removed at the end.
        String addressId = String.valueOf(activity.mAddressList.get(position).getUa_id());
        activity.mAddressModel.deleteAddress(activity, activity.mUser.getUserId(), addressId);
        // the deleted address is the one stored locally
        if (activity.mAddressDao.getuserInfoes().getAddId() == activity.mAddressList.get(position).getUa_id()) {
            activity.mAddressDao.deleteAddress(activity.mAddressList.get(position).getUa_id(),
                    activity.mAddressList.get(position).getUa_consignee(),
                    activity.mAddressList.get(position).getUa_province_name(),
                    activity.mAddressList.get(position).getUa_city_name(),
                    activity.mAddressList.get(position).getUa_country_name(),
                    activity.mAddressList.get(position).getUa_address(),
                    activity.mAddressList.get(position).getUa_province(),
                    activity.mAddressList.get(position).getUa_city(),
                    activity.mAddressList.get(position).getUa_country(),
                    activity.mAddressList.get(position).getUa_zipcode(),
                    activity.mAddressList.get(position).getUa_mobile(),
                    activity.mAddressList.get(position).getUa_is_default());
        }
        // Removal and the adapter refresh come last because every step before them reads the entry
        // at position. Removing it earlier would shift the indices, and those reads would then hit
        // the next address.
        activity.mAddressList.remove(activity.mAddressList.get(position));
        activity.mAdapter.notifyDataSetChanged();
    }
}
