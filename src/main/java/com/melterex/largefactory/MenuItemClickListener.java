/*
 * Handles taps inside the top-right menu dialog that ShowMenuListener opens on
 * RefuseDetailsActivity. It reaches the activity and its menuDialog through the parent listener.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.view.MenuCommonDialog;

import org.greenrobot.eventbus.EventBus;

class MenuItemClickListener implements MenuCommonDialog.MenuClickListener {
    final ShowMenuListener parent;

    MenuItemClickListener(ShowMenuListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Items are told apart by view id. Any other id does nothing and leaves the dialog open.
        switch (v.getId()) {
            case R.id.message_home:
                parent.activity.menuDialog.dismiss();
                Intent intent = new Intent(parent.activity, MainActivity.class);
                parent.activity.startActivity(intent);
                // After MainActivity is started, a SecondEvent(false) is posted on the default
                // EventBus for its subscribers. This happens only on the home path.
                EventBus.getDefault().post(new SecondEvent(false));
                break;
            case R.id.common_message:
                parent.activity.menuDialog.dismiss();
                Intent intentMessage = new Intent(parent.activity, MessageActivivty.class);
                parent.activity.startActivity(intentMessage);
                break;
        }
    }
}
