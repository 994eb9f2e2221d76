/*
 * Closes the order confirmation activity when its close control is tapped.
 */
package com.melterex.largefactory;

import android.view.View;

class ConfirmationOrderCloseListener implements View.OnClickListener {
  final ConfirmationOrderActivity activity;

  ConfirmationOrderCloseListener(ConfirmationOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
   activity.finish();
  }
}
