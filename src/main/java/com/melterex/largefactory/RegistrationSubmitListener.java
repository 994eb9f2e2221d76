/*
 * Submits the registration form. If the password passes StringUtils.isPassWord and equals the
 * confirmation, both the password and the verification code are encrypted and sent with the phone
 * number to userFetcher.CheckRegister. A mismatch shows a toast and clears both password fields. A
 * bad format only shows a toast. All four values are read from the activity's fields, not from the
 * views.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.CryptoUtils;
import com.melterex.largefactory.UtilsNomal.StringUtils;

class RegistrationSubmitListener implements View.OnClickListener {

    final MobileRegistrationActivity activity;

    RegistrationSubmitListener(MobileRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // 验证密码
        if (StringUtils.isPassWord(activity.passwordText)) {
            // 如果密码输入的格式正确
            if (activity.passwordText.equals(activity.confirmText)) {
                // md5 && aes
                String inputNdText = CryptoUtils.aesEncrypt(CryptoUtils.getMD5String(CryptoUtils.reverse(activity.passwordText)) + activity.passwordText);
                // The verification code goes through the same reverse, MD5, append and AES steps
                // as the password, so both values are sent in the same encoded form.
                String mEditcode = CryptoUtils.aesEncrypt(CryptoUtils.getMD5String(CryptoUtils.reverse(activity.verifyCode)) + activity.verifyCode);
                activity.userFetcher.CheckRegister(activity, activity.phoneNumber, mEditcode, inputNdText);
            } else {
                // 两次密码输入不正确，进行提示
                Toast.makeText(activity, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                activity.password.setText("");
                activity.comfirmPassword.setText("");
            }
        } else {
            Toast.makeText(activity, "密码输入不符合要求，请确认", Toast.LENGTH_SHORT).show();
        }
    }
}
