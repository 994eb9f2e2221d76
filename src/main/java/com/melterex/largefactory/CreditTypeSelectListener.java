/*
 * Handles a tap on the Credit choice in the withdrawal screen's account-type popup: it closes the
 * popups, copies the button's label into account_type, and records the Credit type code that
 * WithdrawSubmitListener compares to choose card validation.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class CreditTypeSelectListener implements View.OnClickListener {
    final WithdrawalsActivity activity;
    final Button button;

    CreditTypeSelectListener(WithdrawalsActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        this.activity.dismissPopups();
        this.activity.account_type.setText(this.button.getText().toString());
        this.activity.withdrawType = CommonEumn.WithDrawType.Credit.getType();
    }
}
