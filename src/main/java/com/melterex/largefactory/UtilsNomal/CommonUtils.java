/*
 * Holds the API version string and hides the soft keyboard.
 */
package com.melterex.largefactory.UtilsNomal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 接口版本和输入法
 */
public class CommonUtils {

	/**
	 * 接口版本, 每个请求以 &version= 带上
	 */
	public static String version = "1.0";

	/**
	 * 隐藏软键盘
	 */
	public static void hideMethod(Context context) {
		// Only an Activity has a focused view to take the window token from; any other context
		// returns without doing anything.
		if (!(context instanceof Activity)) {
			return;
		}
		View focus = ((Activity) context).getCurrentFocus();
		if (focus != null) {
			InputMethodManager manager = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}
}
