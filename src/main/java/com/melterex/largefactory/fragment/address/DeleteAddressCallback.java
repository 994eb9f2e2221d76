/*
 * Turns the reply to an address deletion into a UserCommon for the AddressCallback. Transport
 * errors become onFailure calls with a message from ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.address;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

class DeleteAddressCallback implements DataCallback {
    final AddressRepository repository;

    final AddressRepository.AddressCallback callback;

    final Context context;

    DeleteAddressCallback(AddressRepository repository, AddressRepository.AddressCallback callback, Context context) {
        this.repository = repository;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Gson gson = new Gson();
        // Set on the shared repository first, so the caller receives 52 with the parsed reply.
        repository.resultCode = 52;
        UserCommon userCommon = gson.fromJson(jsonObject.toString(), UserCommon.class);
        // No code check is made here: every parsed delete reply, success or not, arrives through
        // onSucess.
        callback.onSucess(userCommon, repository.resultCode);
    }

    @Override
    public void onErrorData(String error, Exception e) {
        callback.onFailure(e, ErrorMessageHelper.getMessage(e, context));
    }
}
