/*
 * Captures the generic type List<UserAddressInfo> for Gson. Gson needs a TypeToken subclass to
 * turn a JSON array into that typed list instead of raw maps.
 */
package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.userbean.UserAddressInfo;

import java.util.List;

class AddressListTypeToken extends TypeToken<List<UserAddressInfo>> {

    final ManagementReceivingAddressActivity activity;

    AddressListTypeToken(ManagementReceivingAddressActivity activity) {
        this.activity = activity;
    }
}
