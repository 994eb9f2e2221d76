package com.melterex.largefactory;

import android.content.DialogInterface;
import android.content.Intent;

class SetPayPwdDialogListener2 implements DialogInterface.OnClickListener
{

    final SelectpayActivity activity;

    SetPayPwdDialogListener2(final SelectpayActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        try {
			dialog.dismiss();
			Intent intent = new Intent(activity, SetPayPwdActivity.class);
			activity.startActivity(intent);
		} catch (Exception e) {
		}
    }
}
