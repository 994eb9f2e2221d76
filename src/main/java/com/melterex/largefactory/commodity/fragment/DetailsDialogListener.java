/*
 * Handles the two menu entries of the goods page's dialog by view id. Both entries dismiss the
 * fragment's goodsDialog first. Any other id does nothing.
 */
package com.melterex.largefactory.commodity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.MainActivity;
import com.melterex.largefactory.MessageActivivty;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.view.MenuCommonDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * The goods page's menu: home, or the messages (for a logged-in user).
 */
class DetailsDialogListener implements MenuCommonDialog.MenuClickListener {
	final CommodityFragment fragment;

	DetailsDialogListener(CommodityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case com.melterex.largefactory.R.id.message_home:
			fragment.goodsDialog.dismiss();
			fragment.startActivity(new Intent(fragment.activity, MainActivity.class));
			// Posting SecondEvent(false) after starting MainActivity lets its subscribers react to
			// the switch as well.
			EventBus.getDefault().post(new SecondEvent(false));
			break;
		case com.melterex.largefactory.R.id.common_message:
			fragment.goodsDialog.dismiss();
			// The "isLogin" flag comes from preferences. A logged-out user gets a toast asking to
			// log in instead of the messages screen.
			if (AppPreferences.getLoginValue(fragment.activity, "isLogin", null)) {
				fragment.startActivity(new Intent(fragment.activity, MessageActivivty.class));
			} else {
				Toast.makeText(fragment.activity, "请先登录", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
}
