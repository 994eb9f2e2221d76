/*
 * Click handler that hides the layout_reason panel opened by ShowReasonListener. Nothing typed
 * inside it is cleared.
 */
package com.melterex.largefactory;

import android.view.View;

class HideReasonListener implements View.OnClickListener {
    final RefuseDetailsActivity activity;

    HideReasonListener(RefuseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.layout_reason.setVisibility(View.GONE);
    }
}
