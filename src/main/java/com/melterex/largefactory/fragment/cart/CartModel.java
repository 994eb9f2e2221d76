/*
 * Sends each cart request over HTTP and routes the reply to a per-request DataCallback class. Each
 * method builds its parameters, creates an AppCodeResponseListener for the context, attaches the
 * handler, and then fires a GET or POST. Each handler reports success to the shared CartCallback
 * with a fixed code that tells the caller which request answered: 1 for the cart list, 2 for batch
 * delete, 3 for selection, 4 for quantity, 5 for the stock check and 6 for CartResultCallback's
 * integer. Every method except loadTruckDatas first stores the preference isShow as true.
 */
package com.melterex.largefactory.fragment.cart;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CartModel implements CartApi {
    @Override
    public void loadTruckDatas(String localPath, int UserId, final CartCallback callback, final Context context) {
            List<NameValuePair> infos = new ArrayList<NameValuePair>();
            infos.add(new BasicNameValuePair("userId", String.valueOf(UserId)));
            AppCodeResponseListener response = new AppCodeResponseListener(context);
            // The handler is attached before doHttpGet is called, so the reply has somewhere to go
            // when it arrives.
            response.setNetWokerCallback(new TruckDataCallback(this, callback, context));
            response.doHttpGet(localPath, infos);
    }

    @Override
    public void loadCheckedcartGoods(String localPath, int UserId, int isSelected, Context context, Map<String, Long> ids, final CartCallback callback) {
            // The reply is handled by DeleteGoodsCallback, so success arrives with code 3 and a
            // DeleteGoods payload, not the code 2 that loadDelete produces.
            AppPreferences.putIsShowValue(context, "isShow", true);
            Gson gson = new Gson();
            Map<String, Object> datas = new HashMap<String, Object>();
            datas.put("user_id", UserId);
            // The id map is stored under args as a nested map value, next to the scalar user_id
            // and is_selected.
            datas.put("args", ids);
            datas.put("is_selected", isSelected);
            Log.i("user_id", UserId + "");
            Log.i("args", ids.toString());
            Log.i("is_selected", isSelected + "");
            AppCodeResponseListener response = new AppCodeResponseListener(context);
            response.setNetWokerCallback(new DeleteGoodsCallback(this, gson, callback, context));
            response.doHttpPost(localPath, datas);

    }

    @Override
    public void loadDelete(String localPath, int UserId, Context context, Map<String, Long> ids, final CartCallback callback) {
            AppPreferences.putIsShowValue(context, "isShow", true);
            Gson gson = new Gson();
            Map<String, Object> datas = new HashMap<String, Object>();
            datas.put("user_id", UserId);
            // Here the id map goes under pro_sn, whereas loadCheckedcartGoods sends the same kind
            // of map under args.
            datas.put("pro_sn", ids);
            Log.i("user_id", UserId + "");
            AppCodeResponseListener response = new AppCodeResponseListener(context);
            response.setNetWokerCallback(new BatchDeleteCallback(this, gson, callback, context));
            response.doHttpPost(localPath, datas);
    }

    @Override
    public void loadChangeNumber(Context context, String localPath, int UserId, String proSn, int goodsNumber, long goodId, final CartCallback callback) {
            AppPreferences.putIsShowValue(context, "isShow", true);
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("pro_sn", proSn);
            params.put("goods_num", goodsNumber);
            params.put("goods_id", goodId);
            params.put("user_id", UserId);
            AppCodeResponseListener result = new AppCodeResponseListener(context);
            result.setNetWokerCallback(new ChangeNumberCallback(this, callback, context));
            result.doHttpPost(localPath, params);
    }

    @Override
    public void StockAndMinNumber(Context context, int userId, String localPath, final CartCallback callback) {
            AppPreferences.putIsShowValue(context, "isShow", true);
            Map<String, Object> datas = new HashMap<String, Object>();
            datas.put("user_id", userId);
            AppCodeResponseListener response = new AppCodeResponseListener(context);
            response.setNetWokerCallback(new CheckCartCallback(this, callback, context));
            response.doHttpPost(localPath, datas);
    }

    @Override
    public void UserIsCorrented(Context context, int userId, String localPath, final CartCallback callback) {
            AppPreferences.putIsShowValue(context, "isShow", true);
            List<NameValuePair> datas = new ArrayList<NameValuePair>();
            datas.add(new BasicNameValuePair("userId", String.valueOf(userId)));
            AppCodeResponseListener response = new AppCodeResponseListener(context);
            response.setNetWokerCallback(new CartResultCallback(this, callback, context));
            response.doHttpGet(localPath, datas);
    }

    /**
     * Callers branch on the code in OnSuccess to know what type T holds, since a single callback
     * instance can serve all six requests.
     */
    public interface CartCallback {

        public void OnFailue(String msg, Exception e);

        public <T> void OnSuccess(T type, int code);

    }


}
