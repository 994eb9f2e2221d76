/*
 * Sends each order action to the server. Each method builds its parameters, creates an
 * AppCodeResponseListener, attaches the matching DataCallback and fires the request. List loads go
 * out by GET with NameValuePair lists, while cancel, confirm, stock check and freight go out by
 * POST with a Map. All methods but checkStockOrder first store true under the isShow preference,
 * and results return through Callback by way of one callback class per action.
 */
package com.melterex.largefactory.myorder.fragment.model;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class OrderModelImpl implements OrderService {
    /**
     * onSucess receives a type set by the action: OrderCommon for loadOrderDatas,
     * RefuseOrderCommonData for refuseOrderState, UserCommonData for cancel, confirm and stock
     * check, and the whole UserCommon for freight.
     */
    public interface Callback {
        <T> void onSucess(T result);

        public void onFaiule(String message, Exception e);
    }

    @Override
    public void loadOrderDatas(Context context, int userId, String url, int page, int rows, int state, Callback callback) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Parameters are added in a fixed order: rows, page, userId, state, then the search
        // fields.
        params.add(new BasicNameValuePair("rows", String.valueOf(rows)));
        params.add(new BasicNameValuePair("page", String.valueOf(page)));
        params.add(new BasicNameValuePair("userId", String.valueOf(userId)));
        params.add(new BasicNameValuePair("state", String.valueOf(state)));
        // Each search field is sent with a null value, so no filter value is supplied.
        params.add(new BasicNameValuePair("shopName", null));
        params.add(new BasicNameValuePair("startTime", null));
        params.add(new BasicNameValuePair("endTime", null));
        params.add(new BasicNameValuePair("sellerName", null));
        params.add(new BasicNameValuePair("orderSn", null));
        params.add(new BasicNameValuePair("consigneeName", null));
        params.add(new BasicNameValuePair("invoiceNo", null));
        AppCodeResponseListener appCodeResponseListener = new AppCodeResponseListener(context);
        // The callback is attached before the request is issued, so the reply has a handler.
        appCodeResponseListener.setNetWokerCallback(new LoadOrderCallback(this, callback, context));
        appCodeResponseListener.doHttpGet(url, params);

    }

    @Override
    public void cancleOrder(Context context, String url, long order_id, Callback callback) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        Map<String, Object> params = new HashMap<String, Object>();
        // order_id goes into the map as a boxed Long.
        params.put("order_id", order_id);
        AppCodeResponseListener appCodeResponseListener = new AppCodeResponseListener(context);
        appCodeResponseListener.setNetWokerCallback(new CancelOrderCallback(this, callback, context));
        appCodeResponseListener.doHttpPost(url, params);

    }

    @Override
    public void refuseOrderState(Context context, String url, Callback callback,
                                 int userId, int rows, int page, int type, int state) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Same order as loadOrderDatas: rows, page, userId, then state.
        params.add(new BasicNameValuePair("rows", String.valueOf(rows)));
        params.add(new BasicNameValuePair("page", String.valueOf(page)));
        params.add(new BasicNameValuePair("userId", String.valueOf(userId)));
        // A state of 0 sends the state key with a null value; any other state is sent as its
        // number, so 3 becomes "3".
        if (state == 0) {
            params.add(new BasicNameValuePair("state", null));
        } else {
            params.add(new BasicNameValuePair("state", String.valueOf(state)));
        }
        params.add(new BasicNameValuePair("shopName", null));
        params.add(new BasicNameValuePair("startTime", null));
        params.add(new BasicNameValuePair("endTime", null));
        params.add(new BasicNameValuePair("sellerName", null));
        params.add(new BasicNameValuePair("orderSn", null));
        params.add(new BasicNameValuePair("refundNo", null));
        // type is always sent, after the search fields.
        params.add(new BasicNameValuePair("type", String.valueOf(type)));
        AppCodeResponseListener appCodeResponseListener = new AppCodeResponseListener(context);
        appCodeResponseListener.setNetWokerCallback(new RefuseStateCallback(this, callback, context));
        appCodeResponseListener.doHttpGet(url, params);

    }

    @Override
    public void confirmOrder(Context context, String url, long order_id, int saler_id, int userId, Callback callback) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        // The POST map holds order_id, saler_id and user_id; the userId argument is sent under
        // user_id.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("order_id", order_id);
        params.put("saler_id", saler_id);
        params.put("user_id", userId);
        AppCodeResponseListener appCodeResponseListener = new AppCodeResponseListener(context);
        appCodeResponseListener.setNetWokerCallback(new ConfirmOrderCallback(this, callback, context));
        appCodeResponseListener.doHttpPost(url, params);
    }

    /**
     * Unlike the other actions, this one does not write the isShow preference, and it takes the
     * callback before userId.
     */
    @Override
    public void checkStockOrder(Context context, String url, long order_id, Callback callback, int userId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("order_id", order_id);
        params.put("user_id", userId);
        AppCodeResponseListener appCodeResponseListener = new AppCodeResponseListener(context);
        appCodeResponseListener.setNetWokerCallback(new CheckStockCallback(this, callback, context));
        appCodeResponseListener.doHttpPost(url, params);
    }

    @Override
    public void refuse_apply_freight(Context context, String url, long order_id, float freight, Callback callback) {
        // freight goes into the map as a boxed Float next to order_id.
        AppPreferences.putIsShowValue(context, "isShow", true);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("order_id", order_id);
        params.put("freight", freight);
        AppCodeResponseListener appCodeResponseListener = new AppCodeResponseListener(context);
        appCodeResponseListener.setNetWokerCallback(new RefundFreightCallback(this, callback, context));
        appCodeResponseListener.doHttpPost(url, params);
    }


}
