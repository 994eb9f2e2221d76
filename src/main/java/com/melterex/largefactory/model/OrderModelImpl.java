/*
 * Builds the POST parameters for each order request and sends them through a new
 * AppCodeResponseListener. Each request gets the DataCallback that parses its endpoint's response:
 * OrderJsonCallback, FreightCallback or SubmitOrderCallback. The caller supplies the URL and an
 * OrderCallback, which receives the parsed results tagged with an id.
 */
package com.melterex.largefactory.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

import java.util.HashMap;
import java.util.Map;

public class OrderModelImpl implements OrderModel{


    @Override
    public void getOrderJsonData(Context context, int Uid,final OrderCallback presenter, String Url) {
        //传递订单生成预览界面所需数据
        AppPreferences.putIsShowValue(context,"isShow",true);
        // The isShow preference above is set to true before the request is sent, so it stays set
        // even when the request fails.
        Map<String,Object> param=new HashMap<String,Object>();
        param.put("user_id",Uid);
        Log.i("user_id",Uid+"");
        AppCodeResponseListener appCodeResponseListener=new AppCodeResponseListener(context);
        appCodeResponseListener.setNetWokerCallback(new OrderJsonCallback(OrderModelImpl.this,presenter,context));
        appCodeResponseListener.doHttpPost(Url, param);
    }

    @Override
    public void getOrderFreight(Context context,int Uid,int id, String Url,final OrderCallback presenter) {
        //订单运费获取接口
        Map<String,Object> param=new HashMap<String,Object>();
        param.put("user_id",Uid);
        // The freight request sends id under ua_id, the same key that SubmitOrderData uses for
        // addressId.
        param.put("ua_id",id);
        AppCodeResponseListener appCodeResponseListener=new AppCodeResponseListener(context);
        appCodeResponseListener.setNetWokerCallback(new FreightCallback(OrderModelImpl.this,presenter,context));
        appCodeResponseListener.doHttpPost(Url, param);
    }

    @Override
    public void SubmitOrderData(Context context,int Uid,int addressId, Map<Integer, String> Info,String Url, final OrderCallback presenter) {
        //提交订单接口
        Gson gson=new Gson();
        // Gson writes the map as a JSON object with its Integer keys as strings, e.g. {3:"fast"}
        // becomes {"3":"fast"}, and that text is sent as remark.
        String data=gson.toJson(Info);
        Map<String,Object> param=new HashMap<String,Object>();
        param.put("user_id",Uid);
        param.put("ua_id",addressId);
        param.put("remark",data);
        AppCodeResponseListener appCodeResponseListener=new AppCodeResponseListener(context);
        appCodeResponseListener.setNetWokerCallback(new SubmitOrderCallback(OrderModelImpl.this,presenter,context));
        appCodeResponseListener.doHttpPost(Url,param);
    }

    /**
     * The id says which request produced the data: 10 for preview, 11 for freight and 12 for
     * submit, as set by the three DataCallbacks.
     */
    public interface OrderCallback{
        public <T> void OnSucess(T data, int id);
        public void OnFailure(String message, Exception e);
    }
}
