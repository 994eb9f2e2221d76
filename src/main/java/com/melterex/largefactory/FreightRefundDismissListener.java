/*
 * Dialog button listener that only dismisses the dialog; any exception from dismiss is caught and
 * ignored, so the click never propagates it.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class FreightRefundDismissListener implements DialogInterface.OnClickListener {
    final ApplyFreightRefundClickListener holder;

    FreightRefundDismissListener(ApplyFreightRefundClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
        }catch (Exception e){

        }
    }
}
