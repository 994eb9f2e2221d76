/*
 * Handles the freight reply for a product. The response is logged and parsed into a GoodsFreight
 * wrapper, and on code 100000 its GoodsFreightResult goes to onSucess with state 56. The presenter
 * forwards it to the view only if it is not null.
 */
package com.melterex.largefactory.commodity.fragment.b;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.commodity.fragment.bean.GoodsFreight;
import com.melterex.largefactory.commodity.fragment.bean.GoodsFreightResult;

import org.json.JSONObject;

class GoodsFreightCallback implements DataCallback {
    final CommodityRequestImpl owner;
    final CommodityRequestImpl.RequestCallback callback;
    final Context context;
    GoodsFreightCallback(CommodityRequestImpl owner, CommodityRequestImpl.RequestCallback callback, Context context) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject response) {
        Log.i("response",response.toString());
        Gson gson = new Gson();
        // Any code other than 100000 is dropped with no callback.
        GoodsFreight reply = gson.fromJson(response.toString(),GoodsFreight.class);
        if (reply.getCode() == 100000) {
            GoodsFreightResult freight = reply.getData();
            callback.onSucess(freight, 56);
        }
    }

    @Override
    public void onErrorData(String error,Exception e) {
        // On a network or parse failure, ErrorMessageHelper maps the exception to a readable
        // message; the error string passed in is not used.
        String message = ErrorMessageHelper.getMessage(e, context);
        callback.onFail(message, e);
    }
}
