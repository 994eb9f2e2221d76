/*
 * Gson TypeToken subclass that keeps List<OrderReufsedMoney> as its runtime generic type. This
 * lets Gson turn a JSON array into a list of those items.
 */
package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;

import java.util.List;

class OrderRefusedMoneyListTypeToken extends TypeToken<List<OrderReufsedMoney>> {
    final RefuseQueryMoneyActivity activity;

    OrderRefusedMoneyListTypeToken(RefuseQueryMoneyActivity activity) {
        this.activity = activity;
    }
}
