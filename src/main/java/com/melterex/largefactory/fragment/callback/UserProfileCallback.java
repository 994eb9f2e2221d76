/*
 * Parses a response into UserCommon and forwards it to the UserCallback with value 1000, without
 * logging or checking a code. Failures go to onFail with a message built from the exception and
 * context.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

class UserProfileCallback  implements DataCallback{

    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    UserProfileCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }
    @Override
    public void upDataChange(JSONObject jsonObject) {
        Gson gson = new Gson();
        // No code test here, so the receiver must read the status inside userCommon itself to tell
        // success from a server-side error.
        UserCommon userCommon = gson.fromJson(jsonObject.toString(), UserCommon.class);
        callback.onSucess(userCommon,1000);
    }

    @Override
    public void onErrorData(String urlStr, Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e, context), e);
    }
}
