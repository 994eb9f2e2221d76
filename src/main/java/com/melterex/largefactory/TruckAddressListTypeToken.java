/*
 * Gson TypeToken subclass that captures the generic type List<UserAddressInfo>, so an address JSON
 * array can be parsed into that list.
 */
package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.userbean.UserAddressInfo;

import java.util.List;

class TruckAddressListTypeToken extends
		TypeToken<List<UserAddressInfo>> {
	final TruckActivity activity;

	TruckAddressListTypeToken(TruckActivity activity) {
		this.activity = activity;
	}
}
