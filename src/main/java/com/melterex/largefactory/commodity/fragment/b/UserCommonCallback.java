/*
 * Handles the reply to adding or removing a favourite. The JSON is parsed into UserCommon, and
 * when its code is 100000 the UserCommonData it holds goes to onSucess with state 51. Other codes
 * reach neither onSucess nor onFail, so the view hears nothing for them.
 */
package com.melterex.largefactory.commodity.fragment.b;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;

import org.json.JSONObject;

class UserCommonCallback implements DataCallback {
    final CommodityRequestImpl owner;
    final CommodityRequestImpl.RequestCallback callback;
    final Context context;
    UserCommonCallback(CommodityRequestImpl owner, CommodityRequestImpl.RequestCallback callback, Context context) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject response) {
        Gson gson = new Gson();
        UserCommon res = gson.fromJson(response.toString(),UserCommon.class);
        int code = res.getCode();

        if (code == 100000) {
            UserCommonData userCommon = res.getData();
            callback.onSucess(userCommon,51);
        }
    }

    @Override
    public void onErrorData(String error,Exception e) {
        // Errors are passed on with a message derived from the exception, not from the error
        // argument.
        String message = ErrorMessageHelper.getMessage(e, context);
        callback.onFail(message, e);
    }
}
