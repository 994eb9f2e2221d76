/*
 * Click handler that opens the freight-refund dialog. It inflates refuse_freight_layout, prefills
 * the freight field with the order's freight, and sets RefundFreightOkListener and
 * RefundFreightCancelListener as the buttons. After showing the dialog, it posts
 * RefundFreightFocusTask to focus the field and raise the keyboard. It does the same work as the
 * orderState 4 branch of OrderStatusClickListener but uses its own listener classes.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;
import com.melterex.largefactory.view.CustomDialog;


/** 申请退运费的点击监听器 */
class RefundFreightClickListener implements OnClickListener {
  final ObligationOrderAdapter adapter;
  private final OrderShopList order;
  /**
   * Row index that RefundFreightOkListener reads to find the order id in adapter.items.
   */
  final int position;

  RefundFreightClickListener(
      ObligationOrderAdapter adapter, OrderShopList order, int position) {
    this.adapter = adapter;
    this.order = order;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // 申请退运费弹窗
    CustomDialog.Builder sendMessageDialog = new CustomDialog.Builder(adapter.context3);
    sendMessageDialog.setTitle("申请退运费");
    LayoutInflater inflaters =
        (LayoutInflater) adapter.context3.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // 拿到自定义的布局文件
    final View sendMessageDialogView = inflaters.inflate(R.layout.refuse_freight_layout, null);
    sendMessageDialog.setContentView(sendMessageDialogView);
    /*
     申请退运费时,填写框中显示的是商家在订单中填写的运费数值;
     运费默认是选中状态;
     编辑框获取焦点时,手机键盘要弹出;
     */
    final EditText freightEd = (EditText) sendMessageDialogView.findViewById(R.id.freight_refuse);
    float orderFreight = order.getOrder_freight();
    // Below 1, a 0 is placed before the helper's formatted number; from 1 up, the helper's text is
    // used unchanged.
    if (orderFreight < 1) {
      freightEd.setText("0" + AppUtils.getNumber(orderFreight));
    } else {
      freightEd.setText(AppUtils.getNumber(orderFreight));
    }
    freightEd.setSelectAllOnFocus(true);
    sendMessageDialog.setPositiveButton("申请", new RefundFreightOkListener(this, freightEd));

    sendMessageDialog.setNegativeButton("取消", new RefundFreightCancelListener(this));
    sendMessageDialog.create().show();
    // The field takes focus 200 ms later, on the thread that owns the view.
    freightEd.postDelayed(new RefundFreightFocusTask(this, freightEd), 200);
  }
}
