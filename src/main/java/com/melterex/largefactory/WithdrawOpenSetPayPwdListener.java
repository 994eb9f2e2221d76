/*
 * Click handler on the withdrawal screen that opens SetPayPwdActivity so the user can set a
 * payment password.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class WithdrawOpenSetPayPwdListener implements View.OnClickListener {
    final WithdrawalsActivity activity;

    WithdrawOpenSetPayPwdListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SetPayPwdActivity.class));
    }
}
