/*
 * Chooses the plain refund type on the refund query screen. It closes the menu, shows the fixed
 * label 退款 in refuseTypeText and stores the REFUSED type value in refundStatus.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class SelectRefundTypeListener implements View.OnClickListener {
    final RefuseQueryMoneyActivity activity;

    SelectRefundTypeListener(RefuseQueryMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dismissStatementMenu();
        activity.refuseTypeText.setText("退款");
        activity.refundStatus = CommonEumn.OrderRefusedType.REFUSED.getType();
    }
}
