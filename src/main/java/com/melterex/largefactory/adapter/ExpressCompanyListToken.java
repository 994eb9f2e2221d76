package com.melterex.largefactory.adapter;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.myorder.fragment.bean.ExpressCompany;

import java.util.List;

/**
 * Gson type token whose subclass keeps the generic argument, so getType() yields
 * List<ExpressCompany> for parsing a JSON array.
 */
class ExpressCompanyListToken extends TypeToken<List<ExpressCompany>> {
    final OrderRefuseAdapter adapter;

    ExpressCompanyListToken(OrderRefuseAdapter adapter) {
        this.adapter = adapter;
    }
}
