/*
 * Turns the freight response into a JSON string for the order callback. The body is parsed into
 * FreightData; code 100000 sends the data list, re-serialized by Gson, with id 11. Any other code,
 * and any transport error, goes to OnFailure with a message from ErrorMessageHelper.
 */
package com.melterex.largefactory.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.confirmorderbean.FreightData;

import java.util.List;

import org.json.JSONObject;

class FreightCallback implements DataCallback {
    final OrderModelImpl model;
    final OrderModelImpl.OrderCallback callback;
    final Context context;

    FreightCallback(OrderModelImpl model,OrderModelImpl.OrderCallback callback,Context context){
        this.model=model;
        this.callback=callback;
        this.context=context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("response--->",jsonObject.toString());
        Gson gson=new Gson();
        FreightData data= gson.fromJson(jsonObject.toString(), FreightData.class);
        if(data.getCode()==100000){//100000标示成功
            List list=data.getData();
            Log.i("data",list.size()+"");
            String freight=gson.toJson(list);
            // Id 11 lets a shared OrderCallback tell freight results apart from preview data (10)
            // and submit results (12).
            callback.OnSucess(freight,11);
        }else{
            // The failing code goes into the exception text, e.g. code 5 becomes "code 5", before
            // ErrorMessageHelper turns it into user text.
            Exception e=new Exception("code "+data.getCode());
            callback.OnFailure(ErrorMessageHelper.getMessage(e, context),e);
        }
    }

    @Override
    public void onErrorData(String data, Exception e) {
        String msg = ErrorMessageHelper.getMessage(e, context);
        callback.OnFailure(msg,e);
    }
}
