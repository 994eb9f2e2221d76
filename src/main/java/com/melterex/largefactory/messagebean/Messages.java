/*
 * Serializable reply envelope that pairs an int code with a MessagesParent page of message
 * records; its getters and setters store values as given.
 */
package com.melterex.largefactory.messagebean;

import java.io.Serializable;

public class Messages implements Serializable{
	private static final long serialVersionUID = 1L;
	private int code;
	private MessagesParent data;
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public MessagesParent getData() {
		return data;
	}
	public void setData(MessagesParent data) {
		this.data = data;
	}

	public static long getSerialversionuid()
	{
		return 1L;
	}

}
