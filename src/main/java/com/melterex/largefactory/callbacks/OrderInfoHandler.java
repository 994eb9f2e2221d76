package com.melterex.largefactory.callbacks;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

class OrderInfoHandler implements DataCallback {
    final OrderServiceImpl.OrderCallback callback;
    final Context context;
    final OrderServiceImpl service;

    OrderInfoHandler(OrderServiceImpl service, OrderServiceImpl.OrderCallback callback, Context context) {
        this.service = service;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject response) {
        Log.i("response",response.toString());
        Gson gson =new Gson();
        UserCommon commonByEntity = gson.fromJson(response.toString(), UserCommon.class);
        // Tag 82 is how the receiver tells this result apart from the other order requests sharing
        // the same callback.
        callback.onSucess(commonByEntity,82);

    }

    @Override
    public void onErrorData(String type, Exception exception) {
        callback.onFail(ErrorMessageHelper.getMessage(exception,context), exception);
    }
}
