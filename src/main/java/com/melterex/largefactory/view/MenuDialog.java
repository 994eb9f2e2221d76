/*
 * Shows a dialog built from menudialog_layout whose three text entries (home, all and delete) all
 * send their clicks to one OnMenuClickListener given at construction, so the receiver tells the
 * entries apart by the clicked view's id.
 */
package com.melterex.largefactory.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melterex.largefactory.R;

public class MenuDialog extends AlertDialog implements View.OnClickListener {
	private Context context;
	private OnMenuClickListener listener;

	/**
	 * Sets no listener; only the three-argument constructor supplies the one that onClick forwards
	 * to.
	 */
	public MenuDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	public MenuDialog(Context context, int theme,
			OnMenuClickListener listener) {
		super(context, theme);
		this.context = context;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menudialog_layout);

		bindClickListeners();
	}

	/**
	 * This must run after setContentView, because findViewById only finds these views once the
	 * layout is inflated.
	 */
	private void bindClickListeners() {
		TextView home = (TextView) findViewById(R.id.message_home);
		TextView all = (TextView) findViewById(R.id.message_all);
		TextView clear = (TextView) findViewById(R.id.message_delete);

		home.setOnClickListener(this);
		all.setOnClickListener(this);
		clear.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Passes on the clicked view itself, so the receiver can switch on its id.
		listener.onClick(v);
	}

	public interface OnMenuClickListener {
		void onClick(View v);
	}
}
