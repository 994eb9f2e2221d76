/*
 * Serializable response holder with a server message and a nested data object, filled through
 * setters.
 */
package com.melterex.largefactory.pingcode.bean;

import java.io.Serializable;

/**获取证号返回的bean类*/
public class GetPingCodeBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String message;// "一级代理账户或者用户不存在！",
	/**
	 * Stays null until set, in which case toString prints data=null.
	 */
	private GetPingCodeDataBean data;// { }

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public GetPingCodeDataBean getData() {
		return data;
	}

	public void setData(GetPingCodeDataBean data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "GetPingCodeBean [message=" + message + ", data=" + data + "]";
	}

}
