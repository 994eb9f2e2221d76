/*
 * Click handler that does nothing but call dismissStatementMenu on the refund query screen. No
 * filter values are reset here.
 */
package com.melterex.largefactory;

import android.view.View;

class QueryResetClickListener implements View.OnClickListener {
    final RefuseQueryMoneyActivity activity;

    QueryResetClickListener(RefuseQueryMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissStatementMenu();
    }
}
