/*
 * Opens MessageDetialActivity for the tapped message, then reports that message as read through
 * mMessageModel.ReadSingleMessage.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.messagebean.MessageInfos;

class MessageItemClickListener implements AdapterView.OnItemClickListener {

    final MessageActivivty activity;

    MessageItemClickListener(MessageActivivty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // 跳转到消息详情页面
        MessageInfos messageInfos = (MessageInfos) parent
                .getItemAtPosition(position);
        // The message is taken from parent.getItemAtPosition, so it is the object the adapter
        // shows at that row, not an entry looked up in an activity list.
        int muId = messageInfos.getMu_id();
        Intent intent = new Intent(activity, MessageDetialActivity.class);
        // The whole MessageInfos object travels as an extra, so its type must be one that putExtra
        // accepts, such as Serializable or Parcelable.
        intent.putExtra("messageInfos", messageInfos);
        activity.startActivity(intent);
        activity.mMessageModel.ReadSingleMessage(activity, activity.mUserId, muId);
    }
}
