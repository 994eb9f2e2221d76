/*
 * Handles the order-preview response: it logs the raw JSON, maps it with Gson onto
 * OrderInformationsData, and passes the OrderInformations payload to the order callback with id
 * 10. Transport errors go through onErrorData to OnFailure with a message from ErrorMessageHelper.
 */
package com.melterex.largefactory.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.confirmorderbean.OrderInformations;
import com.melterex.largefactory.confirmorderbean.OrderInformationsData;

import org.json.JSONObject;

class OrderJsonCallback implements DataCallback {
    final OrderModelImpl model;
    final OrderModelImpl.OrderCallback callback;
    final Context context;

    OrderJsonCallback(OrderModelImpl model,OrderModelImpl.OrderCallback callback,Context context){
        this.model=model;
        this.callback=callback;
        this.context=context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        //接收返回过来的数据,并做处理
        Log.i("response",jsonObject.toString());
        Gson gson=new Gson();
        // Gson reads the org.json object's text form, so the response keys must match the field
        // names of OrderInformationsData.
        OrderInformationsData orardata= gson.fromJson(jsonObject.toString(), OrderInformationsData.class);
        // Code 100000 reaches OnSucess. Any other code is reported to the caller through OnFailure.
        if(orardata.getCode()==100000){//100000标示成功
            OrderInformations order=orardata.getData();
            // Id 10 marks preview data, keeping it distinct from freight (11) and submit (12)
            // results on the same callback.
            callback.OnSucess(order,10);
        }else{
            // The failing code goes into the exception text, e.g. code 5 becomes "code 5", before
            // it is turned into a user message.
            Exception e=new Exception("code "+orardata.getCode());
            callback.OnFailure(ErrorMessageHelper.getMessage(e, context),e);
        }
    }

    @Override
    public void onErrorData(String data, Exception e) {
        String msg = ErrorMessageHelper.getMessage(e, context);
        callback.OnFailure(msg,e);
    }
}
