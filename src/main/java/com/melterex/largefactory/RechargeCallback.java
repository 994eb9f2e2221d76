/*
 * Handles the recharge request's response. On success it passes the response's "data" object as
 * the charge to the Ping++ PaymentActivity, and on failure it shows an error toast.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.pingplusplus.android.PaymentActivity;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;

import org.json.JSONException;
import org.json.JSONObject;

class RechargeCallback implements DataCallback {
    final RechargeActivity activity;

    RechargeCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void upDataChange(JSONObject response) {
        try {
            new JSONObject(response.toString());
            Log.i("response", response.toString());
            // If the response has no "data" object, getJSONObject throws JSONException, which is
            // printed, and no payment screen opens.
            JSONObject object = response.getJSONObject("data");
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", object.toString());
            // The payment outcome comes back to the recharge screen's onActivityResult with
            // request code 200.
            activity.startActivityForResult(intent, 200);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorData(String url, Exception e) {
        // ErrorMessageHelper turns the exception into the text shown, and the url is not used.
        Toast.makeText(activity, ErrorMessageHelper.getMessage(e, activity), Toast.LENGTH_SHORT).show();
    }
}
