/*
 * Parses a shopping cart response into ShoppingCarNumber and forwards its ShoppingCars data to the
 * UserCallback with value 34. Request errors go to onFail with a message from ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.shopgoods.bean.ShoppingCarNumber;
import com.melterex.largefactory.shopgoods.bean.ShoppingCars;

import org.json.JSONObject;

class ShoppingCarCallback  implements DataCallback {
    final UserRepository presenter;
    final UserRepository.UserCallback callback;
    final Context context;

    ShoppingCarCallback(UserRepository presenter, UserRepository.UserCallback callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }


    @Override
    public void upDataChange(JSONObject jsonObject) {
        //先使用GSON解析，根据情况而定
        Gson gson = new Gson();
        // No status code is checked here. A body with any code therefore reaches onSucess,
        // carrying whatever getData returns for it.
        ShoppingCarNumber usersLogin = gson.fromJson(jsonObject.toString(), ShoppingCarNumber.class);
        ShoppingCars shoppingCars = usersLogin.getData();
        callback.onSucess(shoppingCars,34);
    }

    @Override
    public void onErrorData(String urlStr, Exception e) {
        callback.onFail(ErrorMessageHelper.getMessage(e, context), e);

    }
}
