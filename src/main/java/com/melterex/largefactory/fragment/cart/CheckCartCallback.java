/*
 * Turns the stock and minimum-number reply into a CheckCart object and always reports it as code
 * 5. Network errors become OnFailue calls.
 */
package com.melterex.largefactory.fragment.cart;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.fragment.bean.CheckCart;

import org.json.JSONObject;

 class CheckCartCallback implements DataCallback {
    final CartModel cartModel;
    final CartModel.CartCallback callback;
    final Context context;

    CheckCartCallback(CartModel cartModel, CartModel.CartCallback callback, Context context) {
        this.cartModel = cartModel;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject response) {
        Gson gson = new Gson();
        CheckCart checkCart = gson.fromJson(response.toString(), CheckCart.class);
        // Unlike the sibling handlers, no code check is done here, so the caller receives the
        // whole CheckCart, including its code, and must judge success itself.
        callback.OnSuccess(checkCart, 5);
    }

    @Override
    public void onErrorData(String msg, Exception e) {
        callback.OnFailue(ErrorMessageHelper.getMessage(e,context),e);
    }
}
