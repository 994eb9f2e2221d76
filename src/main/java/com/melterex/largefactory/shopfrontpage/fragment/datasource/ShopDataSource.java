/*
 * Contract for fetching shop data: shop info, a page of shop goods, a request keyed by shop id and
 * type, and the goods categories. Each reports asynchronously to a
 * ShopRemoteDataSource.ShopDataCallback.
 */
package com.melterex.largefactory.shopfrontpage.fragment.datasource;

import android.content.Context;

public interface ShopDataSource {

    void getShopDatas(Context context, int userId, String url, ShopRemoteDataSource.ShopDataCallback callback, int type);
    void loadShopDatas(Context context, int userId, String url, ShopRemoteDataSource.ShopDataCallback callback, int shopId, int page, int rows, String sord, String sidx);
    void getCatgoryShop(Context context, int userId, int shopId, int type, String url, ShopRemoteDataSource.ShopDataCallback callback);
    void getShopCatgory(Context context, int userId, String url, ShopRemoteDataSource.ShopDataCallback callback);
}
