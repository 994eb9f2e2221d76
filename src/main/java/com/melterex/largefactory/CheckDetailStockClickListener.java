/*
 * Passes a click to the activity's presenter to load detailed supply information, using the order
 * id value and the logged-in user's id as read at click time.
 */
package com.melterex.largefactory;

import android.view.View;

class CheckDetailStockClickListener implements View.OnClickListener {
    /**
     * activity的引用
     */
    final OrderDetailsActivity activity;

    CheckDetailStockClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //查看详细供货信息
        activity.logicsPresenter.checkDetailStock(activity, activity.orderIdValue,
                activity.loginUser.getUserId());
    }
}
