/*
 * Handles the two items of ShopFrontPageActivity's menu dialog. The message item opens messages
 * only for a logged-in user; the home item returns to MainActivity and posts a SecondEvent.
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

class ShopMenuClickListener implements MenuCommonDialog.MenuClickListener{
	final ShopFrontPageActivity activity;
	ShopMenuClickListener(ShopFrontPageActivity activity){
		this.activity=activity;
	}
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_message:
			// The dialog is dismissed before checking login, so it closes even when the user is
			// sent away with the toast.
			activity.menuDialog.dismiss();
			 // The login flag comes from AppPreferences under "isLogin". When it is false, a
			 // centred toast asks the user to log in first.
			 if(AppPreferences.getLoginValue(activity, "isLogin", null)){
				 Intent intent = new Intent(activity, MessageActivivty.class);
				 activity.startActivity(intent);
				 }else{
					 Toast toast=Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT);
					 toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
					 toast.show();
				 }
			break;

		case R.id.message_home:
			activity.menuDialog.dismiss();
			Intent intent = new Intent(activity, MainActivity.class);
			activity.startActivity(intent);
			 // SecondEvent(false) is posted after MainActivity is started, and any EventBus
			 // subscriber receives it.
			 EventBus.getDefault().post(new SecondEvent(false));
			break;
		default:
			break;
		}
	}

}
