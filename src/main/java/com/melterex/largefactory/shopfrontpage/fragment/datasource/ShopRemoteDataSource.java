/*
 * Remote implementation of ShopDataSource. Each method sets the "isShow" preference to true,
 * builds the request parameters, and sends them through a new AppCodeResponseListener whose
 * network callback is the matching response listener. POST requests carry a map and GET requests
 * carry name-value pairs. The response listener then calls the given ShopDataCallback with a code
 * naming the finished request: 10 info, 11 goods page, 15 shop-and-type request, 16 categories.
 */
package com.melterex.largefactory.shopfrontpage.fragment.datasource;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class ShopRemoteDataSource implements ShopDataSource  {
    /**
     * Shared callback for all requests here; T is whatever payload type the response listener
     * chose, and requestCode tells which request it belongs to.
     */
    public interface ShopDataCallback {
        <T> void onSucess(T data, int requestCode);
        void onFailure(String msg, Exception e);
    }

    @Override
    public void getShopDatas(Context context,int userId, String url, ShopDataCallback callback, int type) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        //判断用户是否已经登录
        boolean isLogin = AppPreferences.getLoginValue(context, "isLogin",null);

        Map<String, Object> params = new HashMap<String, Object>();
        // This request sends the type argument as shop_id.
        params.put("shop_id", type);


        // Logged-out users are sent as user_id 0, whatever userId was passed in.
        if (isLogin) {
            params.put("user_id", userId);
        } else {
            params.put("user_id", 0);
        }
        //请求数据
        AppCodeResponseListener listener = new AppCodeResponseListener(context);
        listener.setNetWokerCallback(new ShopInfoResponseListener(this,callback, context));
        listener.doHttpPost(url, params);
    }

    @Override
    public void loadShopDatas(Context context,int userId, String url, ShopDataCallback callback, int shopId, int page, int rows, String sord, String sidx) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        //设置分页
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        // Every paging value travels as a string, and page and rows are passed on as given.
        params.add(new BasicNameValuePair("shopId", String.valueOf(shopId)));
        params.add(new BasicNameValuePair("page", String.valueOf(page)));
        params.add(new BasicNameValuePair("rows", String.valueOf(rows)));
        params.add(new BasicNameValuePair("sord",sord));
        params.add(new BasicNameValuePair("sidx",sidx));
        //请求数据
        AppCodeResponseListener listener = new AppCodeResponseListener(context);
        listener.setNetWokerCallback(new ShopFrontPageResponseListener(this,callback, context));
        // Unlike getShopDatas, this uses GET, so the parameters go as name-value pairs rather than
        // a map.
        listener.doHttpGet(url, params);

    }

    @Override
    public void getCatgoryShop(Context context, int userId, int shopId, int type, String url, ShopDataCallback callback){
        AppPreferences.putIsShowValue(context, "isShow", true);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("shop_id", shopId);
        // Here userId is sent as passed, with no login check.
        params.put("user_id", userId);
        params.put("type", type);
        //请求数据
        AppCodeResponseListener listener = new AppCodeResponseListener(context);
        listener.setNetWokerCallback(new UserCommonResponseListener(this,callback, context));
        listener.doHttpPost(url, params);
    }

    /**
     * 获取所有的商品分类，条件是店铺id
     *
     * @param shopId
     */
    @Override
    public void getShopCatgory(Context context, int shopId, String url, ShopDataCallback callback) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        // Whatever int the caller passes in the second position is sent as shopId.
        params.add(new BasicNameValuePair("shopId", String.valueOf(shopId)));
        //请求数据
        AppCodeResponseListener listener = new AppCodeResponseListener(context);
        listener.setNetWokerCallback(new ShopCategoryResponseListener(this,callback, context));
        listener.doHttpGet(url, params);
    }
}
