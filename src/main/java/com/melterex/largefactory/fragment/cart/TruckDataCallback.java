/*
 * Handles the cart-list reply. It parses the JSON into CartListDatas and, for code 100000, reports
 * code 1 with either the empty-string data as it stands or the data re-parsed as
 * OrderInformations. Network errors are sent to OnFailue.
 */
package com.melterex.largefactory.fragment.cart;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.confirmorderbean.OrderInformations;
import com.melterex.largefactory.fragment.bean.CartListDatas;

import org.json.JSONObject;

class TruckDataCallback implements DataCallback {
   final CartModel cartModel;
   final CartModel.CartCallback callback;
   final Context context;

    TruckDataCallback(CartModel cartModel, CartModel.CartCallback callback, Context context) {
        this.cartModel = cartModel;
        this.callback = callback;
        this.context = context;
    }

    @Override
        public void upDataChange(JSONObject response) {
            // Logs the full raw response before parsing.
            Log.i("response",response.toString());
            Gson gson = new Gson();
            CartListDatas cart = gson.fromJson(response.toString(), CartListDatas.class);
            // Replies with any other code produce no callback.
            if (cart.getCode() == 100000) {
                Object cartDatas = cart.getData();
                // The data is held only as a plain Object, so it is serialized back to JSON here.
                // The else branch then parses that text again into the typed OrderInformations.
                String json_NoEl = gson.toJson(cartDatas);
                // An empty string for data means an empty cart, and that string is passed through
                // as is instead of an OrderInformations.
                if (cartDatas.equals("")) {
                    callback.OnSuccess(cartDatas, 1);
                } else {
                    OrderInformations datas = gson.fromJson(json_NoEl.toString(), OrderInformations.class);
                    callback.OnSuccess(datas, 1);
                }

            }
        }

    @Override
    public void onErrorData(String msg, Exception e) {
        callback.OnFailue(ErrorMessageHelper.getMessage(e,context),e);
    }
}
