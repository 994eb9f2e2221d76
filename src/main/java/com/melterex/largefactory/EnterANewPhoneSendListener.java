/*
 * Restyles the send-code button and posts message 2 to the change-phone activity's handler, which
 * requests the SMS code.
 */
package com.melterex.largefactory;

import android.graphics.Color;
import android.view.View;

class EnterANewPhoneSendListener implements View.OnClickListener {
  final EnterANewPhoneActivity activity;

  EnterANewPhoneSendListener(EnterANewPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The button is restyled before the request is posted, so the new look appears even if the
    // request later fails.
    activity.btn_sendMessage.setBackgroundResource(R.drawable.button_bg);
    activity.btn_sendMessage.setTextColor(Color.WHITE);
    activity.handler.sendEmptyMessage(2);
  }
}
