/*
 * Gson TypeToken that captures List<PromotionListData> for parsing promotion lists, and holds its
 * HomeFragmentPromotion.
 */
package com.melterex.largefactory.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.home.fragment.bean.PromotionListData;

import java.util.List;

class PromotionListType extends TypeToken<List<PromotionListData>> {
    final HomeFragmentPromotion fragment;

    PromotionListType(HomeFragmentPromotion fragment) {
        this.fragment = fragment;
    }
}
