/*
 * Logs the user out from the account screen in a fixed order: it closes the popup, clears the
 * isLogin flag and notifies EventBus subscribers, deletes the stored user, clears saved
 * credentials and app keys, reinitialises the TokenManager, then opens MainActivity and closes
 * this screen.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.bean.ThridEvent;
import com.melterex.largefactory.utils.TokenManager;

import org.greenrobot.eventbus.EventBus;

class LogoutListener implements View.OnClickListener {
    final AccountManagementActivity activity;

    LogoutListener(AccountManagementActivity accountManagementActivity) {
        this.activity = accountManagementActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dismissExitPopup();
        AppPreferences.putLoginValue(this.activity, "isLogin", false);
        EventBus.getDefault().post(new SecondEvent(false));
        EventBus.getDefault().post(new ThridEvent(false));
        // The screen's loginUser was read at its start; the nickname, avatar or e-mail may have changed since.
        this.activity.loginUser = this.activity.userDao.findLoginUser();
        // The user's fields come from the freshly read loginUser but the id comes from the
        // activity's userId; if findLoginUser returned null, these getter calls would throw
        // NullPointerException.
        this.activity.userDao.deleteUser(this.activity.loginUser.getMobile(), this.activity.loginUser.getPwd(), this.activity.userId, this.activity.loginUser.getEmail(), this.activity.loginUser.getUserGrand(), this.activity.loginUser.getUserName(), this.activity.loginUser.getUserIcon(), this.activity.loginUser.getBuyer_state());
        Toast.makeText(this.activity, "退出成功", Toast.LENGTH_SHORT).show();
        AppPreferences.clearCretial(this.activity);
        AppPreferences.clearAppId(this.activity);
        AppPreferences.clearAppSecret(this.activity);
        // SecondEvent(false) is posted a second time here, now after the credentials and app keys
        // have been cleared.
        EventBus.getDefault().post(new SecondEvent(false));
        TokenManager.getInstance(this.activity).Initialize();
        // MainActivity is started before finish(), and the bottom-to-top animation then replaces
        // the default one for this switch.
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
    }
}
