/*
 * Callback for a payment request. On success it starts Ping++'s PaymentActivity with the server's
 * charge object; on failure it shows a short toast.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.widget.Toast;

import com.pingplusplus.android.PaymentActivity;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentCallbackListener implements DataCallback {
    final SelectpayActivity activity;

    PaymentCallbackListener(final SelectpayActivity activity) {
        this.activity = activity;
    }

    @Override // com.melterex.largefactory.UtilsNomal.DataCallback
    public void upDataChange(JSONObject object) {
        try {
            // The charge is the "data" object of the reply, passed on as a JSON string under
            // Ping++'s charge extra key.
            JSONObject data = object.getJSONObject("data");
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", data.toString());
            // Request code 200 marks the result that comes back to SelectpayActivity's
            // onActivityResult. A reply without "data" only logs the exception.
            activity.startActivityForResult(intent, 200);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override // com.melterex.largefactory.UtilsNomal.DataCallback
    public void onErrorData(String str, Exception exc) {
        // ErrorMessageHelper turns the exception into text for the user, and the string argument
        // is not used.
        Toast.makeText(activity, ErrorMessageHelper.getMessage(exc, activity), Toast.LENGTH_SHORT).show();
    }
}
