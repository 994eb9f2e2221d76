/*
 * Handler owned by MessageActivivty that fetches the message list again when it receives message
 * code 17. The fetch uses the activity's current user id, keyword, page size and page.
 */
package com.melterex.largefactory;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {

    final MessageActivivty activity;

    MessageHandler(MessageActivivty activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 17: // reload the message list
                activity.mMessageModel.getMessagesInfoList(activity, activity.mUserId, activity.mKeyword, activity.mPageSize, activity.mPage);
                break;

            // Any other what value is ignored.
            default:
                break;
        }
    }
}
