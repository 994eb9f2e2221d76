/*
 * Checks a refund request from the confirm dialog and then sends it. A refund reason is required
 * first. Next, each selected goods entry is checked against its order line, and the order
 * presenter is called only when every check passes. The first failing check shows a toast and
 * returns, so nothing is sent.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.userorderdetail.bean.Order_Goods_Details;
import com.melterex.largefactory.userorderdetail.bean.OrderSummaryBean;

// 提交退款弹窗监听
class ReturnMoneyConfirmListener implements DialogInterface.OnClickListener {
  /**
   * Gives access to the refund activity, which holds the form fields, goods lists and totals read
   * below.
   */
  final SubmitRefundDialogListener dialogListener;

  ReturnMoneyConfirmListener(SubmitRefundDialogListener dialogListener) {
    this.dialogListener = dialogListener;
  }

  public void onClick(DialogInterface dialog, int which) {
    try {
      dialog.dismiss();
    } catch (Exception e) {
    }
    // When the reason text is empty, only the final toast runs.
    if (!TextUtils.isEmpty(this.dialogListener.activity.rtypeId.getText().toString())) {
      String refuseStatement = this.dialogListener.activity.refuse_statment_edit.getText().toString();
      int i = 0;
      // Each order line is paired with the selected entries that share its og_id. Selected entries
      // with no matching line are never checked.
      while (i < this.dialogListener.activity.goodsList.size()) {
        Long ogId = this.dialogListener.activity.goodsList.get(i).getOg_id();
        int ogGoodsNum = this.dialogListener.activity.goodsList.get(i).getOg_goods_num();
        float ogGoodsPrice = this.dialogListener.activity.goodsList.get(i).getOg_goods_price();
        int j = 0;

        while (j < this.dialogListener.activity.selectedGoods.size()) {
          float totalAmount;
          int count;
          if (this.dialogListener.activity.selectedGoods.get(j).getOg_id() == ogId.longValue()) {
            totalAmount = this.dialogListener.activity.selectedGoods.get(j).getAmount();
            count = this.dialogListener.activity.selectedGoods.get(j).getCount();
            // Line total, for example 2 pieces at 30.0 give 60.0.
            float itemTotal = ogGoodsNum * ogGoodsPrice;
            // The negated form also rejects a NaN amount, since NaN > 0 is false.
            if (!(totalAmount > 0.0F)) {
              try {
                dialog.dismiss();
              } catch (Exception e) {
              }
              Toast.makeText(this.dialogListener.activity, "退款金额必须大于零", Toast.LENGTH_SHORT).show();
              return;
            }
            if (count < 0) {
              try {
                dialog.dismiss();
              } catch (Exception e) {
              }
              Toast.makeText(this.dialogListener.activity, "退款数量不小于零", Toast.LENGTH_SHORT).show();
              return;
            }
            // When every goods item is selected, only the overall selectedAmount is compared with
            // totalAmount, and the per-line limits are skipped.
            if (this.dialogListener.activity.selectedCount == this.dialogListener.activity.goodsCount) {
              if (this.dialogListener.activity.selectedAmount > this.dialogListener.activity.totalAmount) {
                try {
                  dialog.dismiss();
                } catch (Exception e) {
                }
                Toast.makeText(this.dialogListener.activity, "退款的总金额不能大于总金额与邮费之和", Toast.LENGTH_SHORT).show();
                return;
              }
            } else if ((!(totalAmount <= itemTotal)) || (count > ogGoodsNum)) {
              try {
                dialog.dismiss();
              } catch (Exception e) {
              }
              Toast.makeText(this.dialogListener.activity, "每个退款的金额和数量不能超过单个总金额和总数量", Toast.LENGTH_SHORT).show();
              return;
            }
          }
          j += 1;
        }
        i += 1;
      }
      // Reached only after all matching entries pass. It sends the selected goods with the REFUSED
      // type, reason id, statement, label and user id.
      this.dialogListener.activity.orderPresenter.supplyRefuse(this.dialogListener.activity, this.dialogListener.activity.orderId, this.dialogListener.activity.selectedGoods, CommonEumn.OrderRefusedType.REFUSED.getType(), this.dialogListener.activity.reasonId, refuseStatement, this.dialogListener.activity.label, this.dialogListener.activity.loginUser.getUserId());
      return;
    }
    Toast.makeText(this.dialogListener.activity, "退款原因不予许为空", Toast.LENGTH_SHORT).show();
  }
}
