/*
 * Parses the user-information reply into UserInformation. When its code is 100000, it passes the
 * UInformation data object to the UserCallback with result code 24. Transport errors go to onFail
 * with a message from ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UInformation;
import com.melterex.largefactory.userbean.UserInformation;

import org.json.JSONObject;

class UserInfoCallback implements DataCallback {
    final UserRepository repository;
    final UserRepository.UserCallback callback;
    final Context context;

    UserInfoCallback(UserRepository repository, UserRepository.UserCallback callback, Context context) {
        this.repository = repository;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("jsonObject",jsonObject.toString());
        Gson gson = new Gson();
        UserInformation userInformation = gson.fromJson(jsonObject.toString(), UserInformation.class);
        // Any other code ends here without a callback, so the caller receives neither onSucess nor
        // onFail.
        if (userInformation.getCode() == 100000) {
            UInformation userInfo = userInformation.getData();
            // Unlike the order-count handler, this passes the data on as a parsed object rather
            // than a JSON string.
            callback.onSucess(userInfo,24);
        }
    }


    @Override
    public void onErrorData(String error, Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e,context),e);
    }
}
