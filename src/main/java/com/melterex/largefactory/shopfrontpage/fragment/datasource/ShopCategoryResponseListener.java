/*
 * Network callback for the shop category request. It parses the server's JSON reply with Gson into
 * ShopCategoryOne and, on success, hands the category data to the ShopDataCallback as a JSON
 * string tagged with request code 16. Failures go on with a readable message.
 */
package com.melterex.largefactory.shopfrontpage.fragment.datasource;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.shop.bean.ShopCategoryOne;

import org.json.JSONObject;

class ShopCategoryResponseListener implements DataCallback {
    final ShopRemoteDataSource dataSource;
    final ShopRemoteDataSource.ShopDataCallback callback;
    final Context context;

    ShopCategoryResponseListener(ShopRemoteDataSource dataSource, ShopRemoteDataSource.ShopDataCallback callback, Context context) {
        this.dataSource = dataSource;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Gson gson = new Gson();
        ShopCategoryOne shopCategoryOne = gson.fromJson(jsonObject.toString(), ShopCategoryOne.class);
        // Only code 100000 counts as success; any other code calls neither onSucess nor onFailure.
        if (shopCategoryOne.getCode() == 100000) {
            // The data is turned back into JSON rather than passed as an object, so the receiver
            // gets a String and must parse it again.
            String shopOneJson = gson.toJson(shopCategoryOne.getData());
            callback.onSucess(shopOneJson, 16);
        }
    }

    @Override
    public void onErrorData(String errorMsg, Exception e) {
        callback.onFailure(ErrorMessageHelper.getMessage(e, context), e);

    }
}
