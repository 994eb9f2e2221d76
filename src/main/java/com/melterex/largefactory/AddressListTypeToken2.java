package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.userbean.UserAddressInfo;

import java.util.List;

class AddressListTypeToken2 extends
		TypeToken<List<UserAddressInfo>> {
	final TruckActivity activity;

	AddressListTypeToken2(TruckActivity activity) {
		this.activity = activity;
	}
}
