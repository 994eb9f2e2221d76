/*
 * Declares the four network calls the presenter drives; each takes a full URL that already carries
 * the access token and reports back through a RequestCallback rather than a return value.
 */
package com.melterex.largefactory.commodity.fragment.b;

import android.content.Context;

public interface CommodityRequest {
    void loadGoodsCommodity(Context context,int user_id,String url,long goods_id,CommodityRequestImpl.RequestCallback callback);
    void changeNotify(Context context,int user_id,int type,long goods_id,int shop_id,String url,CommodityRequestImpl.RequestCallback callback);
    void loadShoppingCar(Context context, long goods_id,int goods_num,String goods_pro_sn,int user_id,String url,CommodityRequestImpl.RequestCallback callback);
    void getGoodsFreghit(Context context,int shopId,int cityId,int num,long goodsId,String url,CommodityRequestImpl.RequestCallback callback);
}
