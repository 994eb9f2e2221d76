/*
 * Reads the pay password typed on SelectpayActivity, encodes it and asks the pay presenter whether
 * it is set correctly for the logged-in user.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.CryptoUtils;

class PayPasswordSubmitListener implements View.OnClickListener
{
    final SelectpayActivity activity;

    PayPasswordSubmitListener(final SelectpayActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        String payPwd = activity.payPwdEdit.getText().toString();
        // An empty field never reaches the presenter. Instead the hint turns red and says the
        // payment password cannot be empty.
        if(payPwd!=null&&!payPwd.equals("")){
        // Encoding is MD5 of the reversed text followed by the text itself, then AES. For "123"
        // the AES input is MD5("321") + "123".
        String pwd=CryptoUtils.getMD5String(CryptoUtils.reverse(payPwd))+payPwd;
		pwd=CryptoUtils.aesEncrypt(pwd);
		activity.payPresenter.checkeIsSetPwd(activity, activity.loginUser.getUserId(),pwd);
        }else{
        	activity.pwdHint.setTextColor(activity.getResources().getColor(R.color.tv_Red));
        	activity.pwdHint.setText("支付密码不能为空");
        }
    }
}
