/*
 * Runs the order search when its handler receives a message. The query is read from the activity's
 * current filter fields at that moment.
 */
package com.melterex.largefactory;

import android.os.Handler;
import android.os.Message;

class OrderSearchHandler extends Handler {
    final OrderInquiryActivity activity;

    OrderSearchHandler(OrderInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Only messages whose what is 103 start a search, and all other messages are ignored.
            // The filter fields, including stateFilterIndex, must be set before the message is
            // sent.
            case 103:
                activity.presenter.search(activity, activity.currentUser.getUserId(), activity.pageNumber,
                        activity.pageSize, activity.buyersName, activity.orderNumber, activity.stateFilterIndex, activity.statement,
                        activity.shopName, activity.startTime, activity.endTime, activity.consigneeName, activity.freightName);
                break;
        }
    }
}
