/*
 * Gson TypeToken that captures List<Pictures> for the product page's carousel data, and keeps its
 * fragment.
 */
package com.melterex.largefactory.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.home.fragment.bean.Pictures;

import java.util.List;

class ProductPicturesType extends TypeToken<List<Pictures>> {
    final HomeFragmentProduct fragment;

    ProductPicturesType(HomeFragmentProduct fragment) {
        this.fragment = fragment;
    }
}
