/*
 * Checks and submits a return-and-refund application when the confirm button is pressed. It needs
 * a non-empty reason field and a non-empty selection of goods. Each selected item is checked
 * against the order line with the same id: the amount must be above zero, the count must not be
 * negative, and both must stay within the line's quantity and total. Any failure closes the dialog
 * and shows a toast, which stops the submission. With no images the request goes out at once;
 * otherwise an upload thread sends the images first.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.photowindow.SelectedImages;

class SubmitRefundConfirmListener implements DialogInterface.OnClickListener {

    /**
     *  引用父类的点击事件
     */
    final SubmitRefundClickListener submitParent;

    SubmitRefundConfirmListener(SubmitRefundClickListener submitParent) {
        this.submitParent = submitParent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text of rtypeId must not be empty; otherwise the last branch shows the empty-reason
        // toast.
        String s = submitParent.refundActivity.rtypeId.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            int length = submitParent.refundActivity.selectedGoods.size();
            if (length != 0 && submitParent.refundActivity.selectedGoods != null) {
                /**
                 * 校验退款商品的金额和数量
                 */
                String description = submitParent.refundActivity.editText.getText().toString();
                // Order lines are matched to selected goods by og_id in a nested loop, so every
                // pair is compared, and an order line with no selected match goes unchecked.
                int listSize = submitParent.refundActivity.goodsList.size();
                for (int i = 0; i < listSize; i++) {
                    Long order_goods_id = submitParent.refundActivity.goodsList.get(i).getOg_id();
                    int order_goods_num = submitParent.refundActivity.goodsList.get(i).getOg_goods_num();
                    float order_goods_price = submitParent.refundActivity.goodsList.get(i)
                            .getOg_goods_price();
                    int selectSize = submitParent.refundActivity.selectedGoods.size();
                    for (int j = 0; j < selectSize; j++) {
                        long refunds_order_goods_id = submitParent.refundActivity.selectedGoods
                                .get(j).getOg_id();
                        // The Long on one side is unboxed to compare with the long, so ids compare
                        // by value, not by reference.
                        if (refunds_order_goods_id == order_goods_id) {
                            float amount = submitParent.refundActivity.selectedGoods.get(j)
                                    .getAmount();
                            int count = submitParent.refundActivity.selectedGoods.get(j).getCount();
                            // The line total is quantity times unit price: 3 items at 12.5 allow
                            // an amount up to 37.5 and a count up to 3.
                            float totalAmount = order_goods_num * order_goods_price;
                            // Written as !(amount > 0), the test also rejects NaN, which a plain
                            // amount <= 0 would let through.
                            if (!(amount > 0)) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                                Toast.makeText(submitParent.refundActivity, "单个商品的退款的金额必须大于零",
                                        Toast.LENGTH_SHORT).show();
                                return;
                            } else if (count < 0) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                                Toast.makeText(submitParent.refundActivity, "单个商品的退款的数量不能小于零",
                                        Toast.LENGTH_SHORT).show();
                                return;
                            } else if (!(count <= order_goods_num)
                                    || !(amount <= totalAmount)) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                                Toast.makeText(submitParent.refundActivity, "退款金额和数量不能超过单个总金额和总数量",
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }

                }
                // Every matched pair has passed the checks by this point; the number of selected
                // images picks the direct path or the upload path.
                int and = SelectedImages.tempSelectBitmap.size();
                if (and == 0) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                    // Without images the request uses the activity's current reasonText as it
                    // stands; on the image path, reasonText is filled from the uploaded paths
                    // instead.
                    submitParent.refundActivity.orderLoader
                            .supplyRefuse(submitParent.refundActivity,
                                    submitParent.refundActivity.orderId,
                                    submitParent.refundActivity.selectedGoods,
                                    CommonEumn.OrderRefusedType.REFUSED_GOODS.getType(),
                                    submitParent.refundActivity.selectedReasonId,
                                    description,
                                    submitParent.refundActivity.reasonText,
                                    submitParent.refundActivity.loginUser.getUserId());
                } else {
                    // The thread gets the dialog and dismisses it before uploading; the request
                    // follows only once message 17 with the paths is handled.
                    Thread thread = new RefundImageUploadThread(SubmitRefundConfirmListener.this, dialog);
                    thread.start();
                }
            } else {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
                // This branch is reached when no goods are selected.
                Toast.makeText(submitParent.refundActivity, "退款金额和数量不能为0", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
            Toast.makeText(submitParent.refundActivity, "退款原因不予许为空",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
