package com.melterex.largefactory;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
    final ApplyFreightRefundClickListener holder;

    DismissDialogListener2(ApplyFreightRefundClickListener holder) {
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
