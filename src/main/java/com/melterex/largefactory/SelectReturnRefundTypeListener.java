/*
 * Chooses the return-and-refund type. It closes the menu, writes the fixed label 退货退款 into
 * refuseTypeText and stores the REFUSED_GOODS type value in refundStatus.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class SelectReturnRefundTypeListener implements View.OnClickListener {
    final RefuseQueryMoneyActivity activity;

    SelectReturnRefundTypeListener(RefuseQueryMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dismissStatementMenu();
        activity.refuseTypeText.setText("退货退款");
        activity.refundStatus = CommonEumn.OrderRefusedType.REFUSED_GOODS.getType();
    }
}
