package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class OpenSetPayPwdListener2 implements View.OnClickListener {
    final WithdrawalsActivity activity;

    OpenSetPayPwdListener2(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SetPayPwdActivity.class));
    }
}
