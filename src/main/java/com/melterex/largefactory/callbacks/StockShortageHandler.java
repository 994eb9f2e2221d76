package com.melterex.largefactory.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;

import org.json.JSONObject;

class StockShortageHandler implements DataCallback {
        final OrderServiceImpl service;
        final OrderServiceImpl.OrderCallback callback;
        final Context context;

        StockShortageHandler(OrderServiceImpl service, OrderServiceImpl.OrderCallback callback, Context context) {
            this.service = service;
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void upDataChange(JSONObject response) {
            Gson gson = new Gson();
            UserCommon commonByEntity = gson.fromJson(response.toString(), UserCommon.class);
            int code = commonByEntity.getCode();
            if (code== 100000) {
                UserCommonData userCommonData = commonByEntity.getData();
                callback.onSucess(userCommonData,78);
            }else if (code == 205008){
                // The callback is not notified when stock is short; only the toast tells the user.
                Toast.makeText(context, "库存不足，请先取消订单，重新下单", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onErrorData(String type, Exception exception) {
            callback.onFail(ErrorMessageHelper.getMessage(exception,context), exception);
        }
    }
