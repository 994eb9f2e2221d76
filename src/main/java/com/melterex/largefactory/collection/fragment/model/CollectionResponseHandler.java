/*
 * Connects the network listener to the collection data source. It parses a response JSON with Gson
 * into the goods or shop bean that type selects, then passes the inner page object to the
 * DataCallback. Before a failure is forwarded, its text is replaced by ErrorMessageHelper's
 * message for that exception and context.
 */
package com.melterex.largefactory.collection.fragment.model;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.collection.fragment.bean.CollectionGoodsData;
import com.melterex.largefactory.collection.fragment.bean.CollectionGoodsSecond;
import com.melterex.largefactory.collection.fragment.bean.CollectionShopData;
import com.melterex.largefactory.collection.fragment.bean.CollectionShopSecond;

import org.json.JSONObject;

class CollectionResponseHandler implements DataCallback {
    final CollectionDataSourceImpl outer;
    final int type;
    final CollectionDataSourceImpl.DataCallback callback;
    final Context context;

    CollectionResponseHandler(CollectionDataSourceImpl outer, int type,
                              CollectionDataSourceImpl.DataCallback callback, Context context) {
        this.outer = outer;
        this.type = type;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Gson gson = new Gson();
        // Type 100 parses goods and 101 parses shops; with any other type no callback is made.
        switch (type) {
            case 100: {
                // The JSONObject is turned back into a string so Gson can bind it to the bean
                // class.
                CollectionGoodsData cgd = gson.fromJson(jsonObject.toString(),
                        CollectionGoodsData.class);
                // Only code 100000 forwards data. With any other code, neither onSucess nor onFail
                // is called.
                if (cgd.getCode() == 100000) {
                    CollectionGoodsSecond cgs = cgd.getData();
                    // cgs is null if the response has no data field, because Gson leaves absent
                    // fields null; BabyDataSourceImpl drops null results.
                    callback.onSucess(cgs);
                }
                break;
            }
            case 101: {
                CollectionShopData csd = gson.fromJson(jsonObject.toString(),
                        CollectionShopData.class);
                // Same rule as for goods: only code 100000 passes the shop page on.
                if (csd.getCode() == 100000) {
                    CollectionShopSecond css = csd.getData();
                    callback.onSucess(css);
                }
            }
        }
    }

    @Override
    public void onErrorData(String message, Exception exception) {
        // The incoming message is not used; the text passed on comes from ErrorMessageHelper for
        // this exception and context.
        callback.onFail(
                ErrorMessageHelper.getMessage(exception, context),
                exception);
    }
}
