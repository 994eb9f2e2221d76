/*
 * Maps a response onto UserCommon and passes it unfiltered to the UserCallback with value 21.
 * Error codes inside the body are not inspected here. Transport failures become an onFail call
 * with a message from ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

class UserExtraCallback implements DataCallback {
    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    UserExtraCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }
    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("jsonObject",jsonObject.toString());
        //先使用GSON解析，根据情况而定
        Gson gson = new Gson();
        // Every parsed body reaches onSucess, so a body reporting an error also arrives as a
        // success with value 21.
        UserCommon usersLogin = gson.fromJson(jsonObject.toString(), UserCommon.class);
        callback.onSucess(usersLogin,21);
    }

    @Override
    public void onErrorData(String urlStr,Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e, context), e);
    }
}
