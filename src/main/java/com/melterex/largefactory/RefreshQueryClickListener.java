/*
 * Click handler limited to closing the refund query screen's statement menu through
 * dismissStatementMenu. It triggers no refresh itself.
 */
package com.melterex.largefactory;

import android.view.View;

class RefreshQueryClickListener implements View.OnClickListener {
    final RefuseQueryMoneyActivity activity;

    RefreshQueryClickListener(RefuseQueryMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissStatementMenu();
    }
}
