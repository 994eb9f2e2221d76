/*
 * Handles the popup menu on a message row. Popup item 0 marks that message read, and item 1
 * deletes it. Both calls go through mMessageModel with the current user id, and any other popup
 * position does nothing.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.view.PopupListMenu;

class MessagePopupClickListener implements PopupListMenu.PopupClickListener {

    final MessageActivivty activity;

    MessagePopupClickListener(MessageActivivty activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupListClick(View contextView, int contextPosition,
                                 int position) {
        // contextPosition is one ahead of mMessages, so row 1 maps to index 0. That means
        // contextPosition must be at least 1 here.
        int muId = activity.mMessages.get(contextPosition - 1).getMu_id();
        if (position == 0) {
            activity.mMessageModel.ReadSingleMessage(
                    activity, activity.mUserId, muId);
        } else if (position == 1) {
            activity.mMessageModel.DeleteSingleMessage(
                    activity, activity.mUserId, muId);
        }
    }
}
