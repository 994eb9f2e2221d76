package com.melterex.largefactory.fragment;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.userbean.UserAddressInfo;

import java.util.List;

/**
 * Carries the generic List<UserAddressInfo> type for Gson, which erasure would otherwise lose.
 */
class UserAddressListType extends TypeToken<List<UserAddressInfo>> {
    final TruckFragment truckFragment;

    UserAddressListType(TruckFragment truckFragment) {
        this.truckFragment = truckFragment;
    }
}
