/*
 * Sits between an order view and OrderModelImpl: each request method appends the current access
 * token to its ApiUrls endpoint and passes itself as the model callback. Results are then
 * forwarded to the ResultCallback view.
 */
package com.melterex.largefactory.presenter2;

import android.content.Context;

import com.melterex.largefactory.model.OrderModel;
import com.melterex.largefactory.model.OrderModelImpl;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;
import com.melterex.largefactory.callback2.ResultCallback;

import java.util.Map;

/**
 * Acts as the model's callback and forwards results to ResultCallback.
 */
public class OrderPresenterImpl implements OrderModelImpl.OrderCallback,OrderPresenter{
    private ResultCallback view;
    private OrderModel model;

    public OrderPresenterImpl(ResultCallback orderview){
        this.view=orderview;
        model=new OrderModelImpl();
    }

    //获取订单数据
    @Override
    public void getOrderJsonData(Context context, int Uid) {
        // The token is read from TokenManager on every call, so each request uses whatever token
        // is current.
        model.getOrderJsonData(context,Uid,this, ApiUrls.ORDER_URL+"?accessToken="+ TokenManager.getInstance(context).accessToken);
    }

    @Override
    public <T> void OnSucess(T data, int id) {
        // A null result is dropped here, so the view receives neither onSucess nor OnFailure for
        // it.
        if(data!=null){
            view.onSucess(data,id);
        }
    }

    @Override
    public void OnFailure(String message, Exception e) {
        // The message is passed on unchanged; it was already made readable by ErrorMessageHelper
        // in the model callbacks.
        view.OnFailure(message,e);
    }

    //获取订单的运费
    @Override
    public void getOrderFreight(Context context,int Uid,int id) {
        model.getOrderFreight(context,Uid,id,ApiUrls.ORDER_Freight_URL+"?accessToken="+ TokenManager.getInstance(context).accessToken,this);
    }

    //提交订单并获取提交订单的返回数据
    @Override
    public void SubmitOrderData(Context context,int Uid,int addressId, Map<Integer, String> Info) {
        model.SubmitOrderData(context,Uid,addressId,Info, ApiUrls.ORDER_SUBMITL+"?accessToken="+ TokenManager.getInstance(context).accessToken,this);
    }
}
