/*
 * Sends the commodity requests. Each method gathers its arguments into request parameters, creates
 * a fresh AppCodeResponseListener for the context, attaches the handler that parses that reply
 * type, and starts the call. Details and freight are GET requests with camelCase keys in a
 * NameValuePair list. Follow changes and cart additions are POST requests with snake_case keys in
 * a map. Results and failures reach the caller only through the RequestCallback held by that
 * handler.
 */
package com.melterex.largefactory.commodity.fragment.b;

import android.content.Context;
import android.util.Log;

import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CommodityRequestImpl implements CommodityRequest {

    /**
     * Receives the outcome of a request; because onSucess is shared by all four requests, state
     * tells which one succeeded and T is that request's parsed data type.
     */
    public interface RequestCallback{
        <T> void onSucess(T object,int state);
        void onFail(String error,Exception e);
    }
    //获取商品详情数据
    @Override
    public void loadGoodsCommodity(Context context, int user_id,String url,long goods_id, RequestCallback callback) {
        // The detail, follow and cart requests set the isShow preference to true before sending;
        // the freight request does not.
        AppPreferences.putIsShowValue(context, "isShow", true);
        boolean islogin = AppPreferences.getLoginValue(context, "isLogin", null);

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("goodsId", String.valueOf(goods_id)));
        // Example: user_id 12 is sent as userId=12 only when the isLogin preference is true;
        // otherwise userId=0 is sent.
        if (islogin) {
            params.add(new BasicNameValuePair("userId", String.valueOf(user_id)));
        } else {
            params.add(new BasicNameValuePair("userId", String.valueOf(0)));
        }
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        GoodsDetailsCallback callbackh = new GoodsDetailsCallback(this,callback,context);
        responseListener.setNetWokerCallback(callbackh);
        responseListener.doHttpGet(url, params);
    }

    //是否收藏
    @Override
    public void changeNotify(Context context,int user_id, int type, long goods_id, int shop_id,String url, final RequestCallback callback) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        Map<String, Object> map = new HashMap<>();
        // Map values are boxed numbers: goods_id becomes a Long while the other ids are Integers.
        map.put("user_id", user_id);
        map.put("type", type);
        map.put("goods_id", goods_id);
        map.put("shop_id", shop_id);

        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        UserCommonCallback callbak = new UserCommonCallback(this,callback,context);
        responseListener.setNetWokerCallback(callbak);
        responseListener.doHttpPost(url, map);
    }

    //加入购物车
    @Override
    public void loadShoppingCar(Context context, long goods_id, int goods_num, String goods_pro_sn, int user_id,String url, RequestCallback callback) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("goods_id", goods_id);
        map.put("goods_num", goods_num);
        map.put("goods_pro_sn", goods_pro_sn);

        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        GoodsCartCallback callbackh = new GoodsCartCallback(this,callback,context);
        responseListener.setNetWokerCallback(callbackh);
        responseListener.doHttpPost(url, map);
    }
    //请求运费
    @Override
    public void getGoodsFreghit(Context context, int shopId, int cityId, int num, long goodsId, String url, RequestCallback callback) {
        // Unlike the detail request, no login check is made here: shopId, cityId, goodsId and num
        // are sent as given.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("shopId", String.valueOf(shopId)));
        params.add(new BasicNameValuePair("cityId", String.valueOf(cityId)));
        params.add(new BasicNameValuePair("goodsId", String.valueOf(goodsId)));
        params.add(new BasicNameValuePair("num", String.valueOf(num)));
        Log.i("shopId",shopId+"");
        Log.i("cityId",cityId+"");
        Log.i("goodsId",goodsId+"");
        Log.i("num",num+"");
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        GoodsFreightCallback callbackh = new GoodsFreightCallback(this,callback,context);
        responseListener.setNetWokerCallback(callbackh);
        responseListener.doHttpGet(url, params);
    }
}
