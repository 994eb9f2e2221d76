/*
 * Parses a response into the general UserCommon type and hands the whole object to the
 * UserCallback with value 13. Any status check is left to the receiver. Failed requests produce
 * onFail with a message from ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

class UserCommonCallback implements DataCallback {
    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    UserCommonCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("jsonObject",jsonObject.toString());
        //先使用GSON解析，根据情况而定
        Gson gson = new Gson();
        // Several callbacks in this package parse into UserCommon. Apart from the value passed
        // with onSucess, their results look alike to the receiver, so that value must stay
        // distinct.
        UserCommon usersLogin = gson.fromJson(jsonObject.toString(), UserCommon.class);
        callback.onSucess(usersLogin,13);
    }

    @Override
    public void onErrorData(String urlStr,Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e, context), e);
    }
}
