/*
 * Runs the two network steps of the pay-password confirmation flow on the handler's looper.
 * Message 12 requests an SMS code for the stored mobile. Message 13 sends the encrypted
 * credentials that ConfirmUserPaySubmitListener has already placed on the activity.
 */
package com.melterex.largefactory;

import android.os.Handler;
import android.os.Message;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class ConfirmUserPayHandler extends Handler {
  final ConfirmUserPayActivity activity;

  ConfirmUserPayHandler(ConfirmUserPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // The what codes are set by ConfirmUserPaySendCodeListener (12) and
    // ConfirmUserPaySubmitListener (13). Any other code is ignored.
    switch (msg.what) {
      case 12:
        //网络请求，获取验证码
        activity.passwordPresenter.getRegisterMessage(activity,activity.loginMobile, CommonEumn.PerSonalMessage.PAYMENT.getTag());
        break;
      case 13:
        // This reads oldPassword and confirmPassword from the activity, so it depends on the
        // submit listener filling both before it posts message 13.
        activity.passwordPresenter.CheckPay(activity,activity.userId,activity.oldPassword,activity.confirmPassword);
        break;
    }
  }
}
