/*
 * Handles the server reply to a withdrawal message request. The JSON is parsed into UserCommon
 * with Gson, and for code 100000 the data goes to the callback under request code 12. Network
 * errors are turned into a readable message by ErrorMessageHelper and go to OnFailue.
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

class SendMsgResponseHandler implements DataCallback {

    final WithdrawModelImpl model;
    final WithdrawModelImpl.WithdrawCallback callback;
    final Context context;

    SendMsgResponseHandler(WithdrawModelImpl wi, WithdrawModelImpl.WithdrawCallback c, Context s2) {
        model = wi;
        callback = c;
        context = s2;
    }

    @Override
    public void upDataChange(JSONObject obj) {

        Gson gson1 = new Gson();
        UserCommon sendmsg = gson1.fromJson(obj.toString(), UserCommon.class);
        int code = sendmsg.getCode();
        if (code == 100000) {
            UserCommonData data1 = sendmsg.getData();
            // Request code 12 lets a shared WithdrawCallback tell this reply apart from a
            // withdrawal result, which WithdrawResponseHandler reports as 11.
            callback.OnSuccess(data1, 12);
        } else if (code == 100000) {
            Toast.makeText(context, "发送失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorData(String msg, Exception exception) {

        callback.OnFailue(ErrorMessageHelper.getMessage(exception, context), exception);

    }
}
