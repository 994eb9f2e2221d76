/*
 * Static debounce shared by all callers: returns true for a click under 1000 ms after the last
 * accepted one.
 */
package com.melterex.largefactory.UtilsNomal;

/**
 * 点击防抖动工具类
 * 
 *
 */
public class ClickDebouncer {
	// 两次点击时间间隔，单位毫秒
	public static final int MIN_CLICK_DELAY_TIME = 1000;

	private static long lastCilickTime = 0;

	public static boolean isFastDoubleClick() {
		boolean flag = true;
		long currentTime = System.currentTimeMillis();
		long timeInterval = currentTime - lastCilickTime;
		// Rejected clicks leave the timestamp unchanged; a zero or negative gap counts as
		// accepted.
		if (0 < timeInterval & timeInterval < MIN_CLICK_DELAY_TIME) {
			flag = true;
		} else {
			lastCilickTime = currentTime;
			flag = false;
		}
		return flag;
	}

}
