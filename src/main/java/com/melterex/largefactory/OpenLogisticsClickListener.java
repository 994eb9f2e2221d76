/*
 * Opens the logistics tracking screen. It passes the activity's logics value under the "logics"
 * key and its express name under "order_express_name", with both read from the activity at click
 * time.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class OpenLogisticsClickListener implements View.OnClickListener {
    /**
     * activity的引用
     */
    final OrderDetailsActivity activity;

    OpenLogisticsClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LogicTrucksActivity.class);
        intent.putExtra("logics",activity.logics);
        intent.putExtra("order_express_name",activity.expressName);
        activity.startActivity(intent);
    }
}
