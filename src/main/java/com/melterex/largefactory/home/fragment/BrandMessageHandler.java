/*
 * Routes messages for the brand fragment: what 200 reloads the carousel pictures through
 * homeDataLoader, and 300 requests a page of products through pictureLoader using the fragment's
 * pageSize and pageIndex.
 */
package com.melterex.largefactory.home.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 品牌 Handler：
 * 200：刷新轮播
 * 300：获取品牌列表数据
 */
class BrandMessageHandler extends Handler {
    final HomeFragmentBrand fragment;

    BrandMessageHandler(HomeFragmentBrand fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 200:
                // selectedIndex is set to 3 before each call because the loaders receive it as
                // their type argument; 3 is also the brand case in HttpProductDataFetcher's
                // requestType switch.
                fragment.selectedIndex = 3;
                fragment.homeDataLoader.loadPicture(fragment.activity, fragment.selectedIndex);
                break;
            case 300:
                fragment.selectedIndex = 3;
                fragment.pictureLoader.getProduct(fragment.activity, fragment.pageSize, fragment.selectedIndex, fragment.pageIndex);
                break;
            default:
                break;
        }
    }
}
