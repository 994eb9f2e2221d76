/*
 * Gson TypeToken that captures List<ProductListData> for parsing product lists, and holds its
 * HomeFragmentProduct.
 */
package com.melterex.largefactory.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.home.fragment.bean.ProductListData;

import java.util.List;

class ProductListType extends TypeToken<List<ProductListData>> {
    final HomeFragmentProduct fragment;

    ProductListType(HomeFragmentProduct fragment) {
        this.fragment = fragment;
    }
}
