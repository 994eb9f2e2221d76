/*
 * Puts the order_sn of one refund row on the clipboard through ClipboardUtils and confirms with a
 * short toast. The adapter's context is used for both.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

/**
 * Copies the order number of the row it was built for. It reads items by position at long-press
 * time, so the position must still be valid then.
 */
class RefundOrderSnCopyListener implements View.OnLongClickListener {
    final RefundOrderAdapter refundOrderAdapter;

    final TextView refuseOrderSn;

    /**
     * Fixed when the row is bound; it is not updated if the list changes later.
     */
    final int position;

    RefundOrderSnCopyListener(RefundOrderAdapter refundOrderAdapter, TextView textView, int position) {
        this.refundOrderAdapter = refundOrderAdapter;
        this.refuseOrderSn = textView;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The darker background marks which field was copied; nothing here resets it.
        this.refuseOrderSn.setBackgroundResource(R.color.bg_Gray_dark);
        ClipboardUtils.copy(String.valueOf(this.refundOrderAdapter.items.get(this.position).getOrder_sn()), this.refundOrderAdapter.context);
        Toast.makeText(this.refundOrderAdapter.context, "\u590d\u5236\u6210\u529f", Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
