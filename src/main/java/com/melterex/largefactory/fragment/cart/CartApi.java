/*
 * Declares the cart requests: loading the cart, changing selection, deleting, changing a goods
 * quantity, and two user-level queries. Each takes a URL, a user id and a Context. None returns a
 * value; every outcome is reported later through the CartModel.CartCallback passed in.
 */
package com.melterex.largefactory.fragment.cart;

import android.content.Context;

import java.util.Map;

public  interface CartApi {
    public void loadTruckDatas(String url, int userId, final CartModel.CartCallback callback, Context context);
    public void loadCheckedcartGoods(String url, int userId, int isSelected, Context context,
                                     Map<String, Long> idlist, final CartModel.CartCallback callback);
    public void loadDelete(String url, int userId,Context context,
                           Map<String, Long> goods_ids, final CartModel.CartCallback callback);
    public void loadChangeNumber(Context context, String url, int user_id, String pro_sn,
                                 int goods_num, long goods_id, final CartModel.CartCallback callback);
    public void StockAndMinNumber(Context context, int userId, String url, final CartModel.CartCallback callback);
    public void UserIsCorrented(Context context, int userId, String url, final CartModel.CartCallback callback);
}
