/*
 * Selects the supplyApply state. It closes the statement menu, copies the tapped button's text
 * into statementText and stores the supplyApply state value in orderSource.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class SelectSupplyApplyListener implements View.OnClickListener {
    final RefuseQueryMoneyActivity activity;
    final Button button;

    SelectSupplyApplyListener(RefuseQueryMoneyActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        activity.dismissStatementMenu();
        // The label comes from the stored button, which must be the one the user tapped.
        activity.statementText.setText(button.getText().toString());
        activity.orderSource = CommonEumn.OrderRefusedState.supplyApply.getRefused();
    }
}
