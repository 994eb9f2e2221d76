package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.OrderDetailsActivity;

/**
 * Opens the order details screen. The order id comes from the adapter's currentOrder, so it is the
 * last bound row, not the clicked one.
 */
class OrderDetailClickListener implements View.OnClickListener {
    final RefundOrderAdapter refundOrderAdapter;

    OrderDetailClickListener(RefundOrderAdapter refundOrderAdapter) {
        this.refundOrderAdapter = refundOrderAdapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.refundOrderAdapter.context, OrderDetailsActivity.class);
        intent.putExtra("orderId", this.refundOrderAdapter.currentOrder.getOrder_id());
        // Passes viewType so the details screen can tell whether it was opened from the query-only
        // view.
        intent.putExtra("isQuery", this.refundOrderAdapter.viewType);
        this.refundOrderAdapter.context.startActivity(intent);
    }
}
