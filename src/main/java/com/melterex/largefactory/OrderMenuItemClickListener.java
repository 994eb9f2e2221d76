/*
 * Routes taps on the order screen's menu dialog. The message item opens the messages screen. The
 * home item opens the main screen and posts a SecondEvent on the default EventBus. Both cases
 * dismiss the menu dialog first, and clicks on any other view id do nothing.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.view.MenuCommonDialog;

import org.greenrobot.eventbus.EventBus;

class OrderMenuItemClickListener implements MenuCommonDialog.MenuClickListener {
    /**
     * activity的引用
     */
    final OrderDetailsActivity activity;

    OrderMenuItemClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.common_message:
                activity.menuDialog.dismiss();
                //点击消息
                Intent messageIntent = new Intent(activity, MessageActivivty.class);
                activity.startActivity(messageIntent);

                break;

            case R.id.message_home:
                activity.menuDialog.dismiss();
                //点击首页
                Intent mainIntent = new Intent(activity, MainActivity.class);
                activity.startActivity(mainIntent);
                // The event, built with false, goes to every subscriber on the default bus after
                // the main screen has been started.
                SecondEvent secondEvent = new SecondEvent(false);
                EventBus.getDefault().post(secondEvent);
                break;
        }
    }
}
