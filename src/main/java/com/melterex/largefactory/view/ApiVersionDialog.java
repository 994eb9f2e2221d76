/*
 * A CustomDialog subtype with its own Builder, which adds nothing to CustomDialog.Builder's title,
 * message and buttons.
 */
package com.melterex.largefactory.view;

import android.content.Context;

/**
 * 接口版本过低时的更新提示: 标题和一个更新按钮
 */
public class ApiVersionDialog extends CustomDialog {

	public ApiVersionDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder extends CustomDialog.Builder {

		public Builder(Context context) {
			super(context);
		}
	}
}
