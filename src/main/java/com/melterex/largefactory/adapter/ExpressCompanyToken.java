package com.melterex.largefactory.adapter;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.myorder.fragment.bean.ExpressCompany;

/**
 * Gson type token whose getType() yields ExpressCompany, for parsing a single company object from
 * JSON.
 */
class ExpressCompanyToken extends TypeToken<ExpressCompany> {
    final OrderRefuseAdapter adapter;

    ExpressCompanyToken(OrderRefuseAdapter adapter) {
        this.adapter = adapter;
    }
}
