/*
 * Forwards the refuse_apply_freight response. The JSON is logged under the tag response, parsed
 * into UserCommon and passed whole to onSucess without a code check, so the caller must read the
 * code itself.
 */
package com.melterex.largefactory.myorder.fragment.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

class RefundFreightCallback implements DataCallback {
    final OrderModelImpl service;
    final OrderModelImpl.Callback callback;
    final Context context;

    RefundFreightCallback(OrderModelImpl service, OrderModelImpl.Callback callback, Context context) {
        this.service = service;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject data) {
        Log.i("response", data.toString());
        Gson gson = new Gson();
        UserCommon userCommon = gson.fromJson(data.toString(), UserCommon.class);
        callback.onSucess(userCommon);
    }

    @Override
    public void onErrorData(String errorMessage, Exception e) {
        // Only request failures reach onFaiule, with text from ErrorMessageHelper; errorMessage is
        // not used.
        callback.onFaiule(ErrorMessageHelper.getMessage(e, context), e);

    }
}
