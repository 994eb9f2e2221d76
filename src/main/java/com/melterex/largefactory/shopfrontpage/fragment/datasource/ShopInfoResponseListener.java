/*
 * Network callback for the shop info request. It parses the reply into ShopInfos and, when the
 * code is 100000, passes its ShopInfosData to the ShopDataCallback with request code 10. Errors
 * become a readable message from ErrorMessageHelper.
 */
package com.melterex.largefactory.shopfrontpage.fragment.datasource;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.shop.bean.ShopInfos;
import com.melterex.largefactory.shop.bean.ShopInfosData;

import org.json.JSONObject;

class ShopInfoResponseListener implements DataCallback {
    final ShopRemoteDataSource dataSource;
    final ShopRemoteDataSource.ShopDataCallback callback;
    final Context context;

    ShopInfoResponseListener(ShopRemoteDataSource dataSource, ShopRemoteDataSource.ShopDataCallback callback, Context context) {
        this.dataSource = dataSource;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        ShopInfos shopInfos = new Gson().fromJson(jsonObject.toString(), ShopInfos.class);
        // Any other code ends silently, with neither callback method called.
        if(shopInfos.getCode() == 100000){
            ShopInfosData datesList = shopInfos.getData();
            callback.onSucess(datesList, 10);
        }
    }

    @Override
    public void onErrorData(String errorMsg, Exception e) {
        callback.onFailure(ErrorMessageHelper.getMessage(e, context), e);
    }
}
