/*
 * Selects the refusedMoney state on the query screen. The menu closes, the tapped button's label
 * goes into statementText, and orderSource takes that state's value.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class SelectRefusedMoneyListener implements View.OnClickListener {
    final RefuseQueryMoneyActivity activity;
    final Button button;

    SelectRefusedMoneyListener(RefuseQueryMoneyActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        activity.dismissStatementMenu();
        // statementText and orderSource are set together so the visible label and the stored
        // filter agree.
        activity.statementText.setText(button.getText().toString());
        activity.orderSource = CommonEumn.OrderRefusedState.refusedMoney.getRefused();
    }
}
