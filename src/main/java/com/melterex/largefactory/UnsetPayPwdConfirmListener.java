/*
 * Confirm button handler of a RechargeActivity dialog: closes the dialog, then opens
 * ConfirmUserPayActivity.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;
import android.content.Intent;

class UnsetPayPwdConfirmListener implements DialogInterface.OnClickListener {
    final RechargeActivity activity;

    UnsetPayPwdConfirmListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A failure while dismissing is swallowed so the next screen still opens.
        try {
            dialog.dismiss();
        }catch (Exception e){

        }
        Intent intent = new Intent(activity,ConfirmUserPayActivity.class);
        activity.startActivity(intent);
    }
}
