/*
 * Click handler that opens OrderDetailsActivity for the order id fixed when the listener was
 * built.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class OpenOrderListener implements View.OnClickListener {
    final RefuseDetailsActivity activity;
    final long orderId;

    OpenOrderListener(RefuseDetailsActivity activity, long orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        Intent orderIntent  = new Intent(activity, OrderDetailsActivity.class);

        // The id travels as a long extra under the key "orderId". The receiving screen must read
        // it with that key and as a long.
        orderIntent.putExtra("orderId", orderId);
        activity.startActivity(orderIntent);
    }
}
