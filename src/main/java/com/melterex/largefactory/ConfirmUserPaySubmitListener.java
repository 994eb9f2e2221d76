/*
 * Checks the pay-confirmation form and, when it passes, encodes both secrets and posts message 13
 * so the handler calls CheckPay. The checks run in order and stop at the first failure, showing a
 * blue error on the offending field. newPassword is filled from the SMS-code field phoneMessage,
 * and verifyCode from the new_password field. Field contents are trimmed before any check.
 */
package com.melterex.largefactory;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.melterex.largefactory.UtilsNomal.CryptoUtils;
import com.melterex.largefactory.UtilsNomal.StringUtils;

class ConfirmUserPaySubmitListener implements View.OnClickListener {
  final ConfirmUserPayActivity activity;

  ConfirmUserPaySubmitListener(ConfirmUserPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.newPassword = activity.phoneMessage.getText().toString().trim();
    activity.verifyCode=activity.new_password.getText().toString().trim();
    String confirm_verifyCode=activity.confirm_new_password.getText().toString().trim();
    if (TextUtils.isEmpty(activity.newPassword)) {
      Spanned message = Html.fromHtml("<font color='blue'>短信验证码不能为空</font>");
      activity.phoneMessage.setError(message);
      return;
    }
    if (TextUtils.isEmpty(activity.verifyCode)) {
      Spanned message = Html.fromHtml("<font color='blue'>密码不能为空</font>");
      activity.new_password.setError(message);
      return;
    }
    // A non-empty password still fails here when StringUtils.isPassWord rejects it, before the
    // confirmation field is looked at.
    if (!StringUtils.isPassWord(activity.verifyCode)) {
      Spanned message = Html.fromHtml("<font color='blue'>密码不符合规定</font>");
      activity.new_password.setError(message);
      return;
    }
    if (TextUtils.isEmpty(confirm_verifyCode)) {
      Spanned message = Html.fromHtml("<font color='blue'>确认密码不能为空</font>");
      activity.confirm_new_password.setError(message);
      return;
    }
    // equals is case-sensitive and compares trimmed text, so "abc123 " and "abc123" count as the
    // same.
    if(activity.verifyCode.equals(confirm_verifyCode)) {
      // Each secret is encoded the same way. For a password "abc123", the reversed text "321cba"
      // is passed to getMD5String, the plain "abc123" is appended to that result, and the whole
      // string is passed to aesEncrypt.
      String confirmPwd_md5 = CryptoUtils.getMD5String(CryptoUtils.reverse(activity.verifyCode));
      activity.confirmPassword = CryptoUtils.aesEncrypt(confirmPwd_md5 + activity.verifyCode);
      String olepwd_md5 = CryptoUtils.getMD5String(CryptoUtils.reverse(activity.newPassword));
      activity.oldPassword = CryptoUtils.aesEncrypt(olepwd_md5 + activity.newPassword);
      // Message 13 is posted only after both encoded values are stored, because the handler reads
      // them from the activity.
      activity.handler.sendEmptyMessage(13);
    }else{
      Spanned message = Html.fromHtml("<font color='blue'>两次密码不同</font>");
      // On a mismatch both password fields are cleared, but the error is attached to new_password.
      // The SMS-code field keeps its text.
      activity.new_password.setError(message);
      activity.new_password.setText("");
      activity.confirm_new_password.setText("");
    }
  }
}
