/*
 * Click handler for an order row's action button that branches on the adapter's orderState. State
 * 1 asks for confirmation before cancelling, state 2 opens the refund details screen, and state 3
 * either starts a new refund or shows the existing one, depending on actionType. The dialog
 * buttons are CancelOrderOkListener and CancelOrderCancelListener, which reach the adapter and row
 * through this listener's package-visible fields. Any other orderState does nothing.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.melterex.largefactory.OnlyRefundActivity;
import com.melterex.largefactory.RefuseDetailsActivity;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;
import com.melterex.largefactory.view.CustomDialog;

/** 订单操作监听器（取消订单/退款） */
class OrderActionClickListener implements OnClickListener {
  final ObligationOrderAdapter adapter;
  /**
   * Row index into adapter.items; the dialog listeners read it later, so it must still point at
   * the same row when a button is pressed.
   */
  final int position;
  /**
   * Checked only in orderState 3: 0 requests a refund, and any other value opens the refund
   * details.
   */
  private final int actionType;
  /**
   * Used only for its refund flag in state 3; the ids put into intents come from adapter.items at
   * the same position.
   */
  private final OrderShopList order;

  OrderActionClickListener(
      ObligationOrderAdapter adapter,
      int position,
      int actionType,
      OrderShopList order) {
    this.adapter = adapter;
    this.position = position;
    this.actionType = actionType;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    switch (adapter.orderState) {
      case 1:
        // 取消订单
        CustomDialog.Builder builder = new CustomDialog.Builder(adapter.context3);
        builder.setMessage("您确定取消订单？订单号"
            + adapter.items.get(position).getOrder_sn()
            + "取消订单后，将无法支付");
        builder.setTitle("提示");
        builder.setPositiveButton("取消订单", new CancelOrderOkListener(this));
        builder.setNegativeButton("取消", new CancelOrderCancelListener(this));
        builder.create().show();
        break;

      case 2:
        // 退款
        Intent intent = new Intent(adapter.context3, RefuseDetailsActivity.class);
        intent.putExtra("orderId", adapter.items.get(position).getOrder_id());
        // 退款编号
        intent.putExtra(
            "refundId", adapter.items.get(position).getOgr_refund_no());
        // 是否查询退款详情
        intent.putExtra("isRefuseQuery", adapter.mode);
        // 申请日期时的区分标识
        intent.putExtra("refuse_apply_time", 10005);
        adapter.context3.startActivity(intent);
        break;

      case 3:
        // 退款
        if (actionType == 0) {
          // An order that was already refunded once gets a toast and no screen.
          if (order.isOrder_has_refund() == true) {
            Toast.makeText(adapter.context3, "此订单通过商家审核过一次，无法再次申请", Toast.LENGTH_SHORT)
                .show();
          } else {
            Intent intent1 = new Intent(adapter.context3, OnlyRefundActivity.class);
            intent1.putExtra("orderId", adapter.items.get(position).getOrder_id());
            // 退款理由的id
            intent1.putExtra("reasonId", 3);
            adapter.context3.startActivity(intent1);
          }
        } else {
          // 查看退款详情
          Intent intent2 = new Intent(adapter.context3, RefuseDetailsActivity.class);
          intent2.putExtra("orderId", adapter.items.get(position).getOrder_id());
          intent2.putExtra(
              "refundId", adapter.items.get(position).getOgr_refund_no());
          intent2.putExtra("isRefuseQuery", adapter.mode);
          // 申请日期时的区分标识
          intent2.putExtra("refuse_apply_time", 10005);
          adapter.context3.startActivity(intent2);
        }
        break;
    }
  }
}
