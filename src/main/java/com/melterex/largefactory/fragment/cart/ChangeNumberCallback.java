/*
 * Handles the reply to a quantity change. It parses the JSON into ChangeNumberData and, when the
 * code is 100000, passes the ChangeNumber payload to the CartCallback as code 4. Network errors
 * become OnFailue calls.
 */
package com.melterex.largefactory.fragment.cart;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.fragment.bean.ChangeNumber;
import com.melterex.largefactory.fragment.bean.ChangeNumberData;

import org.json.JSONObject;

class ChangeNumberCallback implements DataCallback {
    final CartModel cartModel;
    final CartModel.CartCallback callback;
    final Context context;

    ChangeNumberCallback(CartModel cartModel, CartModel.CartCallback callback, Context context) {
        this.cartModel = cartModel;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject response) {
        // A new Gson is created for each response; this class holds none of its own.
        Gson gson = new Gson();
        ChangeNumberData changeNumberData = gson.fromJson(response.toString(), ChangeNumberData.class);
        // For any other code the method returns without calling back, so the caller gets no signal
        // for a rejected change.
        if (changeNumberData.getCode() == 100000) {
            ChangeNumber changeNumber = changeNumberData.getData();
            callback.OnSuccess(changeNumber, 4);
        }


    }

    @Override
    public void onErrorData(String msg, Exception e) {
        callback.OnFailue(ErrorMessageHelper.getMessage(e,context),e);
    }
}
