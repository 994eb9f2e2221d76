package com.melterex.largefactory.callbacks;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.myorder.fragment.bean.RefusedDetails;
import com.melterex.largefactory.myorder.fragment.bean.RefusedDetailsData;

import org.json.JSONObject;

class RefusedDetailsHandler implements DataCallback {
    final OrderServiceImpl service;
    final  OrderServiceImpl.OrderCallback callback;
    final Context context;

    RefusedDetailsHandler(OrderServiceImpl service, OrderServiceImpl.OrderCallback callback, Context context) {
        this.service = service;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject response) {
        Log.i("response",response.toString());
        Gson gson = new Gson();
        RefusedDetailsData commonByEntity = gson.fromJson(response.toString(), RefusedDetailsData.class);
        if (commonByEntity.getCode() == 100000) {
            RefusedDetails data = commonByEntity.getData();
            callback.onSucess(data, 73);
        }
    }
    @Override
    public void onErrorData(String type, Exception exception) {
        callback.onFail(ErrorMessageHelper.getMessage(exception,context), exception);
    }
}
