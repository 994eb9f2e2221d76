/*
 * Long-press handler for a row's refund number. It darkens the number's background, copies the
 * refund number of the order now at the stored position to the clipboard, and shows a short toast.
 * Returning true consumes the long press, so no click follows it.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

class RefundNoCopyListener implements View.OnLongClickListener {
    final RefundOrderAdapter refundOrderAdapter2;

    final TextView refuseOrderNo;

    final int position;

    RefundNoCopyListener(RefundOrderAdapter refundOrderAdapter2, TextView textView, int position) {
        this.refundOrderAdapter2 = refundOrderAdapter2;
        this.refuseOrderNo = textView;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        this.refuseOrderNo.setBackgroundResource(R.color.bg_Gray_dark);
        // The order is looked up in items at long-press time, not when bound, so it copies
        // whatever order sits at this position then; the long refund number becomes its decimal
        // text.
        ClipboardUtils.copy(String.valueOf(this.refundOrderAdapter2.items.get(this.position).getOgr_refund_no()), this.refundOrderAdapter2.context);
        Toast.makeText(this.refundOrderAdapter2.context, "\u590d\u5236\u6210\u529f", Toast.LENGTH_SHORT).show();
        return true;
    }
}
