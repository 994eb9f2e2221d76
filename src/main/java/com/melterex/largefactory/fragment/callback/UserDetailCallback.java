/*
 * Parses the response into UserCommon without checking its code and forwards the object to the
 * UserCallback with value 32. A request that fails before a body arrives is reported through
 * onFail with a message derived from the exception.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

class UserDetailCallback implements DataCallback{
    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    UserDetailCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("jsonObject",jsonObject.toString());
        //先使用GSON解析，根据情况而定
        Gson gson = new Gson();
        // The JSONObject is turned back into text for Gson. The resulting UserCommon matches the
        // type of several sibling callbacks, and only the value 32 on the next line sets this one
        // apart.
        UserCommon usersLogin = gson.fromJson(jsonObject.toString(), UserCommon.class);
        callback.onSucess(usersLogin,32);

    }

    @Override
    public void onErrorData(String urlStr,Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e, context), e);

    }
}
