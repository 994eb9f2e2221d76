package com.melterex.largefactory.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;

import org.json.JSONObject;

class ApplyOrderHandler implements DataCallback {
     final OrderServiceImpl service;
     final Gson gson;
     final OrderServiceImpl.OrderCallback callback;

     final Context context;

    ApplyOrderHandler(OrderServiceImpl service, Gson gson, OrderServiceImpl.OrderCallback callback,Context context) {
        this.service = service;
        this.gson= gson;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject response) {
        UserCommon commonByEntity = gson.fromJson(response.toString(), UserCommon.class);
        int code = commonByEntity.getCode();
        if (code== 100000){
            UserCommonData userCommonData = commonByEntity.getData();
            callback.onSucess(userCommonData,72);
        }else if (code == 205007){
            // This toast needs a context that can show UI; the callback gets nothing in this case.
            Toast.makeText(context, "此订单已申请，请勿重复提交申请", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onErrorData(String type, Exception exception) {
        callback.onFail(ErrorMessageHelper.getMessage(exception,context), exception);
    }
}
