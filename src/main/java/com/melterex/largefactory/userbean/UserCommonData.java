/*
 * One int that reads 0 when unset, the same as success.
 */
package com.melterex.largefactory.userbean;

/**
 * 操作结果, 0 表示成功
 */
public class UserCommonData {

	private int result;

	public int getResult() {
		return result;
	}
}
