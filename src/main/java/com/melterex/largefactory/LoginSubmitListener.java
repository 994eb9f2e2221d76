/*
 * Validates the login form and, when every check passes, sends an encrypted password to
 * userPresenter.login. The checks run in a fixed order: empty account, empty password, account
 * format, password format. The first failure shows its message and stops. The two format failures
 * also clear the field that failed. The typed account and password are saved to the activity's
 * phone and password fields before any check.
 */
package com.melterex.largefactory;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.CryptoUtils;
import com.melterex.largefactory.UtilsNomal.StringUtils;

class LoginSubmitListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The account is trimmed but the password is not, so spaces in a password are kept for
        // validation and encryption.
        activity.phone = activity.userName.getText().toString().trim();
        activity.password = activity.userPassword.getText().toString();
        if (!TextUtils.isEmpty(activity.phone)) {
            if (!TextUtils.isEmpty(activity.password)) {
                // The account can be either a mobile number or an email address; a value that is
                // neither fails here.
                if (StringUtils.isMobile(activity.phone) || StringUtils.isEmail(activity.phone)) {
                    // The password is transformed only after it passes the format check: it is
                    // reversed, hashed with MD5, followed by the plain password, and the result is
                    // AES-encrypted.
                    if (StringUtils.isPassWord(activity.password)) {
                        // md5 && aes
                        String inputText = CryptoUtils.aesEncrypt(CryptoUtils.getMD5String(CryptoUtils.reverse(activity.password)) + activity.password);
                        // The user id comes from userManager.findLoginUser(), which must return a
                        // user at this point for the call to go ahead.
                        activity.userPresenter.login(activity, activity.userManager.findLoginUser().getUserId(), activity.phone, inputText);
                    } else {
                        Spanned ret = Html.fromHtml("<font color='blue'>密码输入格式不对</font>");
                        activity.userPassword.setError(ret);
                        activity.userPassword.setText("");
                    }
                } else {
                    Spanned ret = Html.fromHtml("<font color='blue'>账号格式不对，仅支持手机号和邮箱</font>");
                    activity.userName.setError(ret);
                    activity.userName.setText("");
                }
            } else {
                Toast.makeText(activity, "密码不能为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "账号不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
