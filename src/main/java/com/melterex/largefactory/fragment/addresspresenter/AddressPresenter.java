/*
 * Declares the address actions the UI calls (list, select, delete and upload), each taking a
 * Context and a user id.
 */
package com.melterex.largefactory.fragment.addresspresenter;

import android.content.Context;

import com.melterex.largefactory.userbean.UserAddressInfo;

public interface AddressPresenter {
    /**
     * 获取用户地址
     */
    void getUserAddress(Context context,int userId,int page,int rows);

    /**
     * select用户选中地址
     */
    void changeSelectedAddress(Context context,int userId,int uoid);

    void deleteAddress(Context context,int userId,String uoid);

    /**
     * type picks whether the add endpoint or the change endpoint is used.
     */
    void uoLoad(Context context, int userId, UserAddressInfo userAddressInfo, int type);
}
