/*
 * Runs the network steps of the change-phone flow on the handler's looper. Message 2 requests an
 * SMS code for originalPhone with the CHANGEPHONE tag. Message 3 encodes confirmedPhone into
 * pendingPhone and then calls changePhoneNumber.
 */
package com.melterex.largefactory;

import android.os.Handler;
import android.os.Message;

import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.UtilsNomal.CryptoUtils;

class EnterANewPhoneHandler extends Handler {
  final EnterANewPhoneActivity activity;

  EnterANewPhoneHandler(EnterANewPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // Code 2 is posted by EnterANewPhoneSendListener. Any code other than 2 or 3 is ignored.
    switch (msg.what) {
      case 2:
        //网络请求，获取验证码
        activity.phoneUpdater.getRegisterMessage(activity,activity.originalPhone, CommonEumn.PerSonalMessage.CHANGEPHONE.getTag());
        break;
      case 3:
        // Encoding order: confirmedPhone is reversed, passed to getMD5String, suffixed with the
        // plain confirmedPhone, then passed to aesEncrypt. pendingPhone must be set before the
        // next line, which sends it.
        activity.pendingPhone=CryptoUtils.aesEncrypt(CryptoUtils.getMD5String(CryptoUtils.reverse(activity.confirmedPhone))+activity.confirmedPhone);
        activity.phoneUpdater.changePhoneNumber(activity,activity.userId,activity.newPhone, activity.pendingPhone,activity.mobile);
        break;
    }
  }
}
