/*
 * Contract for the three order requests, which cover preview data, freight and submission; each
 * one takes the endpoint URL and reports through an OrderModelImpl.OrderCallback.
 */
package com.melterex.largefactory.model;

import android.content.Context;

import java.util.Map;

public interface OrderModel {

    void getOrderJsonData(Context context, int Uid, OrderModelImpl.OrderCallback presenter,String Url);

    void getOrderFreight(Context context,int Uid,int id,String Url,OrderModelImpl.OrderCallback presenter);

    void SubmitOrderData(Context context,int Uid,int addressId,Map<Integer,String> Info,String Url,OrderModelImpl.OrderCallback presenter);
}
