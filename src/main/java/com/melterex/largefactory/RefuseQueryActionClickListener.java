/*
 * Click handler that only closes the right-side menu of the refund query screen through
 * dismissRightMenu.
 */
package com.melterex.largefactory;

import android.view.View;

class RefuseQueryActionClickListener implements View.OnClickListener {
    final RefuseQueryMoneyActivity activity;

    RefuseQueryActionClickListener(RefuseQueryMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissRightMenu();
    }
}
