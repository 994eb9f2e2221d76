/*
 * Gson TypeToken whose generic supertype records ExpressCompany, so getType() lets Gson parse one
 * JSON object into that class.
 */
package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.myorder.fragment.bean.ExpressCompany;

class ExpressCompanyTypeToken extends TypeToken<ExpressCompany> {
    final RefuseDetailsActivity activity;

    ExpressCompanyTypeToken(RefuseDetailsActivity activity) {
        this.activity = activity;
    }
}
