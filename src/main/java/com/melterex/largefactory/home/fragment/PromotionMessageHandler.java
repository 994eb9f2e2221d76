/*
 * Routes messages for the promotion fragment: what 1 reloads carousel pictures through
 * homeDataLoader, and 2 fetches a page of promoted products through pictureLoader. Other codes do
 * nothing.
 */
package com.melterex.largefactory.home.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 促销页 Handler:
 * 1:刷新轮播
 * 2:获取促销商品
 */
class PromotionMessageHandler extends Handler {

    final HomeFragmentPromotion fragment;

    PromotionMessageHandler(HomeFragmentPromotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Type 2 goes to the loaders, and it is the case where HttpProductDataFetcher adds
                // the state=1 parameter.
                fragment.selectedIndex = 2;
                fragment.homeDataLoader.loadPicture(fragment.activity, fragment.selectedIndex);
                break;
            case 2:
                fragment.selectedIndex = 2;
                fragment.pictureLoader.getProduct(fragment.activity, fragment.pageSize, fragment.selectedIndex, fragment.pageIndex);
                break;
            default:
                break;
        }
    }
}
