/*
 * Gson TypeToken that captures List<Pictures> for parsing the brand page's picture list, and keeps
 * a reference to its HomeFragmentBrand.
 */
package com.melterex.largefactory.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.home.fragment.bean.Pictures;

import java.util.List;

/**
 * 品牌图片 TypeToken
 */
class BrandPicturesType extends TypeToken<List<Pictures>> {
    final HomeFragmentBrand fragment;

    BrandPicturesType(HomeFragmentBrand fragment) {
        this.fragment = fragment;
    }
}
