/*
 * Gson TypeToken that captures the generic type List<BrandListData> for parsing brand lists, and
 * keeps a reference to the owning HomeFragmentBrand.
 */
package com.melterex.largefactory.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.home.fragment.bean.BrandListData;

import java.util.List;

class BrandListType extends TypeToken<List<BrandListData>> {
    final HomeFragmentBrand fragment;

    BrandListType(HomeFragmentBrand fragment) {
        this.fragment = fragment;
    }
}
