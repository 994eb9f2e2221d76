package com.melterex.largefactory.commodity.fragment.a;

import android.content.Context;

/**
 * 预定义行为
 */
public interface CommodityPresenter {
    //商品的详情接口
    void loadGoodsData(Context context,int type,long goods_id);
    //添加收藏和取消收藏
    void changeNotifys(Context context,int user_id,int type,long goods_id,int shop_id);
    //加入购物车
    void loadShoppingCar(Context context, long goods_id,int goods_num,String goods_pro_sn,int user_id);
    //运费
    void getFreghit(Context context,int shopId,int cityId,int num,long goodsId);
}
