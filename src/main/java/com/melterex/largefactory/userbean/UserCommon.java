/*
 * Read-only code and data pair; getData is null if no data object was filled.
 */
package com.melterex.largefactory.userbean;

/**
 * 只带结果的应答 {code, data:{result}}
 */
public class UserCommon {

	private int code;
	private UserCommonData data;

	public int getCode() {
		return code;
	}

	public UserCommonData getData() {
		return data;
	}
}
