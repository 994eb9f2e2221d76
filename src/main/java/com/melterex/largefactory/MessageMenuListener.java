/*
 * Handles the message screen's menu dialog. The message_all entry marks the unread messages as
 * read. The message_delete entry empties the shown list and deletes by mReadIds. The message_home
 * entry starts MainActivity and posts SecondEvent(false). Each branch's work sits in a try block
 * whose catch is empty, so an exception there ends that branch with no message to the user.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.view.MenuDialog;

import org.greenrobot.eventbus.EventBus;

class MessageMenuListener implements MenuDialog.OnMenuClickListener {

    final MessageActivivty activity;

    MessageMenuListener(MessageActivivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.message_all: // 消息一键已读
                try {
                    activity.mMenuDialog.dismiss();
                    // 执行消息已读执行
                    activity.mMessageModel.ReadMessage(activity, activity.mUserId, activity.mUnreadIds);
                } catch (Exception e) {
                }
                break;

            case R.id.message_delete: // 消息一键删除
                // The local list is cleared before the try block, so it is emptied even if the
                // delete request then throws.
                activity.mMessages.clear();
                try {
                    activity.mMenuDialog.dismiss();
                    // 执行消息删除执行
                    activity.mMessageModel.DeleteMessage(activity, activity.mUserId, activity.mReadIds);
                    // The adapter is refreshed after the list was cleared, so the screen shows no
                    // messages. The ids sent with the request come from mReadIds, not from the
                    // cleared list.
                    activity.mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
                break;

            case R.id.message_home: // 回到首页
                try {
                    activity.mMenuDialog.dismiss();
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    // This is the same return-home sequence the other menu listeners use: start
                    // MainActivity, then post SecondEvent(false) on the default EventBus.
                    EventBus.getDefault().post(new SecondEvent(false));
                } catch (Exception e) {
                }
                break;

            default:
                break;
        }
    }
}
