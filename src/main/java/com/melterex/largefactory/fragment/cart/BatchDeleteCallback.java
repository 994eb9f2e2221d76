/*
 * Handles the network response for a batch delete of cart goods. It parses the JSON with the Gson
 * instance it was given into DeleteGoodsDatas. When the code is 100000, it hands the DeleteGoods
 * payload to the CartCallback tagged with code 2. Network errors become OnFailue calls.
 */
package com.melterex.largefactory.fragment.cart;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.fragment.bean.DeleteGoods;
import com.melterex.largefactory.fragment.bean.DeleteGoodsDatas;

import org.json.JSONObject;

class BatchDeleteCallback implements DataCallback {
    final CartModel cartModel;
    final Gson gson;
    final CartModel.CartCallback callback;
    final Context context;

    BatchDeleteCallback(CartModel cartModel, Gson gson, CartModel.CartCallback callback, Context context) {
        this.cartModel = cartModel;
        this.gson = gson;
        this.callback = callback;
        this.context = context;
    }

    @Override
        public void upDataChange(JSONObject response) {
            DeleteGoodsDatas deleteGoodsDatas = gson.fromJson(response.toString(), DeleteGoodsDatas.class);
            // Any other code produces no callback at all, neither success nor failure, so the
            // caller hears nothing back.
            if (deleteGoodsDatas.getCode() == 100000) {
                DeleteGoods deleteGoods = deleteGoodsDatas.getData();
                callback.OnSuccess(deleteGoods, 2);
            }

    }

    @Override
    public void onErrorData(String msg, Exception e) {
        // The incoming msg is not used; the text passed on comes from ErrorMessageHelper, using
        // the exception and context.
        callback.OnFailue(ErrorMessageHelper.getMessage(e,context),e);
    }
}
