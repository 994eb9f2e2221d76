/*
 * A TypeToken subclass keeps the generic List<GoodsPriceAccount> type at runtime despite erasure,
 * so Gson can build the typed list.
 */
package com.melterex.largefactory.commodity.fragment;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.bean.GoodsPriceAccount;

import java.util.List;

/**
 * Captures List<GoodsPriceAccount> (the member grade prices) for Gson.
 */
class GoodsPriceAccountListType extends TypeToken<List<GoodsPriceAccount>> {
	final CommodityFragment fragment;

	GoodsPriceAccountListType(CommodityFragment fragment) {
		this.fragment = fragment;
	}
}
