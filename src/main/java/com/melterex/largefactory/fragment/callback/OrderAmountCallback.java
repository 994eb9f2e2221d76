/*
 * Parses the order-count reply into UserOrderAmmount. On code 100000 it passes the data,
 * re-serialized as a JSON string, to the UserCallback with result code 10. Other codes show a
 * short Toast instead of calling back, and transport errors go to onFail with a message from
 * ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.fragment.bean.UserOrderAmmount;

import org.json.JSONObject;

class OrderAmountCallback implements DataCallback {
    final UserRepository repository;
    final UserRepository.UserCallback callback;
    final Context context;

    OrderAmountCallback(UserRepository repository, UserRepository.UserCallback callback, Context context) {
        this.repository = repository;
        this.callback = callback;
        this.context = context;
    }


    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("jsonObject", jsonObject.toString());
        Gson gson = new Gson();
        UserOrderAmmount userOrderAmmount = gson.fromJson(jsonObject.toString(), UserOrderAmmount.class);
        if (userOrderAmmount.getCode() == 100000) {
            // The data is handed on as a JSON string, so the receiver must parse it again into
            // whatever type it needs.
            String getdata = gson.toJson(userOrderAmmount.getData());
            callback.onSucess(getdata, 10);
        } else {
            Toast.makeText(context, "获取数据失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onErrorData(String error, Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e, context),e);
    }
}
