/*
 * Parses a response into UserCommon and passes it on to the UserCallback with value 22, leaving
 * the status code to the receiver. A failed request produces onFail with a readable message
 * derived from the exception.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

class UserRecordCallback implements DataCallback{
    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    UserRecordCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("jsonObject",jsonObject.toString());
        //先使用GSON解析，根据情况而定
        Gson gson = new Gson();
        // Gson maps the re-serialized body. Because the code is not checked, error bodies arrive
        // through onSucess too.
        UserCommon usersLogin = gson.fromJson(jsonObject.toString(), UserCommon.class);
        callback.onSucess(usersLogin,22);
    }

    @Override
    public void onErrorData(String urlStr,Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e, context), e);
    }
}
