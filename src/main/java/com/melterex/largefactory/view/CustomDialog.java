/*
 * Builds a two-button dialog from a fixed layout. The Builder collects the title, the text or a
 * content view, and the button texts with their listeners. create() fills the inflated layout and
 * wires each button to a listener that gets the Builder and the dialog.
 */
package com.melterex.largefactory.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melterex.largefactory.R;

/**
 * 两个按钮的提示框: 标题, 内容 (文字或自定义布局), 确定和取消
 */
public class CustomDialog extends Dialog {

	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private final Context context;
		private String title;
		private String message;
		private View contentView;
		private String positiveText;
		private String negativeText;
		DialogInterface.OnClickListener positiveListener;
		DialogInterface.OnClickListener negativeListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setTitle(int title) {
			// Resolves the string resource at once, so a later setTitle(String) overrides it and
			// vice versa.
			this.title = context.getString(title);
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/** 代替文字内容显示的布局 */
		public Builder setContentView(View view) {
			this.contentView = view;
			return this;
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		/**
		 * 按钮只调用各自的监听, 由监听决定是否关闭提示框
		 */
		public CustomDialog create() {
			// Uses the R.style.dialog theme; every call to create() makes a new dialog from the
			// values set so far.
			CustomDialog dialog = new CustomDialog(context, R.style.dialog);
			View layout = View.inflate(context, R.layout.custom_dialog, null);
			TextView titleView = (TextView) layout.findViewById(R.id.dialog_title);
			TextView messageView = (TextView) layout.findViewById(R.id.dialog_message);
			FrameLayout content = (FrameLayout) layout.findViewById(R.id.dialog_content);
			Button positive = (Button) layout.findViewById(R.id.dialog_positive);
			Button negative = (Button) layout.findViewById(R.id.dialog_negative);

			titleView.setText(title);
			// A content view takes priority: the message stays hidden even when one was set.
			if (contentView != null) {
				messageView.setVisibility(View.GONE);
				content.addView(contentView);
			} else {
				messageView.setText(message);
				// Without a message the text view is hidden rather than left empty.
				messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
			}
			// A button shows only when both its text and its listener are set; if either is
			// missing it is removed from the layout (GONE).
			if (positiveText != null && positiveListener != null) {
				positive.setText(positiveText);
				positive.setOnClickListener(new ConfirmClickListener(this, dialog));
			} else {
				positive.setVisibility(View.GONE);
			}
			if (negativeText != null && negativeListener != null) {
				negative.setText(negativeText);
				negative.setOnClickListener(new CancelClickListener(this, dialog));
			} else {
				negative.setVisibility(View.GONE);
			}
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
