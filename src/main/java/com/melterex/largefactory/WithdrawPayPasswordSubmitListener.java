/*
 * Submits the payment password typed on the withdrawal screen to securityPresenter.checkeIsSetPwd
 * with the user id, encoded the way CryptoUtils describes.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.CryptoUtils;

class WithdrawPayPasswordSubmitListener implements View.OnClickListener {
    final WithdrawalsActivity activity;

    WithdrawPayPasswordSubmitListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String payPwd = this.activity.payPwdEdit.getText().toString();
        // An empty entry shows the red error text and sends nothing.
        if (payPwd == null || payPwd.equals("")) {
            this.activity.payPwdError.setTextColor(this.activity.getResources().getColor(R.color.tv_Red));
            this.activity.payPwdError.setText("支付密码不能为空");
            return;
        }
        this.activity.securityPresenter.checkeIsSetPwd(this.activity, this.activity.user.getUserId(), CryptoUtils.aesEncrypt(CryptoUtils.getMD5String(CryptoUtils.reverse(payPwd)) + payPwd));
    }
}
