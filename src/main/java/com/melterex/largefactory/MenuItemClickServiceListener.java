/*
 * Does the same menu handling as MenuItemClickListener, but the menu dialog and the context for
 * starting screens come from a RefuseMoneyService.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.view.MenuCommonDialog;

import org.greenrobot.eventbus.EventBus;

class MenuItemClickServiceListener implements MenuCommonDialog.MenuClickListener {
    final RefuseMoneyService service;

    MenuItemClickServiceListener(RefuseMoneyService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // Ids other than message_home and common_message fall through the switch, so the menu
        // stays open.
        switch (v.getId()) {
            case R.id.message_home:
                service.menuDialog.dismiss();
                Intent intent = new Intent(service, MainActivity.class);
                service.startActivity(intent);
                // Only the home item posts SecondEvent(false). The message item just opens
                // MessageActivivty.
                EventBus.getDefault().post(new SecondEvent(false));
                break;
            case R.id.common_message:
                service.menuDialog.dismiss();
                Intent intentMessage = new Intent(service, MessageActivivty.class);
                service.startActivity(intentMessage);
                break;
        }
    }
}
