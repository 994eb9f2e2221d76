/*
 * Network callback for the shop id and type request. It parses the reply into UserCommon and, when
 * the code is 100000, passes its UserCommonData to the ShopDataCallback with request code 15.
 * Errors reach onFailure with a message from ErrorMessageHelper built from the exception and
 * context.
 */
package com.melterex.largefactory.shopfrontpage.fragment.datasource;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;

import org.json.JSONObject;

class UserCommonResponseListener implements DataCallback {
    final ShopRemoteDataSource dataSource;
    final ShopRemoteDataSource.ShopDataCallback callback;
    final Context context;

    UserCommonResponseListener(ShopRemoteDataSource dataSource, ShopRemoteDataSource.ShopDataCallback callback, Context context) {
        this.dataSource = dataSource;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        UserCommon userCommonInfo = new Gson().fromJson(jsonObject.toString(), UserCommon.class);
        // Any other code calls neither onSucess nor onFailure, so the caller hears nothing back.
        if (userCommonInfo.getCode() == 100000) {
            UserCommonData datesList = userCommonInfo.getData();
            callback.onSucess(datesList, 15);

        }
    }

    @Override
    public void onErrorData(String errorMsg, Exception e) {
        callback.onFailure(ErrorMessageHelper.getMessage(e, context), e);
    }
}
