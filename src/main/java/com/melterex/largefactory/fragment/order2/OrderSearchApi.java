/*
 * Declares two order searches: an ordinary search and a search of refused orders. Both take paging
 * values, date or month filters and identifiers. Both return void, so results must reach the
 * caller through whatever callback the implementation holds.
 */
package com.melterex.largefactory.fragment.order2;

import android.content.Context;

public interface OrderSearchApi {
    //搜索结果
    void search(Context context,
                int page, int searchType, int pageSize,
                String month, String state,
                int userId, String tel,
                String startTime, String endTime,
                String wxId, String orderId,
                String invoice_number);
    //拒收订单搜索
    void searchRefuseOrder(Context context,
                           int page, int spage, int size,
                           String mdate, String type,
                           String adminId, String wxId,
                           String orderId, int orderGoodsId,
                           String refuse_handle, String started_at,
                           String ended_at, int refuseId );
}
