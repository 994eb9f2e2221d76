/*
 * Selects the refund-completed state. It closes the statement menu, shows the tapped button's text
 * in statementText and sets orderSource to the refusedCompleted state value.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class SelectRefusedCompletedListener implements View.OnClickListener {
    final RefuseQueryMoneyActivity activity;
    final Button button;

    SelectRefusedCompletedListener(RefuseQueryMoneyActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        activity.dismissStatementMenu();
        // The button reference given at construction supplies the label, so it must be the button
        // this listener is attached to.
        activity.statementText.setText(button.getText().toString());
        activity.orderSource = CommonEumn.OrderRefusedState.refusedCompleted.getRefused();
    }
}
