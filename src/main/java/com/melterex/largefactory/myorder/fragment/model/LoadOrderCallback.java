/*
 * Receives the order-list response, logs its raw JSON under the tag response, parses it with Gson
 * into OrderCommonData and hands the OrderCommon payload to the callback.
 */
package com.melterex.largefactory.myorder.fragment.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.myorder.fragment.bean.OrderCommon;
import com.melterex.largefactory.myorder.fragment.bean.OrderCommonData;

import org.json.JSONObject;

/**
 * This parses the response as OrderCommonData. Only code 100000 reaches onSucess. Any other code
 * reaches onFaiule through onErrorData.
 */
class LoadOrderCallback implements DataCallback {
    final OrderModelImpl service;
    final OrderModelImpl.Callback callback;
    final Context context;

    LoadOrderCallback(OrderModelImpl service, OrderModelImpl.Callback callback, Context context) {
        this.service = service;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject data) {
        Log.i("response", data.toString());
        Gson gson = new Gson();
        OrderCommonData orderCommonData = gson.fromJson(data.toString(),
                OrderCommonData.class);
        int code = orderCommonData.getCode();
        if (code == 100000) {
            OrderCommon orderCommon = orderCommonData.getData();
            callback.onSucess(orderCommon);
        } else {
            // Passing null is fine because onErrorData ignores errorMessage; a code of 300 becomes
            // the exception text Unexpected response code: 300.
            onErrorData(null, new Exception("Unexpected response code: " + code));
        }
    }


    @Override
    public void onErrorData(String errorMessage, Exception e) {
        // Both transport errors and unexpected codes end here, with the shown text taken from
        // ErrorMessageHelper rather than from the server.
        callback.onFaiule(ErrorMessageHelper.getMessage(e, context), e);
    }
}
