/*
 * Starts AgreementActivity from the registration screen without finishing it, so pressing back
 * returns to registration.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class OpenAgreementListener implements View.OnClickListener {

    final MobileRegistrationActivity activity;

    OpenAgreementListener(MobileRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 打开服务协议
        Intent intent = new Intent(activity, AgreementActivity.class);
        activity.startActivity(intent);
    }
}
