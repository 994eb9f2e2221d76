/*
 * Saves the edited receiving address through the activity when the bound control is tapped.
 */
package com.melterex.largefactory;

import android.view.View;

class EditReceiptAddressClickListener implements View.OnClickListener {
  final EditReceiptAddressActivity activity;

  EditReceiptAddressClickListener(EditReceiptAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.saveAddress();
  }
}
