/*
 * Serializable response holder that pairs a server message with a nested data object; toString
 * prints both fields.
 */
package com.melterex.largefactory.promoteinfobean;

import java.io.Serializable;

/***专家号升级接口返回的bean*/
public class PromoteInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String message;// "沒有找到有效升级套装",
	/**
	 * Stays null until set; callers should check it before reading it.
	 */
	private PromoteDataBean data;//{ }

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public PromoteDataBean getData() {
		return data;
	}

	public void setData(PromoteDataBean data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "PromoteInfoBean [message=" + message + ", data=" + data + "]";
	}
	
}
