/*
 * Builds the intent for RefuseDetailsActivity from the row's refund and the adapter's shared
 * fields. It passes the order id, the refund number, userRole as isRefuseQuery, and itemIndex as
 * refuse_apply_time.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.RefuseDetailsActivity;
import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;

/** Opens the refund details screen for the given refund. */
class OpenRefuseDetailsClickListener implements View.OnClickListener {
    final OrderRefuseAdapter adapter;
    final OrderReufsedMoney refundInfo;

    OpenRefuseDetailsClickListener(OrderRefuseAdapter adapter, OrderReufsedMoney refundInfo) {
        this.adapter = adapter;
        this.refundInfo = refundInfo;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(adapter.context, RefuseDetailsActivity.class);
        mIntent.putExtra("orderId", refundInfo.getOrder_id());
        mIntent.putExtra("refundId", refundInfo.getOgr_refund_no());
        mIntent.putExtra("isRefuseQuery", adapter.userRole);
        // itemIndex is whatever the last cancel confirmation wrote into the shared adapter field:
        // 10000 or 10001.
        mIntent.putExtra("refuse_apply_time", adapter.itemIndex);
        // The flag extra is added only when refundType is 1 or 2, and then carries that same
        // value; any other type, for example 0, sends no flag.
        switch (adapter.refundType) {
            case 1:
                mIntent.putExtra("flag", adapter.refundType);
                break;
            case 2:
                mIntent.putExtra("flag", adapter.refundType);
                break;
        }
        adapter.context.startActivity(mIntent);
    }
}
