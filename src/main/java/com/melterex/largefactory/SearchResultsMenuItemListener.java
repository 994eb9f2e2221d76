/*
 * Handles items of the results menu through the listener that built it. Home closes the menu,
 * starts MainActivity and posts SecondEvent(false) on the default EventBus. Messages closes the
 * menu and opens the message screen for a logged-in user, otherwise it shows a toast. Any other id
 * leaves the menu open.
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

class SearchResultsMenuItemListener implements MenuCommonDialog.MenuClickListener {
  final SearchResultsMenuClickListener menuListener;

  SearchResultsMenuItemListener(SearchResultsMenuClickListener menuListener) {
    this.menuListener = menuListener;
  }

  public void onClick(View view) {
    switch (view.getId()) {
      default:
        break;
      case R.id.message_home:
        this.menuListener.activity.menuDialog.dismiss();
        Intent homeIntent = new Intent(this.menuListener.activity, MainActivity.class);
        this.menuListener.activity.startActivity(homeIntent);
        // The event goes out after startActivity, to whatever subscribers are registered for
        // SecondEvent.
        EventBus.getDefault().post(new SecondEvent(false));
        return;
      case R.id.common_message:
        this.menuListener.activity.menuDialog.dismiss();
        // Login state is read from AppPreferences under the key isLogin.
        if (AppPreferences.getLoginValue(this.menuListener.activity, "isLogin", null)) {
          Intent messageIntent = new Intent(this.menuListener.activity, MessageActivivty.class);
          this.menuListener.activity.startActivity(messageIntent);
          return;
        }
        Toast toast = Toast.makeText(this.menuListener.activity, "请先登录", Toast.LENGTH_SHORT);
        // CENTER_HORIZONTAL with zero offsets centers the toast across the screen width.
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
        return;
    }

  }
}
