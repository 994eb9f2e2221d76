/*
 * Click handler whose only effect is to close the statement menu of the refund query screen. It
 * starts no query itself.
 */
package com.melterex.largefactory;

import android.view.View;

class QueryRefreshClickListener implements View.OnClickListener {
    final RefuseQueryMoneyActivity activity;

    QueryRefreshClickListener(RefuseQueryMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissStatementMenu();
    }
}
