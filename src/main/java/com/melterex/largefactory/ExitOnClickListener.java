/*
 * Dialog button handler that closes SplashActivity by finishing it when the dialog button is
 * pressed.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class ExitOnClickListener
        implements android.content.DialogInterface.OnClickListener
{
    final SplashActivity activity;
    ExitOnClickListener(SplashActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // Finishing the activity also removes its dialog window.
        activity.finish();
    }
}
