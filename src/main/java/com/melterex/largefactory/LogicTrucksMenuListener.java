/*
 * Handles the two entries of the LogicTrucks screen's menu dialog. The common_message entry opens
 * the message list. The message_home entry starts MainActivity and then posts SecondEvent(false)
 * on the default EventBus. Any other view id does nothing.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.view.MenuCommonDialog;

import org.greenrobot.eventbus.EventBus;

class LogicTrucksMenuListener implements MenuCommonDialog.MenuClickListener {

    final LogicTrucksActivity activity;

    LogicTrucksMenuListener(LogicTrucksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.common_message:
                // The dialog is dismissed before the next activity starts, so it is not still
                // showing over this screen when the user comes back.
                activity.menuDialog.dismiss();
                Intent intent  = new Intent(activity , MessageActivivty.class);
                activity.startActivity(intent);
                break;
            case  R.id.message_home:
                activity.menuDialog.dismiss();
                Intent intent1  = new Intent(activity , MainActivity.class);
                activity.startActivity(intent1);
                // The event is posted after MainActivity is started, so subscribers on the default
                // bus receive SecondEvent(false) once the return home has begun.
                EventBus.getDefault().post(new SecondEvent(false));
                break;
        }
    }
}
