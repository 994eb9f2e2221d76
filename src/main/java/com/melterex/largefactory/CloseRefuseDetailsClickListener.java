/*
 * Click handler that finishes RefuseDetailsActivity and sets no result first, so the previous
 * screen shows again.
 */
package com.melterex.largefactory;

import android.view.View;

class CloseRefuseDetailsClickListener implements View.OnClickListener {
    final RefuseDetailsActivity activity;

    CloseRefuseDetailsClickListener(RefuseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
