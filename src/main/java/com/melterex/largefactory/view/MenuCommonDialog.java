/*
 * Inflates its layout in onCreate, wires both entries to itself and forwards every click unchanged
 * to the MenuClickListener, which tells them apart by view id.
 */
package com.melterex.largefactory.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melterex.largefactory.R;

/**
 * 右上角的菜单: 首页, 消息 (带未读数); 点击交给 MenuClickListener
 */
public class MenuCommonDialog extends Dialog implements View.OnClickListener {
	private final MenuClickListener listener;
	private final int unreadCount;

	public MenuCommonDialog(Context context, int theme, MenuClickListener listener,
			int unreadCount) {
		super(context, theme);
		this.listener = listener;
		this.unreadCount = unreadCount;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_common_dialog);
		findViewById(R.id.message_home).setOnClickListener(this);
		findViewById(R.id.common_message).setOnClickListener(this);
		TextView badge = (TextView) findViewById(R.id.common_message_count);
		// Only a positive count shows the badge; zero or less hides it with GONE, so it takes no
		// space.
		if (unreadCount > 0) {
			badge.setText(String.valueOf(unreadCount));
			badge.setVisibility(View.VISIBLE);
		} else {
			badge.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// The dialog does not dismiss itself; the listener must.
		listener.onClick(v);
	}

	public interface MenuClickListener {
		void onClick(View v);
	}
}
