/*
 * Parses a response into UserGoodsFollow. On code 100000 it hands the data section to the shared
 * UserCallback as a JSON string rather than as an object. Request failures go to onFail with a
 * message built by ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.fragment.bean.UserGoodsFollow;

import org.json.JSONObject;

/**
 * 获取用户关注的商品
 */
class GoodsFollowCallback implements DataCallback {
    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    GoodsFollowCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        //先使用GSON解析，根据情况而定
        Log.i("obj---",jsonObject.toString());
        Gson gson = new Gson();
        UserGoodsFollow userGoodsFollow = gson.fromJson(jsonObject.toString(), UserGoodsFollow.class);
        // Codes other than 100000 end here without any call on the callback.
        if (userGoodsFollow.getCode()==100000){
            // The data part is serialized back into JSON text, so the receiver of value 11 gets a
            // String and must parse it again. Gson writes null data as the text null.
            String s = gson.toJson(userGoodsFollow.getData());
            callback.onSucess(s,11);
        }

    }

    @Override
    public void onErrorData(String urlStr, Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e, context), e);

    }
}
