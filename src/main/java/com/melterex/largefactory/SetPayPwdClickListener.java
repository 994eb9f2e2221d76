/*
 * Click handler that opens SetPayPwdActivity from the recharge screen and does not close the
 * recharge screen.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class SetPayPwdClickListener implements View.OnClickListener {
    final RechargeActivity activity;

    SetPayPwdClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SetPayPwdActivity.class);
        activity.startActivity(intent);
    }
}
