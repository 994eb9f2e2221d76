/*
 * Handles the save-address reply, choosing how to parse it by comparing type with the add and
 * update codes captured when the request was sent. An add is parsed as AddressCommon, and only
 * code 100000 reaches onSucess, with its AddressCommonData and 56. An update is parsed as
 * UserCommon and passed on with 53, without a code check. Transport errors go to onFailure.
 */
package com.melterex.largefactory.fragment.address;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.AddressCommon;
import com.melterex.largefactory.userbean.AddressCommonData;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

class SaveAddressCallback implements DataCallback{
    final AddressRepository repository;
    final int type;
    final int addType;
    final AddressRepository.AddressCallback callback;
    final Context context;
    final int updateType;

    SaveAddressCallback(AddressRepository repository, int type, int addType, AddressRepository.AddressCallback callback, Context context, int updateType) {
        this.repository = repository;
        this.type = type;
        this.addType = addType;
        this.callback = callback;
        this.context = context;
        this.updateType = updateType;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Gson gson = new Gson();
        // If type equals neither code, this method does nothing.
        if (type == addType){
            AddressCommon addressCommon = gson.fromJson(jsonObject.toString(), AddressCommon.class);
            int code = addressCommon.getCode();
            if (code == 100000){
                // resultCode is written only on this success path, so a failed add leaves the
                // previous value in place.
                repository.resultCode = 56;
                AddressCommonData data = addressCommon.getData();
                callback.onSucess(data,repository.resultCode);
            }else if (code == 202016){
                Toast.makeText(context,"用户地址数量已达最大值,建议您先删除再创建",Toast.LENGTH_SHORT).show();
            }else if (code == 302003){
                Toast.makeText(context,"省市区未选择",Toast.LENGTH_SHORT).show();
            }
        }else if (type == updateType){
            repository.resultCode = 53;
            UserCommon userCommon = gson.fromJson(jsonObject.toString(), UserCommon.class);
            callback.onSucess(userCommon,repository.resultCode);
        }
    }

    @Override
    public void onErrorData(String error, Exception e) {
        callback.onFailure(e,ErrorMessageHelper.getMessage(e,context));
    }
}
