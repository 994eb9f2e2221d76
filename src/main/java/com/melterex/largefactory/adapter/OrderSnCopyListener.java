/*
 * Long-click handler that copies the order number at its position to the clipboard, marks the
 * given text view with a dark gray background and confirms with a toast.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.view.View.OnLongClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.ClipboardUtils;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;

/** 订单号的复制监听器 */
class OrderSnCopyListener implements OnLongClickListener {
  final ObligationOrderAdapter adapter;
  private final TextView orderTextView;
  private final int position;

  OrderSnCopyListener(
      ObligationOrderAdapter adapter, TextView orderTextView, int position) {
    this.adapter = adapter;
    this.orderTextView = orderTextView;
    this.position = position;
  }

  @Override
  public boolean onLongClick(View v) {
    orderTextView.setBackgroundResource(R.color.bg_Gray_dark);
    // A null order number is copied as the text null, because String.valueOf does not throw.
    ClipboardUtils.copy(
        String.valueOf(adapter.items.get(position).getOrder_sn()),
        adapter.context3);
    Toast.makeText(adapter.context3, "复制成功", Toast.LENGTH_SHORT).show();
    // Returning true consumes the long click, so the view's normal click does not also run.
    return true;
  }
}
