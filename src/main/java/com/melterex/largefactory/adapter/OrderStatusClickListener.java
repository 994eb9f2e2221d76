/*
 * Click handler for an order row's status button that branches on the adapter's orderState. State
 * 1 starts a stock check through the presenter, state 2 opens a first refund request unless the
 * order was refunded before, state 3 asks for receipt confirmation, and state 4 opens a dialog to
 * request a freight refund. The row position is first saved in adapter.selectedPosition. The
 * dialog listeners reach the adapter and row through this listener's package-visible fields. Other
 * orderState values do nothing beyond saving the position.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.melterex.largefactory.R;
import com.melterex.largefactory.ReturnMoneyActivity;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;
import com.melterex.largefactory.view.CustomDialog;


/** 订单的状态处理监听器 */
class OrderStatusClickListener implements OnClickListener {
  final ObligationOrderAdapter adapter;
  final int position;
  private final OrderShopList order;

  OrderStatusClickListener(
      ObligationOrderAdapter adapter, int position, OrderShopList order) {
    this.adapter = adapter;
    this.position = position;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    // This is saved before the switch, so it is set for every state, including states that do
    // nothing else.
    adapter.selectedPosition = position;
    switch (adapter.orderState) {
      case 1:
        // 检查库存
        adapter.pendingAction = 3; // CHECK_STOCK
        // longValue unboxes the id, so a null order id throws here before checkStock is called.
        long order1 = adapter.items.get(position).getOrder_id().longValue();
        adapter.presenter.checkStock(
            adapter.context3, order1, adapter.requester.findLoginUser().getUserId());
        break;
      case 2:

        // 退款(判断当前订单是否退过款)
        if (order.isOrder_has_refund() == true) {
          Toast.makeText(adapter.context3, "此订单通过商家审核过一次，无法再次申请", Toast.LENGTH_SHORT)
              .show();
        } else {
          // 第一次提交退款
          Intent orderReturnMoney = new Intent(adapter.context3, ReturnMoneyActivity.class);
          orderReturnMoney.putExtra("orderId", adapter.items.get(position).getOrder_id());
          adapter.context3.startActivity(orderReturnMoney);
        }
        break;

        // 确认收货
      case 3:
        CustomDialog.Builder builder = new CustomDialog.Builder(adapter.context3);
        builder.setMessage("您确定收货吗？订单号"
            + adapter.items.get(position).getOrder_sn()
            + "确认收货后，此订单将完成");
        builder.setTitle("提示");
        builder.setPositiveButton("确认收货", new ConfirmReceiptOkListener(this));

        builder.setNegativeButton("取消", new ConfirmReceiptCancelListener(this));
        builder.create().show();
        break;

      // 申请退运费
      case 4:
        // 申请退运费弹窗
        CustomDialog.Builder sendMessageDialog = new CustomDialog.Builder(adapter.context3);
        sendMessageDialog.setTitle("申请退运费");
        LayoutInflater inflaters =
            (LayoutInflater) adapter.context3.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 拿到自定义的布局文件
        final View sendMessageDialogView =
            inflaters.inflate(R.layout.refuse_freight_layout, null);
        sendMessageDialog.setContentView(sendMessageDialogView);
        /*
         申请退运费时,填写框中显示的是商家在订单中填写的运费数值;
         运费默认是选中状态;
         编辑框获取焦点时,手机键盘要弹出;
         */
        final EditText freightEd =
            (EditText) sendMessageDialogView.findViewById(R.id.freight_refuse);
        float orderFreight = order.getOrder_freight();
        // For values below 1, a 0 is put in front of the text that AppUtils.getNumber returns;
        // from 1 up, the helper's text is used as is.
        if (orderFreight < 1) {
          freightEd.setText("0" + AppUtils.getNumber(orderFreight));
        } else {
          freightEd.setText(AppUtils.getNumber(orderFreight));
        }
        // Because all text is selected on focus, the prefilled freight is replaced as soon as the
        // user types.
        freightEd.setSelectAllOnFocus(true);
        sendMessageDialog.setPositiveButton("申请", new RefuseFreightOkListener(this, freightEd));

        sendMessageDialog.setNegativeButton("取消", new RefuseFreightCancelListener(this));
        // The dialog is shown before the focus task is posted, so the field is already attached
        // when the task runs.
        sendMessageDialog.create().show();
        // The field takes focus 200 ms later, on the thread that owns the view.
        freightEd.postDelayed(new FreightInputFocusTask(this, freightEd), 200);
        break;
    }
  }
}
