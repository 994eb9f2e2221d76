package com.melterex.largefactory.fragment.cart2;

import android.content.Context;

import java.util.Map;

/**
 * Cart operations offered to the view. Every call is asynchronous, and the result arrives through
 * the presenter's callback.
 */
public interface CartActions {

    /**
     * 请求网络获取购物车信息
     *
     * @param userId
     * @param c
     */
    void loadTruckDatas(int userId, Context c);

    /**
     * 结算前的判断
     *
     * @param c
     * @param userId
     */
    void loadChecked(Context c, int userId, Map<String, Long> m, int payType2);

    /**
     * 删除
     *
     * @param c
     * @param userId
     * @param m
     */
    void loadDelete(Context c, int userId, Map<String, Long> m);

    /**
     * 更新购买数量
     *
     * @param c
     * @param userId
     * @param goodsId
     * @param number
     * @param goodsIntegerId
     */
    void loadChange(Context c, int userId, String goodsId, int number, long goodsIntegerId);


    //确定结算
    void checkStockAndMinNumber(Context context, int userId);

    //检查用户支付信息
    void checkUserIsCorrented(Context context, int userId);


}
