/*
 * Long-press handler for a row's shop name. It darkens the name's background, copies the shop name
 * of the order now at the stored position to the clipboard, and shows a short toast. Returning
 * true consumes the long press, so the shop name's click listener does not also fire.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

class ShopNameCopyListener implements View.OnLongClickListener {
    final RefundOrderAdapter refundOrderAdapter;

    final TextView shopName;

    final int position;

    ShopNameCopyListener(RefundOrderAdapter refundOrderAdapter, TextView textView, int position) {
        this.refundOrderAdapter = refundOrderAdapter;
        this.shopName = textView;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        this.shopName.setBackgroundResource(R.color.bg_Gray_dark);
        // The order is read from items at long-press time, and String.valueOf turns a null shop
        // name into the text "null".
        ClipboardUtils.copy(String.valueOf(this.refundOrderAdapter.items.get(this.position).getShop_name()), this.refundOrderAdapter.context);
        Toast.makeText(this.refundOrderAdapter.context, "\u590d\u5236\u6210\u529f", Toast.LENGTH_SHORT).show();
        return true;
    }
}
