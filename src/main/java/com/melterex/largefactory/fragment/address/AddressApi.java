/*
 * Declares the address operations: fetching a page of a user's addresses, choosing the selected
 * address, deleting addresses, and adding or updating one. Each operation reports its outcome
 * asynchronously through an AddressCallback.
 */
package com.melterex.largefactory.fragment.address;

import android.content.Context;

import com.melterex.largefactory.userbean.UserAddressInfo;

public interface AddressApi {
    void getUserAddress(Context context, String url, int userId, int page, int rows, AddressRepository.AddressCallback addressCallback);

    void changeSelectedAddress(Context context, int userId, int addressId, String url, AddressRepository.AddressCallback addressCallback);

    /**
     * 删除地址
     */
    void deleteAddress(Context context, int userId, String aId, String url, AddressRepository.AddressCallback addressCallback);

    /**
     * The type argument picks add or update, and AddressRepository sends ua_id only for the update
     * type.
     */
    void uoLoadAddress(Context context, String url, int userId, AddressRepository.AddressCallback callback, UserAddressInfo userAddressInfo, int type);
}
