/*
 * Submits the order once a delivery address is chosen, dropping taps that ClickDebouncer flags as
 * fast repeats.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.ClickDebouncer;

class ConfirmationOrderSubmitListener implements View.OnClickListener {
  final ConfirmationOrderActivity activity;

  ConfirmationOrderSubmitListener(ConfirmationOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // addressId of zero or below means no address has been picked. The toast appears before the
    // debounce check, so even rapid taps get the prompt.
    if (activity.addressId <=0){
      Toast.makeText(activity,"请选择收货地址",Toast.LENGTH_SHORT).show();
      return;
    }
    if (ClickDebouncer.isFastDoubleClick()) {
      return;
    }
    // Sends the logged-in user's id, the chosen address id and the remarks through the activity's
    // orderDataApi.
    activity.orderDataApi.SubmitOrderData(activity, activity.user.getUserId(),activity.addressId,activity.remarks);
  }
}
