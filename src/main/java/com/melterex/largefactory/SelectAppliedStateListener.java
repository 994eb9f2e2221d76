/*
 * Picks the applied state in the refund query's statement menu. It closes the menu, copies the
 * tapped button's label into statementText and stores the matching state value in orderSource.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class SelectAppliedStateListener implements View.OnClickListener {
    final RefuseQueryMoneyActivity activity;
    final Button button;

    SelectAppliedStateListener(RefuseQueryMoneyActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        activity.dismissStatementMenu();
        // Label and stored value come from this one listener, so they stay paired.
        activity.statementText.setText(button.getText().toString());
        activity.orderSource = CommonEumn.OrderRefusedState.applyed.getRefused();
    }
}
