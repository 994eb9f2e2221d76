/*
 * Handles a reply that carries a single integer. It reads the top-level code and, for 100000,
 * reports data.result to the CartCallback as code 6. Network failures go to OnFailue with a
 * message built from the exception and context.
 */
package com.melterex.largefactory.fragment.cart;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;

import org.json.JSONException;
import org.json.JSONObject;

class CartResultCallback implements DataCallback {
    final CartModel cartModel;
    final CartModel.CartCallback callback;
    final Context context;

    CartResultCallback(CartModel cartModel, CartModel.CartCallback callback, Context context) {
        this.cartModel = cartModel;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject response) {
                  try {
                // The response is copied into a new JSONObject from its string form before fields
                // are read.
                JSONObject jsonObject = new JSONObject(response.toString());
                if (jsonObject.getInt("code") == 100000) {
                    // getInt throws JSONException if data or result is absent.
                    int results = jsonObject.getJSONObject("data").getInt("result");
                    callback.OnSuccess(results, 6);
                }
            } catch (JSONException e) {
                // A JSON error is only printed, so the callback gets neither success nor failure
                // in that case.
                e.printStackTrace();
            }

    }

    @Override
    public void onErrorData(String msg, Exception e) {
        callback.OnFailue(ErrorMessageHelper.getMessage(e,context),e);
    }
}
