/*
 * Serializable envelope that pairs a response code with an OrderInformations payload. data stays
 * null when it is never set.
 */
package com.melterex.largefactory.confirmorderbean;

import java.io.Serializable;

/**
 * 商品信息
 * 
 *
 */
public class OrderInformationsData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as given; nothing here decides which code means success or checks data against it.
	 */
	private int code;// 成功码

	private OrderInformations data;// 数据信息

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public OrderInformations getData() {
		return data;
	}

	public void setData(OrderInformations data) {
		this.data = data;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
