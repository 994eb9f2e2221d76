/*
 * Pairs the status code with a MessageCount. data stays null if the reply has none.
 */
package com.melterex.largefactory.fragment.bean;

/**
 * 未读消息数的应答 {code, data:{result}}
 */
public class MessageData {

	private int code;
	private MessageCount data;

	public int getCode() {
		return code;
	}

	public MessageCount getData() {
		return data;
	}
}
