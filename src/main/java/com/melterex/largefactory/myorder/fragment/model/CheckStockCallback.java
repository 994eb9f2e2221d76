/*
 * Handles the stock-check response parsed as UserCommon. Code 100000 passes its data to onSucess.
 * Codes 205008 and 205009 only show a short toast and call neither callback method, and neither
 * does any other code.
 */
package com.melterex.largefactory.myorder.fragment.model;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;

import org.json.JSONObject;

class CheckStockCallback implements DataCallback {
    final OrderModelImpl service;
    final OrderModelImpl.Callback callback;
    final Context context;

    CheckStockCallback(OrderModelImpl service, OrderModelImpl.Callback callback, Context context) {
        this.service = service;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject data) {
        Gson gson = new Gson();
        UserCommon userCommon = gson.fromJson(data.toString(), UserCommon.class);
        int code = userCommon.getCode();
        // Only this branch reaches the callback, so a caller waiting for a result gets none for
        // the toast codes.
        if (code == 100000) {
            UserCommonData userCommonData = userCommon.getData();
            callback.onSucess(userCommonData);
        } else if (code == 205008) {
            Toast.makeText(context, "库存不足，请先取消订单，重新下单", Toast.LENGTH_SHORT).show();
        } else if (code == 205009) {
            Toast.makeText(context, "未达到最低购买数量", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onErrorData(String errorMessage, Exception e) {
        // Request failures go to onFaiule with a message from ErrorMessageHelper; the errorMessage
        // argument is not used.
        callback.onFaiule(ErrorMessageHelper.getMessage(e, context), e);

    }
}
