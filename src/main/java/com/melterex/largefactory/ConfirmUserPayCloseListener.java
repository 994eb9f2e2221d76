/*
 * Closes the pay-confirmation activity when its close control is tapped.
 */
package com.melterex.largefactory;

import android.view.View;

class ConfirmUserPayCloseListener implements View.OnClickListener {
  final ConfirmUserPayActivity activity;

  ConfirmUserPayCloseListener(ConfirmUserPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
