/*
 * Declares the order network actions that OrderModelImpl performs; each method returns nothing and
 * reports later through the OrderModelImpl.Callback it is given.
 */
package com.melterex.largefactory.myorder.fragment.model;

import android.content.Context;

public interface OrderService {
    /**
     * 加载响应数据
     * @param context
     * @param userId
     * @param url
     * @param page
     * @param rows
     * @param callback
     */
    public  void  loadOrderDatas(Context context, int userId, String url, int page, int rows, int state,OrderModelImpl.Callback callback);

    public void cancleOrder(Context context, String url, long order_id, OrderModelImpl.Callback callback);

    /**
     * The ints come as userId, rows, page, type, state. loadOrderDatas instead takes userId before
     * url and page before rows, so swapped arguments still compile.
     */
    public void refuseOrderState(Context context, String url,
                                 OrderModelImpl.Callback callback, int userId,
                                 int rows, int page, int type, int state);

    public void confirmOrder(Context context, String url, long order_id,
                             int saler_id, int userId,
                             OrderModelImpl.Callback callback);
    /**
     * 查看库存
     *
     * @param context
     * @param url
     * @param order_id
     * @param callback
     */
    void checkStockOrder(Context context, String url, long order_id,
                         OrderModelImpl.Callback callback, int userId);

    /**
     * freight is a float and is sent as a boxed Float in the POST map.
     */
    void refuse_apply_freight(Context context,String url,long order_id,float freight,OrderModelImpl.Callback callback);
}
