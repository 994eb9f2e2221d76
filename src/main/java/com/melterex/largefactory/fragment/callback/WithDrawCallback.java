/*
 * Parses a withdrawal response into IsWithDraw and hands the full object to the UserCallback with
 * value 150. Any status inside it is left for the receiver. Failed requests turn into onFail with
 * a message from ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.fragment.bean.IsWithDraw;

import org.json.JSONObject;

class WithDrawCallback implements DataCallback{
    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    WithDrawCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }
    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("response--->",jsonObject.toString());
        //先使用GSON解析
        Gson gson = new Gson();
        // The whole IsWithDraw object is passed on rather than a data section, so the receiver
        // also sees its status fields.
        IsWithDraw isWithDraw = gson.fromJson(jsonObject.toString(), IsWithDraw.class);
        callback.onSucess(isWithDraw,150);
    }

    @Override
    public void onErrorData(String urlStr, Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e, context), e);
    }
}
