/*
 * Gson TypeToken that captures List<Pictures> for the promotion carousel, and keeps its
 * HomeFragmentPromotion.
 */
package com.melterex.largefactory.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.home.fragment.bean.Pictures;

import java.util.List;

class PromotionPicturesType extends TypeToken<List<Pictures>> {
    final HomeFragmentPromotion fragment;

    PromotionPicturesType(HomeFragmentPromotion fragment) {
        this.fragment = fragment;
    }
}
