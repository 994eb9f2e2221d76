/*
 * Click handler that shows the layout_reason_dan panel and then calls getExpressComplan on the
 * details presenter to fill it.
 */
package com.melterex.largefactory;

import android.view.View;

class ShowExpressComplanListener implements View.OnClickListener {
    final RefuseDetailsActivity activity;

    ShowExpressComplanListener(RefuseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.layout_reason_dan.setVisibility(View.VISIBLE);
        activity.detailsPresenter.getExpressComplan(activity);
    }
}
