/*
 * Handles the reply to a selection change sent from loadCheckedcartGoods. It parses the reply into
 * DeleteGoodsDatas with the Gson instance it was given and reports the DeleteGoods payload as code
 * 3. Network errors go to OnFailue.
 */
package com.melterex.largefactory.fragment.cart;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.fragment.bean.DeleteGoods;
import com.melterex.largefactory.fragment.bean.DeleteGoodsDatas;

import org.json.JSONObject;

class DeleteGoodsCallback implements DataCallback {
    final CartModel cartModel;
    final Gson gson;
    final CartModel.CartCallback callback;
    final Context context;

    DeleteGoodsCallback(CartModel cartModel, Gson gson, CartModel.CartCallback callback, Context context) {
        this.cartModel = cartModel;
        this.gson = gson;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject response) {
        DeleteGoodsDatas deleteGoodsDatas = gson.fromJson(response.toString(), DeleteGoodsDatas.class);
        // Only code 100000 is reported; any other value ends silently, without an OnFailue call.
        if (deleteGoodsDatas.getCode() == 100000) {
            DeleteGoods deleteGoods = deleteGoodsDatas.getData();
            callback.OnSuccess(deleteGoods, 3);
        }

    }

    @Override
    public void onErrorData(String msg, Exception e) {
        callback.OnFailue(ErrorMessageHelper.getMessage(e,context),e);
    }
}
