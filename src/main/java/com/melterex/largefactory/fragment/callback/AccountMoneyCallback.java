/*
 * Turns an account money response into a result for the UserRepository.UserCallback. upDataChange
 * parses the body with Gson and forwards only the data part. onErrorData turns a failed request
 * into a readable message through ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.fragment.bean.AccountMoney;
import com.melterex.largefactory.fragment.bean.UserAccountMoney;

import org.json.JSONObject;

class AccountMoneyCallback  implements DataCallback{
    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    AccountMoneyCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("obj",jsonObject.toString());
        Gson gson = new Gson();
        // The JSONObject is printed back to text so that Gson can map it onto UserAccountMoney.
        UserAccountMoney userAccountMoney = gson.fromJson(jsonObject.toString(), UserAccountMoney.class);
        // Only code 100000 reaches the callback. With any other code, neither onSucess nor onFail
        // is called for this response.
        if (userAccountMoney.getCode()==100000){
            AccountMoney accountMoney = userAccountMoney.getData();
            callback.onSucess(accountMoney,12);
        }
    }

    @Override
    public void onErrorData(String urlStr, Exception e) {
        // The message is built from the exception and the context alone. The exception itself is
        // passed along as well, so the receiver can inspect it.
        callback.onFail(ErrorMessageHelper.getMessage(e, context), e);
    }
}
