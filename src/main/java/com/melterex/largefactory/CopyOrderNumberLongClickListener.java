/*
 * On a long press, shades the order number view gray, copies the activity's order serial number to
 * the clipboard and shows a success toast.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

/**
 * 长按事件监听
 */
class CopyOrderNumberLongClickListener implements View.OnLongClickListener {
    /**
     * activity的引用
     */
    final OrderDetailsActivity activity;

    CopyOrderNumberLongClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.orderSn.setBackgroundResource(R.color.bg_Gray_dark);
        ClipboardUtils.copy(activity.orderSerialNumber,activity);
        Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }
}
