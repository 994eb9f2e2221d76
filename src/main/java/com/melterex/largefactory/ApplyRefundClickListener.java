/*
 * Starts the refund flow from the order details screen. If the order's refund flag is 1, it only
 * shows a toast saying the order was already reviewed once and cannot be applied for again.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.userorderdetail.bean.UserOrderDetailDataBean;

class ApplyRefundClickListener implements View.OnClickListener {
    /**
     * activity的引用
     */
    final OrderDetailsActivity activity;
    final UserOrderDetailDataBean bean;

    ApplyRefundClickListener(OrderDetailsActivity activity, UserOrderDetailDataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (bean.getOrder_has_refund() == 1) {
            Toast.makeText(activity, "此订单通过商家审核过一次，无法再次申请", Toast.LENGTH_SHORT).show();
        } else {
            // Sets unusedCounter to 11 and refundReasonId to 3 on the activity before the counter
            // is passed on, so both fields keep these values after the call.
            activity.unusedCounter = 11;
            activity.refundReasonId = 3;
            activity.startRefundActivity(activity.unusedCounter);
        }
    }

}
