/*
 * Subclassing TypeToken keeps the full generic type List<ExpressCompany> at runtime, and Gson
 * reads it through getType() to parse a JSON array into ExpressCompany items.
 */
package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.myorder.fragment.bean.ExpressCompany;

import java.util.List;

class ExpressCompanyListTypeToken extends TypeToken<List<ExpressCompany>> {
    final RefuseDetailsActivity activity;

    ExpressCompanyListTypeToken(RefuseDetailsActivity activity) {
        this.activity = activity;
    }
}
