/*
 * Declares the two order searches that OrderRequest implements; neither returns a value, and each
 * reports its outcome through OrderRequest.OrderCallback.
 */
package com.melterex.largefactory.fragment.order;

import android.content.Context;

public interface OrderService
{
    public void searchOrder(Context context, int userId, int page, int rows, String requsetUrl, OrderRequest.OrderCallback callBack, String shopName, String orderSn, int status, String statusText, String sellerName, String startTime, String endTime, String logisticsName, String invoiceNo);

    /**
     * The argument order differs from searchOrder, since the time range comes before the URL here.
     */
    public void searchRefuseOrder(Context context, int userId, int page, int rows, String startTime, String endTime, String requsetUrl, OrderRequest.OrderCallback orderCallback, String sellerName, String orderSn, String stateText, int refundType, String shopName, String refundNo, String refundText, int state);
}
