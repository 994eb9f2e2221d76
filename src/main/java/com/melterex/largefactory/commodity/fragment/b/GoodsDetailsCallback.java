/*
 * Handles the product detail reply. The JSON is logged and parsed into GoodsData, and when its
 * code is 100000 the GoodsDetails inside is passed to onSucess with state 50. The message field of
 * GoodsData is not read here. A reply with any other code is dropped without calling onSucess or
 * onFail.
 */
package com.melterex.largefactory.commodity.fragment.b;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.commodity.fragment.bean.GoodsData;
import com.melterex.largefactory.commodity.fragment.bean.GoodsDetails;

import org.json.JSONObject;

class GoodsDetailsCallback implements DataCallback {
    final CommodityRequestImpl owner;
    final CommodityRequestImpl.RequestCallback callback;
    final Context context;
    GoodsDetailsCallback(CommodityRequestImpl owner, CommodityRequestImpl.RequestCallback callback, Context context) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }
    @Override
    public void upDataChange(JSONObject response) {
        Log.i("response",response.toString());
        Gson gson = new Gson();
        GoodsData res = gson.fromJson(response.toString(),GoodsData.class);

        if (res.getCode() == 100000) {
            GoodsDetails goods = res.getData();
            callback.onSucess(goods, 50);
        }
    }

    @Override
    public void onErrorData(String error,Exception e) {
        // Failures are reported with a message built from the exception and context, ignoring the
        // error string.
        String message = ErrorMessageHelper.getMessage(e, context);
        callback.onFail(message, e);
    }
}
