/*
 * Checks the trade password typed on the recharge screen. An empty entry shows a red error
 * message, and any other entry is transformed and sent to paymentController.checkeIsSetPwd with
 * the user's id.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.CryptoUtils;

class PayPasswordCheckClickListener implements View.OnClickListener {
    final RechargeActivity activity;

    PayPasswordCheckClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String tradepassword = activity.payPwdEdit.getText().toString();
        if (tradepassword != null && !tradepassword.equals("")) {
            // The typed text is reversed and hashed with MD5, the original text is appended, and
            // the whole string is AES-encrypted. For "abc", the input to AES is MD5("cba")
            // followed by "abc".
            String payPwd = CryptoUtils.aesEncrypt(CryptoUtils.getMD5String(CryptoUtils.reverse(tradepassword)) + tradepassword);
            activity.paymentController.checkeIsSetPwd(activity, activity.user.getUserId(), payPwd);
        } else {
            activity.payErrorText.setTextColor(activity.getResources().getColor(R.color.tv_Red));
            activity.payErrorText.setText("支付密码不能为空");
        }
    }
}
