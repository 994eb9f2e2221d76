/*
 * Converts dp to pixels, rounding to the nearest pixel: 3dp at density 1.5 is 4.5, plus 0.5 gives
 * 5px.
 */
package com.melterex.largefactory.UtilsNomal;

import android.content.Context;

public class DensityUtils {

	/**
	 * dp 转 px
	 */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
