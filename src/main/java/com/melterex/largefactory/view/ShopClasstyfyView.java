/*
 * Shows the search type choice as a dialog with two tappable entries. Every tap goes unchanged to
 * the listener given at construction, and the dialog itself never dismisses or decides anything.
 */
package com.melterex.largefactory.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.melterex.largefactory.R;

/**
 * Small drop-down that picks what a search looks for: goods (宝贝) or shops (店铺); both entries
 * are handed to the ClassifyItemClickListener.
 */
public class ShopClasstyfyView extends Dialog implements View.OnClickListener {

	private ClassifyItemClickListener listener;

	public ShopClasstyfyView(Context context, int theme, ClassifyItemClickListener listener) {
		super(context, theme);
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_classtyfy_dialog);
		findViewById(R.id.search_baby).setOnClickListener(this);
		findViewById(R.id.search_shop).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both entries arrive here, and the listener tells them apart by the view's id. It is
		// called without a null check, so the constructor must be given one.
		listener.onClick(v);
	}

	public interface ClassifyItemClickListener {
		void onClick(View v);
	}
}
