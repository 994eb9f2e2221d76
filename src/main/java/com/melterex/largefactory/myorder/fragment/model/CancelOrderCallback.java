/*
 * Handles the cancel-order response. The JSON is parsed into UserCommon, and only code 100000
 * passes its data to onSucess; any other code calls neither callback method. Request failures
 * reach onFaiule.
 */
package com.melterex.largefactory.myorder.fragment.model;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;

import org.json.JSONObject;

class CancelOrderCallback implements DataCallback {
    final OrderModelImpl service;
    final OrderModelImpl.Callback callback;
    final Context context;

    CancelOrderCallback(OrderModelImpl service, OrderModelImpl.Callback callback, Context context) {
        this.service = service;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject data) {
        Gson gson = new Gson();
        UserCommon userCommon = gson.fromJson(data.toString(), UserCommon.class);
        int code = userCommon.getCode();
        if (code == 100000) {
            UserCommonData userCommonData = userCommon.getData();
            callback.onSucess(userCommonData);
        }
    }

    @Override
    public void onErrorData(String errorMessage, Exception e) {
        // The errorMessage argument is not used; the text passed on comes from ErrorMessageHelper
        // for the exception and context.
        callback.onFaiule(ErrorMessageHelper.getMessage(e, context), e);
    }
}
