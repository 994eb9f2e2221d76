/*
 * Turns the add-to-cart reply into a GoodsCart for the request callback. The JSON is parsed into
 * GoodsCartResult, and only a code of 100000 leads to onSucess with state 55. Any other code
 * produces no callback at all, including 0 when the reply has no code key.
 */
package com.melterex.largefactory.commodity.fragment.b;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.commodity.fragment.bean.GoodsCart;
import com.melterex.largefactory.commodity.fragment.bean.GoodsCartResult;

import org.json.JSONObject;

class GoodsCartCallback implements DataCallback {
    final CommodityRequestImpl owner;
    final CommodityRequestImpl.RequestCallback callback;
    final Context context;
    GoodsCartCallback(CommodityRequestImpl owner, CommodityRequestImpl.RequestCallback callback, Context context) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }
    @Override
    public void upDataChange(JSONObject response) {
        Gson gson = new Gson();
        GoodsCartResult res = gson.fromJson(response.toString(),GoodsCartResult.class);
        if (res.getCode() == 100000) {
            GoodsCart cart = res.getData();
            callback.onSucess(cart, 55);
        }
    }

    @Override
    public void onErrorData(String error,Exception e) {
        // The error string argument is not used; the message comes from ErrorMessageHelper's
        // reading of the exception.
        String message = ErrorMessageHelper.getMessage(e, context);
        callback.onFail(message, e);
    }
}
