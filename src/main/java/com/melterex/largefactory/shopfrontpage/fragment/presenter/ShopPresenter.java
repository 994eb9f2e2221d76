/*
 * Contract the shop screen uses to request shop info, a goods page, the shop-and-type request, and
 * the shop's goods categories.
 */
package com.melterex.largefactory.shopfrontpage.fragment.presenter;

import android.content.Context;

public interface ShopPresenter {
    void getShop(Context context,int userId,int type);
    void loadShopDatas(Context context, int userId, int shopId, int page, int rows, String sord, String sidx);
    void getCatgory(Context context, int userId, int shopId, int type);
    void shopCatgory(Context context, int shopId);
}
