/*
 * Click handler that hides the activity's layout_reason_dan panel, reversing
 * ShowExpressComplanListener. It clears nothing the panel shows.
 */
package com.melterex.largefactory;

import android.view.View;

class HideExpressComplanListener implements View.OnClickListener {
    final RefuseDetailsActivity activity;

    HideExpressComplanListener(RefuseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.layout_reason_dan.setVisibility(View.GONE);
    }
}
