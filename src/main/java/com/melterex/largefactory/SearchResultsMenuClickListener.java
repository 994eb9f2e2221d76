/*
 * Builds and shows a new menu dialog on every tap of the menu button. The dialog carries the
 * unread message count and closes on a touch outside it.
 */
package com.melterex.largefactory;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melterex.largefactory.view.MenuCommonDialog;

class SearchResultsMenuClickListener implements View.OnClickListener {
  final SearchResultsActivity activity;

  SearchResultsMenuClickListener(SearchResultsActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    // The dialog is kept in menuDialog because SearchResultsMenuItemListener closes it through
    // that field.
    this.activity.menuDialog = new MenuCommonDialog(this.activity, R.style.dialog, new SearchResultsMenuItemListener(this), this.activity.unreadMessageCount);
    Window window = this.activity.menuDialog.getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    // The zero offsets pin the menu to the top right corner.
    window.setGravity(Gravity.TOP | Gravity.RIGHT);
    attributes.x = 0;
    attributes.y = 0;
    // The changed attributes only take effect once they are written back to the window.
    window.setAttributes(attributes);
    this.activity.menuDialog.setCanceledOnTouchOutside(true);
    this.activity.menuDialog.show();
  }
}
