/*
 * Handles the items of the pop-up menu on ProjectThree. Both items first dismiss menuDialog. The
 * home item opens MainActivity and posts SecondEvent(false) on the default EventBus, so every
 * registered subscriber receives it.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.view.MenuCommonDialog;

import org.greenrobot.eventbus.EventBus;

class MessageMenuClickListener implements MenuCommonDialog.MenuClickListener {
    final ProjectThree activity;

    MessageMenuClickListener(ProjectThree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message_home:
                activity.menuDialog.dismiss();
                Intent intent2 = new Intent(activity, MainActivity.class);
                activity.startActivity(intent2);
                EventBus.getDefault().post(new SecondEvent(false));
                break;
            case R.id.common_message:
                activity.menuDialog.dismiss();
                // The message item reads the "isLogin" flag from AppPreferences. It opens
                // MessageActivivty only when the flag is true, and otherwise shows a short
                // centered toast asking the user to log in.
                boolean isLogin = AppPreferences.getLoginValue(activity, "isLogin",null);
                if (isLogin) {
                    Intent messageIntent = new Intent(activity, MessageActivivty.class);
                    activity.startActivity(messageIntent);
                } else {
                    Toast toast = Toast.makeText(activity,"请先登录",Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
                    toast.show();
                }
                break;

        }
    }
}
