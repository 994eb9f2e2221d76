/*
 * Bridges the two order searches to OrderRequest and relays the outcome to the OperationCallback
 * given at construction. Each search builds its endpoint URL with the current access token as a
 * query parameter and passes itself as the OrderRequest callback. OrderRequest then calls onSucess
 * or onFailuer, which forward to the outer callback. Both searches share that single callback, so
 * a caller issuing both cannot tell from the callback alone which search answered.
 */
package com.melterex.largefactory.fragment.order2;

import android.content.Context;

import com.melterex.largefactory.fragment.callback2.OperationCallback;
import com.melterex.largefactory.fragment.order.OrderRequest;
import com.melterex.largefactory.fragment.order.OrderService;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

public class OrderSearchPresenter implements OrderRequest.OrderCallback, OrderSearchApi {
    /**
     * Typed as OrderService but always created as an OrderRequest; this instance is also
     * registered as that request's callback.
     */
    private OrderService orderSearcher = new OrderRequest();
    private OperationCallback callback;
    public OrderSearchPresenter(OperationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void search(Context context, int page, int searchType, int pageSize, String month, String state, int userId, String tel, String startTime, String endTime, String wxId, String orderId, String invoice_number) {
        // The token is read from TokenManager on every call, so a token refreshed between searches
        // is picked up automatically.
        orderSearcher.searchOrder(context,page, searchType, pageSize,
                ApiUrls.ORDER_STATE_URL + "?accessToken=" +
                        TokenManager.getInstance(context).accessToken,
                this, month, state, userId, tel, startTime,
                endTime, wxId, orderId, invoice_number
        );
    }

    @Override
    public <T> void onSucess(T result) {
        // A null result is dropped without calling either method of the outer callback.
        if(result != null){
            callback.onSucess(result);
        }
    }

    @Override
    public void onFailuer(String msg, Exception e) {
        // The message and exception are passed through as received.
        callback.OnFail(msg, e);
    }

    //拒收订单搜索
    @Override
    public void searchRefuseOrder(Context context, int page, int spage, int size, String mdate, String type, String adminId, String wxId, String orderId, int orderGoodsId, String refuse_handle, String started_at, String ended_at, int refuseId) {
        // Takes the same path as search, but uses the refused-order URL and puts the URL after the
        // paging and type arguments.
        orderSearcher.searchRefuseOrder(context,page, spage, size, mdate, type ,
                ApiUrls.ORDER_REFUSE_STATE_URL + "?accessToken=" +
                        TokenManager.getInstance(context).accessToken,
                this, adminId, wxId, orderId, orderGoodsId,
                refuse_handle,started_at, ended_at, refuseId);
    }
}
