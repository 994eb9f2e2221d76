/*
 * Reads a message count response. The body is parsed into MessageData, and when its code is 100000
 * the nested MessageCount alone goes to the UserCallback with value 151. Failed requests reach
 * onFail with a readable message.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.fragment.bean.MessageCount;
import com.melterex.largefactory.fragment.bean.MessageData;

import org.json.JSONObject;

class MessageCountCallback implements DataCallback{
    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    MessageCountCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("response--->",jsonObject.toString());
        //先使用GSON解析，根据情况而定
        Gson gson = new Gson();
        // Gson fills MessageData from the re-serialized body. Fields that are absent from the JSON
        // keep their default values.
        MessageData recycleBinData = gson.fromJson(jsonObject.toString(), MessageData.class);
        // Any other code returns without notifying the callback, so a caller waiting for value 151
        // gets neither success nor failure for that response.
        if (recycleBinData.getCode() == 100000){
            //成功
            MessageCount data = recycleBinData.getData();
            callback.onSucess(data,151);
        }

    }

    @Override
    public void onErrorData(String urlStr, Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e, context), e);

    }
}
