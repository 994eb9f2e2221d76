/*
 * Click handler that makes the layout_reason panel visible. HideReasonListener and
 * ConfirmApplyListener hide it again.
 */
package com.melterex.largefactory;

import android.view.View;

class ShowReasonListener implements View.OnClickListener {
    final RefuseDetailsActivity activity;

    ShowReasonListener(RefuseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.layout_reason.setVisibility(View.VISIBLE);
    }
}
