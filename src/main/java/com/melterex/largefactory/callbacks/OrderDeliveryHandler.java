package com.melterex.largefactory.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;

import org.json.JSONObject;

class OrderDeliveryHandler implements DataCallback {
        final OrderServiceImpl service;

        final OrderServiceImpl.OrderCallback callback;

        final Context context;

        OrderDeliveryHandler(OrderServiceImpl service, OrderServiceImpl.OrderCallback callback, Context context) {
            this.service = service;
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void upDataChange(JSONObject response) {
            Gson gson = new Gson();
            UserCommon commonByEntity = gson.fromJson(response.toString(), UserCommon.class);
            if (commonByEntity.getCode() == 100000) {
                UserCommonData userCommonData = commonByEntity.getData();
                callback.onSucess(userCommonData,77);
            }
        }

        @Override
        public void onErrorData(String type, Exception exception) {
            callback.onFail(ErrorMessageHelper.getMessage(exception,context), exception);
        }
    }
