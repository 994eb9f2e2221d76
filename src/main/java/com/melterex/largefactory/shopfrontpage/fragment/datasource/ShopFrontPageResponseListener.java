/*
 * Network callback for the paged shop goods request. It parses the JSON reply with Gson into
 * ShopFrontPageInfoData and, when the server code is 100000, forwards the ShopFrontPageInfo
 * payload to the ShopDataCallback with request code 11. Errors from the network layer go to
 * onFailure with a message built by ErrorMessageHelper.
 */
package com.melterex.largefactory.shopfrontpage.fragment.datasource;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.shop.bean.ShopFrontPageInfo;
import com.melterex.largefactory.shop.bean.ShopFrontPageInfoData;

import org.json.JSONObject;

class ShopFrontPageResponseListener implements DataCallback {
    final ShopRemoteDataSource dataSource;
    final ShopRemoteDataSource.ShopDataCallback callback;
    final Context context;

    ShopFrontPageResponseListener(ShopRemoteDataSource dataSource, ShopRemoteDataSource.ShopDataCallback callback, Context context) {
        this.dataSource = dataSource;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        ShopFrontPageInfoData shopFrontPageInfo = new Gson().fromJson(jsonObject.toString(), ShopFrontPageInfoData.class);
        // Other codes produce no callback, so the caller gets no result for that page.
        if (shopFrontPageInfo.getCode() == 100000) {
            ShopFrontPageInfo datesList = shopFrontPageInfo.getData();
            callback.onSucess(datesList, 11);
        }
    }

    @Override
    public void onErrorData(String errorMsg, Exception e) {
        callback.onFailure(ErrorMessageHelper.getMessage(e, context), e);

    }
}
