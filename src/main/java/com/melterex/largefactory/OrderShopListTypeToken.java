/*
 * Gson TypeToken subclass that keeps the generic type List<OrderShopList>, so a JSON array can be
 * deserialized into that list.
 */
package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;

import java.util.List;

class OrderShopListTypeToken extends TypeToken<List<OrderShopList>> {
    final OrderInquiryActivity activity;

    OrderShopListTypeToken(OrderInquiryActivity activity) {
        this.activity = activity;
    }
}
