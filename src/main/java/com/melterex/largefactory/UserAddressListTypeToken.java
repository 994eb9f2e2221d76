/*
 * Gson TypeToken subclass that keeps the generic type List<UserAddressInfo>, so a JSON array can
 * be deserialized into that address list.
 */
package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.userbean.UserAddressInfo;

import java.util.List;

class UserAddressListTypeToken extends TypeToken<List<UserAddressInfo>> {
    final ReceivingAddressActivity activity;

    UserAddressListTypeToken(ReceivingAddressActivity activity) {
        this.activity = activity;
    }
}
