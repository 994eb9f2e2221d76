package com.melterex.largefactory.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.myorder.fragment.bean.ExpressConpanyData;

import org.json.JSONObject;

class ExpressCompanyHandler implements DataCallback {
     final OrderServiceImpl service;
     final OrderServiceImpl.OrderCallback callback;
     final Context context;

    ExpressCompanyHandler(OrderServiceImpl service, OrderServiceImpl.OrderCallback callback, Context context) {
        this.service = service;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject response) {
        Gson gson = new Gson();
        ExpressConpanyData commonByEntity = gson.fromJson(response.toString(), ExpressConpanyData.class);
        if (commonByEntity.getCode() == 100000) {
            String data = gson.toJson(commonByEntity.getData());
            callback.onSucess(data,76);
        }
    }

    @Override
    public void onErrorData(String type, Exception exception) {
        callback.onFail(ErrorMessageHelper.getMessage(exception,context), exception);
    }
}
