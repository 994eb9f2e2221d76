package com.melterex.largefactory.fragment;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.fragment.bean.CategoryOne_Infos;

import java.util.List;

/**
 * Carries the generic List<CategoryOne_Infos> type for Gson.
 */
class CategoryOneListType extends TypeToken<List<CategoryOne_Infos>> {
    final GoodsFragment goodsFragment;

    CategoryOneListType(GoodsFragment goodsFragment) {
        this.goodsFragment = goodsFragment;
    }
}
