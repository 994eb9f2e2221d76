/*
 * Receives the network layer's reply, turns it into UserCommon and passes it to
 * UserRepository.UserCallback. It is built with the callback and a Context. The Context is used
 * only to build failure text, and success and failure each end in exactly one callback call.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

/**
 * Parses the response into UserCommon and reports it to the UserCallback under tag 30.
 */
class NickNameCallback implements DataCallback{
    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    NickNameCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context){
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;

    }
    @Override
    public void upDataChange(JSONObject jsonObject) {
        // Logs the whole reply body at info level on every response.
        Log.i("jsonObject",jsonObject.toString());
        //先使用GSON解析，根据情况而定
        Gson gson = new Gson();
        // No code check is made, so any well-formed body is passed on as a success.
        UserCommon usersLogin = gson.fromJson(jsonObject.toString(), UserCommon.class);
        // Tag 30 identifies this result in the shared callback; changing it breaks the receiver's
        // dispatch.
        callback.onSucess(usersLogin,30);
    }

    @Override
    public void onErrorData(String urlStr,Exception e) {
        // Failures are reported with a message built from the exception and context.
        callback.onFail(ErrorMessageHelper.getMessage(e, context), e);
    }
}
