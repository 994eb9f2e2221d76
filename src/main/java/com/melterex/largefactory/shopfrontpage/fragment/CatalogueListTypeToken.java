/*
 * Captures the generic type List of ShopCategoryOneData for Gson, so the catalogue fragment can
 * turn a JSON category array into typed objects.
 */
package com.melterex.largefactory.shopfrontpage.fragment;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.shop.bean.ShopCategoryOneData;

import java.util.List;

class CatalogueListTypeToken extends TypeToken<List<ShopCategoryOneData>> {
    final ShopCatalogueFragment fragment;

    CatalogueListTypeToken(ShopCatalogueFragment fragment) {
        this.fragment = fragment;
    }
}
