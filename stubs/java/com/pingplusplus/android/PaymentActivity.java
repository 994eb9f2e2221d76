package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the payment SDK's screen (a billing service, which can't be had here). It takes the
 * charge object of the extra CHARGE and answers at once with RESULT_OK and the extras pay_result,
 * error_msg and extra_msg. It never takes money: a charge that is not a JSON object gives "fail",
 * any other gives "cancel", unless a test has called answerSuccessForTests().
 */
public class PaymentActivity extends Activity {

    public static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    private static volatile boolean success;

    /** Lets the following payments answer "success"; for tests only. */
    public static void answerSuccessForTests(boolean answerSuccess) {
        success = answerSuccess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        try {
            new JSONObject(String.valueOf(getIntent().getStringExtra(EXTRA_CHARGE)));
            result.putExtra("pay_result", success ? "success" : "cancel");
            result.putExtra("error_msg", success ? "" : "user_cancelled");
        } catch (JSONException e) {
            result.putExtra("pay_result", "fail");
            result.putExtra("error_msg", "invalid_charge");
        }
        result.putExtra("extra_msg", "");
        setResult(RESULT_OK, result);
        finish();
    }
}
