/*
 * Closes the address picker popup of the edit-address screen when its cancel button is tapped.
 */
package com.melterex.largefactory;

import android.view.View;

class EditReceiptAddressCancelListener implements View.OnClickListener {
  final EditReceiptAddressActivity activity;

  EditReceiptAddressCancelListener(EditReceiptAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Acts only for views with id ib_cancle. Any other view sharing this listener is ignored.
    switch (v.getId()){
      case R.id.ib_cancle:
        activity.dismissAddressPopup();
        break;
    }
  }
}
