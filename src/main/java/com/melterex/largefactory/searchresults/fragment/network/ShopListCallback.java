/*
 * Parses a shop search reply into ShopListInfoDatas and passes its ShopListInfo to the caller's
 * DataCallback. Unlike the other reply handlers it keeps no context, so errors are forwarded as
 * the raw error text.
 */
package com.melterex.largefactory.searchresults.fragment.network;

import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.searchresults.fragment.network.DefaultSearchResultLoader.DataCallback;
import com.melterex.largefactory.shop.bean.ShopListInfo;
import com.melterex.largefactory.shop.bean.ShopListInfoDatas;

import org.json.JSONObject;

class ShopListCallback implements com.melterex.largefactory.UtilsNomal.DataCallback {
    final DefaultSearchResultLoader loader;
    final DataCallback callback;
    ShopListCallback(
            DefaultSearchResultLoader loader, DataCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("response--->", jsonObject.toString());
        Gson gson = new Gson();
        ShopListInfoDatas shopListInfoDatas = gson.fromJson(
                jsonObject.toString(), ShopListInfoDatas.class);
        // Only code 100000 reaches onSucess; any other code produces no callback at all.
        if (shopListInfoDatas.getCode() == 100000) {
            ShopListInfo shopListInfo = shopListInfoDatas.getData();
            this.callback.onSucess(shopListInfo);
        }
    }

    @Override
    public void onErrorData(String errorInfo, Exception e) {
        // errorInfo goes to the caller unchanged, without passing through ErrorMessageHelper.
        this.callback.onFail(errorInfo);
    }
}
