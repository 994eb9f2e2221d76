/*
 * It has no setter, so the count comes only from parsing.
 */
package com.melterex.largefactory.fragment.bean;

/**
 * 未读消息数
 */
public class MessageCount {

	private int result;

	public int getResult() {
		return result;
	}
}
