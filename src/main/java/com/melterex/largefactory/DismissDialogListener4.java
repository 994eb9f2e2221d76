package com.melterex.largefactory;

import android.content.DialogInterface;

class DismissDialogListener4 implements DialogInterface.OnClickListener
{

    final SelectpayActivity activity;

    DismissDialogListener4(final SelectpayActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        try {
			dialog.dismiss();
		} catch (Exception e) {
		}
    }
}
