/*
 * Gson type token that keeps the List<ExpressCompany> element type, so the express company list
 * response can be parsed into typed objects.
 */
package com.melterex.largefactory.adapter;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.myorder.fragment.bean.ExpressCompany;

import java.util.List;

class ExpressCompanyListTypeToken extends TypeToken<List<ExpressCompany>> {
    final RefundOrderAdapter refundOrderAdapter;

    ExpressCompanyListTypeToken(RefundOrderAdapter refundOrderAdapter) {
        this.refundOrderAdapter = refundOrderAdapter;
    }
}
