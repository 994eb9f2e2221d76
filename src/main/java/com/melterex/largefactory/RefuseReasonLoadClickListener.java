/*
 * Loads refund reasons for the refund screen and picks the reason category from the activity's
 * reasonId. A reasonId of 3 maps to ReasonReceiveing and 2 maps to ResonReceived; any other value
 * sends 0 to getRefusedReason.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class RefuseReasonLoadClickListener implements View.OnClickListener {
    /**
     *  activity的引用
     */
    final OnlyRefundActivity refundActivity;

    RefuseReasonLoadClickListener(OnlyRefundActivity refundActivity) {
        this.refundActivity = refundActivity;
    }

    @Override
    public void onClick(View view) {
        int id = 0;
        if (refundActivity.reasonId == 3) {
            id = CommonEumn.ReasonType.ReasonReceiveing.getType();
        } else if (refundActivity.reasonId == 2) {
            id = CommonEumn.ReasonType.ResonReceived.getType();
        }
        refundActivity.orderLoader.getRefusedReason(refundActivity, id);
    }
}
