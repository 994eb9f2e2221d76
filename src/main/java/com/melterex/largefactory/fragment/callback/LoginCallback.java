/*
 * Parses a login response into UsersLogin and passes the whole object, status code included, to
 * the UserCallback with value 26. Network errors become an onFail call carrying a message from
 * ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.bean.UsersLogin;

import org.json.JSONObject;

class LoginCallback implements DataCallback{

    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    LoginCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context){
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;

    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("jsonObject",jsonObject.toString());
        //先使用GSON解析，根据情况而定
        Gson gson = new Gson();
        // Unlike the callbacks here that test for code 100000, this one checks no code. The
        // receiver therefore gets every parsed response and must look at the code itself.
        UsersLogin usersLogin = gson.fromJson(jsonObject.toString(), UsersLogin.class);
        callback.onSucess(usersLogin,26);
    }

    @Override
    public void onErrorData(String urlStr,Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e, context), e);

    }
}
