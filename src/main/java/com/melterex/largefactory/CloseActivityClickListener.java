/*
 * Handles a click on the refund screen by calling its dismissPopup and nothing else.
 */
package com.melterex.largefactory;

import android.view.View;

class CloseActivityClickListener implements View.OnClickListener {
    /**
     * activity的引用
     */
    final OnlyRefundActivity activity;

    CloseActivityClickListener(OnlyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {  //取消窗口
        activity.dismissPopup();
    }
}
