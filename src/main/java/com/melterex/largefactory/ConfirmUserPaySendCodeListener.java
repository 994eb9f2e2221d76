/*
 * Starts the SMS-code request by posting message 12 to the pay-confirmation activity's handler.
 */
package com.melterex.largefactory;

import android.view.View;

class ConfirmUserPaySendCodeListener implements View.OnClickListener {
  final ConfirmUserPayActivity activity;

  ConfirmUserPaySendCodeListener(ConfirmUserPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Posting to the handler, instead of calling the presenter here, runs the request from the
    // handler's looper queue after this click returns.
    activity.handler.sendEmptyMessage(12);
  }
}
