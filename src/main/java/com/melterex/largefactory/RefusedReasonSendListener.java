/*
 * Click handler that asks ReturnMoneyActivity's order presenter for refund reasons of the
 * ReasonSend kind. It passes that enum's type value, not the enum itself.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class RefusedReasonSendListener implements View.OnClickListener {
    final ReturnMoneyActivity activity;

    RefusedReasonSendListener(ReturnMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.orderPresenter.getRefusedReason(activity, CommonEumn.ReasonType.ReasonSend.getType());
    }
}
