/*
 * Parses the address-list response with Gson and passes its info array to the AddressCallback,
 * re-serialized as a JSON string. Transport errors go to onFailure with a message from
 * ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.address;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.base.bean.CommonParent;

import org.json.JSONObject;

class AddressListCallback implements DataCallback{
    final AddressRepository repository;

    final AddressRepository.AddressCallback callback;

    final Context context;

    AddressListCallback(AddressRepository repository, AddressRepository.AddressCallback callback, Context context) {
        this.repository = repository;
        this.callback = callback;
        this.context = context;
    }
    @Override
    public void upDataChange(JSONObject jsonObject) {
        Gson gson = new Gson();
        // The shared repository field is written before parsing, so the success call below reports
        // 50.
        repository.resultCode = 50;
        CommonParent list = gson.fromJson(jsonObject.toString(), CommonParent.class);
        // Only a code of 100000 reaches onSucess. Any other code calls neither callback method, so
        // the caller hears nothing.
        if (list.getCode() == 100000) {
            String getdata = gson.toJson(list.getData().getInfosArray());
            callback.onSucess(getdata, repository.resultCode );
        }
    }

    @Override
    public void onErrorData(String error, Exception e) {
        callback.onFailure(e,ErrorMessageHelper.getMessage(e, context));
    }
}
