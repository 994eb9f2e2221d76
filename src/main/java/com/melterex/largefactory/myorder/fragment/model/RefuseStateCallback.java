/*
 * Receives the response to refuseOrderState, logs the raw JSON under the tag response and parses
 * it with Gson into RefuseOrderCommon; the callback gets the RefuseOrderCommonData payload.
 */
package com.melterex.largefactory.myorder.fragment.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.myorder.fragment.bean.RefuseOrderCommon;
import com.melterex.largefactory.myorder.fragment.bean.RefuseOrderCommonData;

import org.json.JSONObject;

/**
 * This parses the response as RefuseOrderCommon. Only code 100000 passes its data to onSucess. Any
 * other code reaches onFaiule through onErrorData.
 */
class RefuseStateCallback implements DataCallback {
    final OrderModelImpl service;
    final OrderModelImpl.Callback callback;
    final Context context;

    RefuseStateCallback(OrderModelImpl service, OrderModelImpl.Callback callback, Context context) {
        this.service = service;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject data) {
        Log.i("response", data.toString());
        Gson gson = new Gson();
        RefuseOrderCommon refuseOrderCommon = gson.fromJson(data.toString(), RefuseOrderCommon.class);
        int code = refuseOrderCommon.getCode();
        if (code == 100000) {
            RefuseOrderCommonData refuseOrder = refuseOrderCommon.getData();
            callback.onSucess(refuseOrder);
        } else {
            // Passing null is fine because onErrorData ignores errorMessage; a code of 300 becomes
            // the exception text Unexpected response code: 300.
            onErrorData(null, new Exception("Unexpected response code: " + code));
        }

    }

    @Override
    public void onErrorData(String errorMessage, Exception e) {
        // Transport errors and unexpected codes both end here, with the shown text taken from
        // ErrorMessageHelper rather than from the server.
        callback.onFaiule(ErrorMessageHelper.getMessage(e, context), e);
    }
}
