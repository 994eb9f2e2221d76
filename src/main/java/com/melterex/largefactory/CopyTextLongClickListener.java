/*
 * On a long press, shades the logistics number view gray, copies the activity's express invoice
 * number to the clipboard and shows a success toast. The background is not reset here, so the gray
 * stays after the copy.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

class CopyTextLongClickListener implements View.OnLongClickListener {

    /**
     *  activity的引用
     */
    final OrderDetailsActivity orderDetailsActivity;

    CopyTextLongClickListener(OrderDetailsActivity orderDetailsActivity) {
        this.orderDetailsActivity = orderDetailsActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        orderDetailsActivity.logisticsNumberText.setBackgroundResource(R.color.bg_Gray_dark);
        ClipboardUtils.copy(orderDetailsActivity.expressInvoiceNo,orderDetailsActivity);
        Toast.makeText(orderDetailsActivity, "复制成功", Toast.LENGTH_SHORT).show();
        // True consumes the long press, so the view's click listener does not also run.
        return true;
    }
}
