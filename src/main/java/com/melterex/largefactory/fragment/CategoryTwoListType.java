package com.melterex.largefactory.fragment;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.fragment.bean.CategoryTwo_Infos;

import java.util.List;

/**
 * Carries the generic List<CategoryTwo_Infos> type for Gson.
 */
class CategoryTwoListType extends TypeToken<List<CategoryTwo_Infos>> {
    final GoodsFragment goodsFragment;

    CategoryTwoListType(GoodsFragment goodsFragment) {
        this.goodsFragment = goodsFragment;
    }
}
