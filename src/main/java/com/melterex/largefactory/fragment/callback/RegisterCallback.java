/*
 * Interprets the response to a phone registration. On code 100000 the UserData is handed to the
 * UserCallback with value 23. The three known failure codes and any other code each show a short
 * Toast instead of calling the callback. Transport errors still go through onFail.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.bean.UserData;
import com.melterex.largefactory.bean.UsersLogin;

import org.json.JSONObject;

class RegisterCallback implements DataCallback{

    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    RegisterCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context){
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;

    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("jsonObject",jsonObject.toString());
        //先使用GSON解析
        Gson gson = new Gson();
        UsersLogin usersLogin = gson.fromJson(jsonObject.toString(), UsersLogin.class);
        // The code is read once and matched against fixed values. 100000 succeeds, 202004, 202002
        // and 202003 get specific messages, and anything else gets the generic one.
        int code = usersLogin.getCode();
        if (code == 100000){
            UserData userData = usersLogin.getData();
            callback.onSucess(userData,23);
        }else if (code == 202004){
            // Toast.makeText needs a thread with a Looper, so these branches depend on
            // upDataChange running on such a thread. The UserCallback hears nothing about these
            // failures.
            Toast.makeText(context,"注册失败",Toast.LENGTH_SHORT).show();

        }else if (code == 202002){
            Toast.makeText(context,"手机号码已被注册",Toast.LENGTH_SHORT).show();
        }else if (code == 202003){
            Toast.makeText(context,"手机验证码无效",Toast.LENGTH_SHORT).show();
        }else {
            // Fallback for every code not matched above.
            Toast.makeText(context,"手机用户注册异常",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onErrorData(String urlStr,Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e,context),e);
    }
}
