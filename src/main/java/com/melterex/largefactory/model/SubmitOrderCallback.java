/*
 * Reads the order-submission response with org.json rather than Gson. Code 100000 with data.result
 * 0 passes the order_list array to the callback as a JSON string with id 12, while other codes and
 * results only show a toast to the user. Transport errors reach OnFailure through onErrorData.
 */
package com.melterex.largefactory.model;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SubmitOrderCallback implements DataCallback {
    final OrderModelImpl model;
    final OrderModelImpl.OrderCallback callback;
    final Context context;

    SubmitOrderCallback(OrderModelImpl model, OrderModelImpl.OrderCallback callback,Context context){
        this.model=model;
        this.callback=callback;
        this.context=context;
    }


    @Override
    public void upDataChange(JSONObject jsonObject) {
        try {
            // getInt throws JSONException when the key is missing or not numeric, which sends
            // control to the catch below.
            int code=jsonObject.getInt("code");
            if(code==100000){//100000标示成功
                JSONObject jsods=jsonObject.getJSONObject("data");
                int result=jsods.getInt("result");
                // Only result 0 delivers the order list. Any other result gets the failure toast;
                // a JSONException stays silent toward the caller.
                if(result==0) {
                    JSONArray order_list = jsods.getJSONArray("order_list");
                    Log.i("jsonArray--->",order_list.toString());
                    // Id 12 marks submit results on the shared callback, apart from preview (10)
                    // and freight (11).
                    callback.OnSucess(order_list.toString(),12);
                }else {
                    Toast.makeText(context,"订单生成失败",Toast.LENGTH_SHORT).show();
                }
            }else {
                // A non-success code shows the same toast as a non-zero result and makes no call
                // to the callback.
                Toast.makeText(context,"订单生成失败",Toast.LENGTH_SHORT).show();
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorData(String data, Exception e) {
        String msg = ErrorMessageHelper.getMessage(e, context);
        callback.OnFailure(msg,e);
    }
}
