/*
 * Routes messages for the product fragment: what 1 reloads carousel pictures, 2 requests a page of
 * all products, and TOKENCODE runs the fragment's checkToken. Unknown codes are ignored.
 */
package com.melterex.largefactory.home.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Product 页自定义 Handler:
 * 1:刷新轮播
 * 2:获取全部商品
 * 3:等待 token
 */
class ProductMessageHandler extends Handler {

    final HomeFragmentProduct fragment;

    ProductMessageHandler(HomeFragmentProduct fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Type 1 is passed to the loaders, and it matches the "all products" case in
                // HttpProductDataFetcher's requestType switch.
                fragment.selectedIndex = 1;
                fragment.homeDataLoader.loadPicture(fragment.activity, fragment.selectedIndex);
                break;
            case 2:
                fragment.selectedIndex = 1;
                fragment.pictureLoader.getProduct(fragment.activity, fragment.pageSize, fragment.selectedIndex, fragment.pageIndex);
                break;
            // TOKENCODE must differ from 1 and 2, because duplicate case labels do not compile.
            case HomeFragmentProduct.TOKENCODE:
                fragment.checkToken();
                break;
            default:
                break;
        }
    }
}
