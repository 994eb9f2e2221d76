/*
 * Builds and shows a new menu dialog in the top-right corner of RefuseDetailsActivity. It stores
 * the dialog in the activity's menuDialog so MenuItemClickListener can dismiss it later.
 */
package com.melterex.largefactory;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melterex.largefactory.view.MenuCommonDialog;

class ShowMenuListener implements View.OnClickListener {
    final RefuseDetailsActivity activity;

    ShowMenuListener(RefuseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click replaces the stored dialog, so the unread count passed in is the one current
        // at this tap.
        activity.menuDialog = new MenuCommonDialog(activity, R.style.dialog, new MenuItemClickListener(this), activity.unreadCount);

        Window win = activity.menuDialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();

        // Gravity TOP|RIGHT combined with zero x and y offsets pins the dialog to the top-right
        // corner.
        win.setGravity(Gravity.TOP | Gravity.RIGHT);
        lp.x = 0;//设置x坐标
        lp.y = 0;//设置y坐标
        win.setAttributes(lp);

        // A touch outside the dialog cancels it.
        activity.menuDialog.setCanceledOnTouchOutside(true);
        activity.menuDialog.show();
    }
}
