/*
 * Gson type token for a single ExpressCompany, used when parsing the company chosen in the express
 * popup.
 */
package com.melterex.largefactory.adapter;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.myorder.fragment.bean.ExpressCompany;

class ExpressCompanyTypeToken extends TypeToken<ExpressCompany> {
    final RefundOrderAdapter refundOrderAdapter;

    ExpressCompanyTypeToken(RefundOrderAdapter refundOrderAdapter) {
        this.refundOrderAdapter = refundOrderAdapter;
    }
}
