/*
 * Closes the change-phone activity when its close control is tapped.
 */
package com.melterex.largefactory;

import android.view.View;

class EnterANewPhoneCloseListener implements View.OnClickListener {
  final EnterANewPhoneActivity activity;

  EnterANewPhoneCloseListener(EnterANewPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
