/*
 * Opens an ExpressCompanyPopupWindow listing the activity's expressCompanies at the bottom centre,
 * anchored to the activity's scroll view.
 */
package com.melterex.largefactory;

import android.view.Gravity;
import android.view.View;

import com.melterex.largefactory.view.ExpressCompanyPopupWindow;

class ShowLogisticsPopupListener implements View.OnClickListener {
    final RefuseDetailsActivity activity;

    ShowLogisticsPopupListener(RefuseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new popup is built on every click from the current expressCompanies. The activity goes
        // in as both the first and the third argument, together with complan_logitic.
        ExpressCompanyPopupWindow menu = new ExpressCompanyPopupWindow(activity, activity.expressCompanies, activity, activity.complan_logitic);

        // Offsets 0,0 keep the popup flush with the bottom centre.
        menu.showAtLocation(activity.myReboundScrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
