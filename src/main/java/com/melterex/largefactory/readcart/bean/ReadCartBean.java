/*
 * Serializable response for the order-confirmation screen, holding a message, the cart data and
 * the current balance.
 */
package com.melterex.largefactory.readcart.bean;

import java.io.Serializable;

/**进入订单确认界面返回的数据bean*/
public class ReadCartBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String message;// "接收数据成功",
	private ReadCartDataBean data;// { }
	/**
	 * The balance arrives as a string, e.g. "1", so callers must parse it before doing arithmetic.
	 */
	private String surplus;// "1",当前的余额

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ReadCartDataBean getData() {
		return data;
	}

	public void setData(ReadCartDataBean data) {
		this.data = data;
	}

	public String getSurplus() {
		return surplus;
	}

	public void setSurplus(String surplus) {
		this.surplus = surplus;
	}

	@Override
	public String toString() {
		return "ReadCartBean [message=" + message + ", data=" + data + ", surplus=" + surplus + "]";
	}

	
}
