/*
 * Handles the reply to a profile update. The body becomes a UserCommon that goes unchecked to the
 * UserCallback with value 1001. Request failures yield onFail with a message from
 * ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

class UserProfileUpdateCallback implements DataCallback {
    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    UserProfileUpdateCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        //先使用GSON解析
        Gson gson = new Gson();
        // Nothing is logged and no code is tested, so any body Gson can map arrives as a success
        // tagged 1001.
        UserCommon userCommon = gson.fromJson(jsonObject.toString(), UserCommon.class);
        callback.onSucess(userCommon,1001);
    }

    @Override
    public void onErrorData(String urlStr, Exception e) {
         callback.onFail(ErrorMessageHelper.getMessage(e, context), e);
    }
}
