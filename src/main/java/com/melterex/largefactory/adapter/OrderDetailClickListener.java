/*
 * Click handler for a row's order details button. It snapshots the adapter's current order when it
 * is created. On click it starts the details screen with that order's id, passing the adapter's
 * viewType as the isQuery extra.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.OrderDetailsActivity;
import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;

/**
 * Opens the order details screen for the order of the row it was bound to.
 */
class OrderDetailClickListener implements View.OnClickListener {
    final RefundOrderAdapter refundOrderAdapter;
    final OrderReufsedMoney order;

    OrderDetailClickListener(RefundOrderAdapter refundOrderAdapter) {
        this.refundOrderAdapter = refundOrderAdapter;
        // Copied at construction because currentOrder is overwritten for every bound row; reading
        // it at click time would give the last bound order.
        this.order = refundOrderAdapter.currentOrder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.refundOrderAdapter.context, OrderDetailsActivity.class);
        intent.putExtra("orderId", this.order.getOrder_id());
        intent.putExtra("isQuery", this.refundOrderAdapter.viewType);
        this.refundOrderAdapter.context.startActivity(intent);
    }
}
