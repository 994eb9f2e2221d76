/*
 * Click handler that opens the dialer with the phone string as a tel: URI; ACTION_DIAL only
 * pre-fills the number, so the user still places the call.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the courier's phone number from the logistics trace.
 */
class TracePhoneClickListener implements View.OnClickListener {
    final LogicTrucksActivity activity;
    final String phone;

    TracePhoneClickListener(LogicTrucksActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
