/*
 * Handler that, on message code 2, asks the fragment's loader for a page of the shop's goods using
 * the fragment's activity, logged-in user id, shop id, page index and page size.
 */
package com.melterex.largefactory.shopfrontpage.fragment;

import android.os.Handler;
import android.os.Message;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class ShopGoodsHandler extends Handler {
    final ShopSearchResultsGridViewFragment fragment;

    ShopGoodsHandler(ShopSearchResultsGridViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only code 2 is handled; any other message code falls through and does nothing.
        switch (msg.what) {
            // load the shop's goods, newest first
            case 2:
                fragment.loader.loadShopDatas(fragment.activity, fragment.loginUser.getUserId(), fragment.shopId, fragment.pageIndex, fragment.pageSize, CommonEumn.GoodsSort.DESC.getSort(), CommonEumn.GoodsSIDX.DEFAULT.getSidx());
                break;

        }
    }
}
