package com.melterex.largefactory.fragment;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.fragment.bean.OrderAmmount;

import java.util.List;

/**
 * Carries the generic List<OrderAmmount> type for Gson, which erasure would otherwise lose.
 */
class OrderAmmountListType extends TypeToken<List<OrderAmmount>> {
    final MyFragment fragment;

    OrderAmmountListType(MyFragment fragment) {
        this.fragment = fragment;
    }
}
