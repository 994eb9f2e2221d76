/*
 * Handles the server reply to a withdrawal submission. The JSON is parsed into UserCommon with
 * Gson, and code 100000 sends its data to the callback with request code 11. Codes 207002 and
 * 207013 only show a toast, for a pending review and for insufficient balance. Network errors are
 * turned into a message by ErrorMessageHelper and passed to OnFailue.
 */
package com.melterex.largefactory.fragment.withdrawmodel;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;

import org.json.JSONObject;

class WithdrawResponseHandler implements DataCallback {

    final WithdrawModelImpl model;
    final WithdrawModelImpl.WithdrawCallback callback;
    final Context context;

    WithdrawResponseHandler(WithdrawModelImpl wd, WithdrawModelImpl.WithdrawCallback c, Context co) {
        model = wd;
        callback = c;
        context = co;

    }

    @Override
    public void upDataChange(JSONObject obj) {
        Gson gson = new Gson();
        UserCommon user = gson.fromJson(obj.toString(), UserCommon.class);
        int code = user.getCode();
        if (code == 100000) {
            UserCommonData data = user.getData();
            callback.OnSuccess(data, 11);
        } else if (code == 207002) {
            Toast.makeText(context, "提现正在审核中,请耐心等待...", Toast.LENGTH_SHORT).show();

        } else if (code == 207013) {
            Toast.makeText(context, "余额不足...", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onErrorData(String msg, Exception exception) {
        callback.OnFailue(ErrorMessageHelper.getMessage(exception, context), exception);

    }
}
