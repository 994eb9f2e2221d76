/*
 * Validates form input against precompiled patterns and pulls the digits out of text.
 */
package com.melterex.largefactory.UtilsNomal;

import java.util.regex.Pattern;

/**
 * 输入校验: 手机号, 邮箱, 密码, 银行卡, 昵称; null 都按不合格处理
 */
public class StringUtils {

	/**
	 * Eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern EMAIL = Pattern
			.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");
	/** 6-16位字母或数字 */
	private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
	/** 银行卡号 16-19位数字 */
	private static final Pattern CREDIT = Pattern.compile("^\\d{16,19}$");
	/** 昵称最多16个字 */
	private static final int USER_NAME_MAX = 16;

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	public static boolean isMobile(String text) {
		return text != null && MOBILE.matcher(text).matches();
	}

	public static boolean isEmail(String text) {
		return text != null && EMAIL.matcher(text).matches();
	}

	public static boolean isPassWord(String text) {
		return text != null && PASSWORD.matcher(text).matches();
	}

	public static boolean isCredit(String text) {
		return text != null && CREDIT.matcher(text).matches();
	}

	/**
	 * 昵称: 去掉首尾空格后 1-16 个字
	 */
	public static boolean validateUserName(String name) {
		if (name == null) {
			return false;
		}
		// Length counts UTF-16 units after trimming, so a character outside the Basic Multilingual
		// Plane counts as two.
		int length = name.trim().length();
		return length > 0 && length <= USER_NAME_MAX;
	}

	public static boolean hasDigit(String text) {
		// find matches a digit anywhere in the text; the whole text does not have to match.
		return text != null && Pattern.compile("\\d").matcher(text).find();
	}

	/**
	 * 文字中的数字 (如物流信息里的电话)
	 */
	public static String getNumbers(String text) {
		if (text == null) {
			return "";
		}
		// Every non-digit is removed and the digits are joined: "a1-b2" gives "12".
		return text.replaceAll("\\D", "");
	}
}
