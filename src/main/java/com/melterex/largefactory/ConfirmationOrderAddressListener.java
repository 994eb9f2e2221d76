/*
 * Opens ReceivingAddressActivity from the order confirmation screen so the user can pick a
 * delivery address.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class ConfirmationOrderAddressListener implements View.OnClickListener {
  final ConfirmationOrderActivity activity;

  ConfirmationOrderAddressListener(ConfirmationOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, ReceivingAddressActivity.class);
    // The chosen address returns to the activity's onActivityResult under request code 9.
    activity.startActivityForResult(intent,9);

  }
}
