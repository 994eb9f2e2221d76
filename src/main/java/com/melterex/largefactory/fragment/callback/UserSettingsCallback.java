/*
 * Turns a response into UserCommon and forwards it to the UserCallback with value 20, without
 * filtering on its code. Errors raised by the request arrive as onFail with a message from
 * ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

class UserSettingsCallback implements DataCallback{
    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    UserSettingsCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("jsonObject",jsonObject.toString());
        //先使用GSON解析，根据情况而定
        Gson gson = new Gson();
        // The whole parsed object is handed over, so the receiver distinguishes success from a
        // server error by the code inside it.
        UserCommon usersLogin = gson.fromJson(jsonObject.toString(), UserCommon.class);
        callback.onSucess(usersLogin,20);
    }

    @Override
    public void onErrorData(String urlStr,Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e, context), e);
    }
}
