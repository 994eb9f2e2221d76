/*
 * Contract for fetching a page of home-page product data and reporting the result through
 * DataCallback.
 */
package com.melterex.largefactory.home.fragment.productdata;

import android.content.Context;

/**
 * 商品数据获取接口
 */
public interface ProductDataFetcher {
    void getProductDatas(Context context, String url, int pageSize, int requestType, int pageIndex, HttpProductDataFetcher.DataCallback callback);
}
