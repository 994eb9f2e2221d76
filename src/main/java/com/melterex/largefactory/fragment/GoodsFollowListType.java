package com.melterex.largefactory.fragment;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.fragment.bean.GoodsFollow;

import java.util.List;

/**
 * Carries the generic List<GoodsFollow> type for Gson, which erasure would otherwise lose.
 */
class GoodsFollowListType extends TypeToken<List<GoodsFollow>> {
    final MyFragment fragment;

    GoodsFollowListType(MyFragment fragment) {
        this.fragment = fragment;
    }
}
